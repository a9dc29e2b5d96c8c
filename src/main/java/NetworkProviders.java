/*
 * Builds fixed lookup tables of mobile networks, airtime amounts, country codes and three sets of
 * short codes, and serves them to the rest of the app. The constructor fills every table once and
 * records itself as the shared instance, so it must run before getInstance is used, and mpayment's
 * instance must already exist because its app title picks the Nigerian MTN and GLO lists. Screens
 * ask for a country's network names, then a network's amounts, then look up a short code by key.
 * All tables live in fields of one object and are handed out directly.
 */
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordStore;

public class NetworkProviders {

	// keyholder holds the entire content
	private Hashtable nigeria = new Hashtable();
	/**
	 * Maps an upper-case country name to its code string; keys here are the same names used in
	 * keyholder, so a name from one table works in the other.
	 */
	private Hashtable countries = new Hashtable();
	private Hashtable ghana = new Hashtable();
	private Hashtable zimbabwe = new Hashtable();
	private Hashtable ivorycoast = new Hashtable();
	private Hashtable sierraleone = new Hashtable();
	private Hashtable uk = new Hashtable();
	private Hashtable keyholder = new Hashtable();
	/**
	 * Scratch field overwritten by each getCountryNetworks call; it only ever points at one of the
	 * per-country tables, never a copy.
	 */
	private Hashtable uteel = new Hashtable();

	private Hashtable short_codes = new Hashtable();
	private Hashtable short_codes_sync = new Hashtable();
	private Hashtable short_codes_top = new Hashtable();

	/**
	 * Reassigned to a new array on every getCountryNetworks call, so arrays already returned to
	 * callers are not changed by later calls.
	 */
	private String[] pack = null;
	private Enumeration enuma = null;
	private RecordStore mtn;
	private RecordStore celtel;
	private RecordStore glo;
	private RecordStore starcom;

	/**
	 * Set by the constructor, so the most recently built object wins and getInstance returns null
	 * until one has been built.
	 */
	private static NetworkProviders instance;

