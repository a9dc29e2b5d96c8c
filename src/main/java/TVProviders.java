import java.util.Hashtable;

public class TVProviders
{
	private static Hashtable 	  nigeria = new Hashtable();
	private static Hashtable 	    ghana = new Hashtable();
	private static Hashtable 	ivorycoast = new Hashtable();

	private static Hashtable 	keyholder = new Hashtable();

	private static Hashtable 		uteel = null;
	
	public static void loadProviders()
	{
		keyholder.put("NIGERIA",	  nigeria);
		keyholder.put("GHANA",		    ghana);
		keyholder.put("IVORY COAST",ivorycoast);

		nigeria.put("cable",new String[]{"Pay DSTV","Pay HiTV","Pay MyTV","Pay TrendTV"});
		ghana.put("cable",new String[]{"Pay DSTV"});
		ivorycoast.put("cable",new String[]{"Pay DSTV"});
	}
	
	public static String[] getCountryProviders(String contri)
	{
		uteel = (Hashtable)keyholder.get(contri);
		String[] provs = (String[])uteel.get("cable");
		return provs;
	}
}