	/**
	 * Any exception while filling the tables is printed and swallowed, leaving whatever puts had
	 * already run in place.
	 */
	public NetworkProviders() {
		instance = this;
		try {

			// Nigeria

			if (mpayment.getInstance().getAppTitle().equals("iMobile"))
				nigeria.put("MTN", new String[] { "100", "200", "400", "750",
						"1500", "3000", "6000" });
			else
				nigeria.put("MTN", new String[] { "200", "400", "750", "1500"});

			nigeria.put("ZAIN", new String[] { "200", "500", "1000","5000" });
			nigeria.put("VISAFONE", new String[] { "200", "500", "1000"});

			// With the "iMobile" title GLO gets four amounts starting at 100; otherwise only 500
			// and 1000, matching the same branch used for MTN above.
			if (mpayment.getInstance().getAppTitle().equals("iMobile"))
				nigeria.put("GLO", new String[] { "100", "150", "500", "1000"});
			else
				nigeria.put("GLO", new String[] {"500", "1000" });
			nigeria.put("STARCOMMS", new String[] { "500", "1000" });
			nigeria.put("ETISALAT", new String[] { "250", "500", "750", "1000" });
			nigeria.put("ZOOM", new String[] { "500", "1000" });

			// Ghana

			ghana.put("MTN", new String[] { "150", "250", "400", "600" });
			ghana.put("tiGO", new String[] { "5000", "10000", "20000", "35000",
					"65000" });
			ghana.put("1Touch", new String[] { "5000", "10000", "20000", "30000",
			});
			ghana.put("Kasapa", new String[] { "10000","20000","30000", "50000", "80000",
			"100000","150000"});
			ghana.put("GLO", new String[] { "150", "250", "400", "600" });
			ghana.put("ZAIN", new String[] { "5000", "10000", "20000", "35000",
					"65000" });
			ghana.put("Vodafone", new String[] { "5000", "10000", "20000",
					"35000", "65000" });

			// Zimbabwe

			zimbabwe.put("Econet", new String[] { "50000", "100000", "150000",
					"200000", "500000" });
			zimbabwe.put("Telecel", new String[] { "50000", "100000", "200000" });
			zimbabwe.put("Netone", new String[] { "20000", "50000", "100000" });

			// Ivory Coast

			ivorycoast.put("MOOV", new String[] { "500", "2500", "5000",
					"10000", "25000", "50000", "100000" });
			ivorycoast.put("MTN", new String[] { "1000", "2500", "5000",
					"10000", "25000", "40000", "100000" });
			ivorycoast.put("KOZ", new String[] { "500", "2500", "5000",
					"10000", "25000", "50000", "100000" });
			ivorycoast.put("ORANGE", new String[] { "1000", "2500", "5000",
					"10000", "25000", "50000", "100000" });

			uk.put("T-MOBILE", new String[] { "1500", "6000" });
			uk.put("VODAFONE", new String[] { "1000", "5000" });
			uk.put("O2", new String[] { "1000", "2000" });
			uk.put("ORANGE", new String[] { "1000" });
			uk.put("VIRGIN", new String[] { "1000", "2000" });

			// SIERRA LEONE

			sierraleone.put("MTN", new String[] { "1500", "6000" });
			sierraleone.put("ZAIN", new String[] { "1000", "5000" });
			sierraleone.put("GLO", new String[] { "1000", "2000" });
			sierraleone.put("VISAFONE", new String[] { "200", "500", "1000", "1500"});

			// Country codes

			countries.put("NIGERIA", "234");
			countries.put("GHANA", "233");
			countries.put("ZIMBABWE", "263");
			countries.put("IVORY COAST", "225");
			countries.put("SIERRA LEONE", "232");
			countries.put("UNITED KINGDOM", "044");
			// "OTHERS" reuses Nigeria's code, and keyholder below maps it to the Nigeria table
			// too, so choosing OTHERS behaves like choosing Nigeria.
			countries.put("OTHERS","234");

			keyholder.put("NIGERIA", nigeria);
			keyholder.put("GHANA", ghana);
			keyholder.put("SIERRA LEONE", sierraleone);
			keyholder.put("UNITED KINGDOM", uk);
			keyholder.put("ZIMBABWE", zimbabwe);
			keyholder.put("IVORY COAST", ivorycoast);
			// Both keys hold the same Hashtable object, so a change made through one is seen
			// through the other.
			keyholder.put("OTHERS",nigeria);

			// short codes

			short_codes.put("234MTN", "4045");
			// Keys join a code from countries with a network name exactly as stored in that
			// country's table, e.g. "234" and "ZAIN" give "234ZAIN"; case matters, so "233tiGO"
			// must keep its lower-case letters.
			short_codes.put("234ZAIN", "32060");
			short_codes.put("234ZOOM", "32060");
			short_codes.put("234ETISALAT", "32060");
			short_codes.put("234VISAFONE", "32060");
			short_codes.put("234STARCOMMS", "4045");
			short_codes.put("234GLO", "31030");

			short_codes.put("233MTN", "1401");
			short_codes.put("233tiGO", "1401");
			short_codes.put("2331Touch", "1401");
			short_codes.put("233Kasapa", "1401");
			short_codes.put("233GLO", "1401");
			short_codes.put("233ZAIN", "1401");
			short_codes.put("233Vodafone", "1401");

			// These keys do not follow the code-plus-network pattern and must be looked up by
			// these literal strings.
			short_codes.put("ZIM", "777");
			short_codes.put("UK", "270000000000");
			short_codes.put("TEST", "08000000000");

			short_codes.put("225MOOV", "98050");
			short_codes.put("225MTN", "98050");
			short_codes.put("225KOZ", "98050");
			short_codes.put("225ORANGE", "002340000000000");

			// Synchronization short codes
			short_codes_sync.put("234MTN", "4045");
			short_codes_sync.put("234ZAIN", "32060");
			short_codes_sync.put("234ZOOM", "32060");
			short_codes_sync.put("234ETISALAT", "32060");
			short_codes_sync.put("234VISAFONE", "32060");
			short_codes_sync.put("234STARCOMMS", "4045");
			short_codes_sync.put("234GLO", "31030");

			short_codes_sync.put("233MTN", "1401");
			short_codes_sync.put("233tiGO", "1401");
			short_codes_sync.put("2331Touch", "1401");
			short_codes_sync.put("233Kasapa", "1401");
			short_codes_sync.put("233GLO", "1401");
			short_codes_sync.put("233ZAIN", "1401");
			short_codes_sync.put("233Vodafone", "1401");

			short_codes_sync.put("ZIM", "777");
			short_codes_sync.put("UK", "270000000000");
			short_codes_sync.put("TEST", "08000000000");

			// Same keys as short_codes, but the Ivory Coast entries here hold a different value
			// than in short_codes.
			short_codes_sync.put("225MOOV", "98060");
			short_codes_sync.put("225MTN", "98060");
			short_codes_sync.put("225KOZ", "98060");
			short_codes_sync.put("225ORANGE", "002340000000000");

			// Topup short codes
			short_codes_top.put("234MTN", "4045");
			// Several Nigerian values here differ from the sync and plain tables, and this table
			// has no "TEST" key, so a lookup for it returns null.
			short_codes_top.put("234ZAIN", "38060");
			short_codes_top.put("234ZOOM", "38060");
			short_codes_top.put("234ETISALAT", "38060");
			short_codes_top.put("234VISAFONE", "38060");
			short_codes_top.put("234STARCOMMS", "4045");
			short_codes_top.put("234GLO", "30030");

			short_codes_top.put("233MTN", "1401");
			short_codes_top.put("233tiGO", "1401");
			short_codes_top.put("2331Touch", "1401");
			short_codes_top.put("233Kasapa", "1401");
			short_codes_top.put("233GLO", "1401");
			short_codes_top.put("233ZAIN", "1401");
			short_codes_top.put("233Vodafone", "1401");

			short_codes_top.put("ZIM", "777");
			short_codes_top.put("UK", "270000000000");

			short_codes_top.put("225MOOV", "98060");
			short_codes_top.put("225MTN", "98060");
			short_codes_top.put("225KOZ", "98060");
			short_codes_top.put("225ORANGE", "002340000000000");

		} catch (Exception ex) {
			System.err.println(" ERROR IN NETWORK PROVIDERSS  ......  "
					+ ex.toString());
		}
	}

	/**
	 * Looks up the country first, then the network; an unknown network gives null, while an
	 * unknown country makes the cast value null and throws NullPointerException.
	 */
	public String[] getAmount(String netpro, String contri) {
		return (String[]) ((Hashtable) keyholder.get(contri)).get(netpro);
	}

	/**
	 * The country must be a keyholder key, or uteel is null and keys() throws
	 * NullPointerException.
	 */
	public String[] getCountryNetworks(String contri, boolean setup) {

		uteel = (Hashtable) keyholder.get(contri);
		enuma = uteel.keys();
		// One extra slot is kept for the trailing "OTHERS" entry; with setup a second extra slot
		// holds "--" first. Nigeria's seven networks give length 8, or 9 with setup.
		pack = new String[uteel.size() + 1];
		int y = 0;
		if (setup) {
			pack = new String[uteel.size() + 2];
			pack[0] = "--";
			y = 1;
		}
		// Hashtable enumeration order is not defined, so the network names come out in no fixed
		// order between the fixed first and last entries.
		while (enuma.hasMoreElements()) {
			pack[y] = (String) enuma.nextElement();
			y++;
		}
		// After the loop y equals the number of filled slots, which is the last index of the
		// array.
		pack[y] = "OTHERS";

		return pack;

	}

	/**
	 * Returns null for a name not in countries; the match is exact and case-sensitive.
	 */
	public String getCountryCode(String country) {
		System.out.println("IN GET COUNTRY CODE FOR " + country);
		return (String) countries.get(country);
	}

	public String[] getChannels() {
		return new String[] { "GPRS", "SMS" };

	}

	public String getPostValue() {
		return "CELTELPOST";
	}

	public String getPostField() {
		return "Celtel Postpaid";
	}

	public String getProvito() {
		return "mtn";
	}

	public String getCountry() {
		return "NIGERIA";
	}

	public static NetworkProviders getInstance() {
		return instance;
	}

	/**
	 * Returns the live table itself, so a caller that puts or removes entries changes it for every
	 * other user.
	 */
	public Hashtable getShort_codes_top() {
		return short_codes_top;
	}

	public Hashtable getShort_codes_sync() {
		return short_codes_sync;
	}

	public Hashtable getShort_codes() {
		return short_codes;
	}

}
