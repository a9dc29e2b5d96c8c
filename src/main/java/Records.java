/*
 * Stores and reads strings in MIDP record stores, one string per record encoded with writeUTF,
 * opening the named store (creating it if absent) and closing it again around every call. The
 * methods share the fields recs, bos, dos and dataholda instead of using locals, so each call
 * overwrites what the last one left there; only addData is synchronized. deleteRecord reads every
 * record through getAllRecords, deletes the whole store, then re-adds the rest through addData, so
 * the remaining records get new ids. checkDueSync reads record 1 of "syncdb" as a millisecond time
 * and checks whether thirty days have passed since it.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class Records {

	/**
	 * Store handle reused by every method; each method opens and closes it itself, so it is never
	 * left open between calls.
	 */
	RecordStore recs;
	RecordStore recs2;

	DataInputStream dis;
	ByteArrayInputStream bis;
	DataOutputStream dos;
	ByteArrayOutputStream bos;
	/**
	 * Encoded bytes of the last record written or read; flushKeeper sets it back to null.
	 */
	byte[] dataholda;

	byte[] holdData;

	private Alert ally;

	

	String fli;
	String holdit = null;

	long savedDate;
	long checkDate;
	static String holdEnc;

	public Records() {
		try {
			System.out.println("Record store initiated");
		} catch (Exception exc) {
			System.err.println("Error in creating DB/Opening DB ::>"
					+ exc.toString());
			exc.printStackTrace();
		}
	}

	/**
	 * Returns true only if the store holds at least one record. Because the store is opened with
	 * create set to true, checking a missing name creates an empty store. Any failure gives false.
	 */
	public boolean isDataAvailable(String tablename) {
		boolean available = false;

		try {
			recs = null;
			recs = RecordStore.openRecordStore(tablename, true,
					RecordStore.AUTHMODE_PRIVATE, true);

			if (recs.getNumRecords() > 0) {
				System.out.println("-------|-RECORDS EXIST IN TABLE = "
						+ tablename);
				available = true;
			} else {
				available = false;
				System.out.println("-------|-RECORDS DONT EXIST IN TABLE = "
						+ tablename);
			}
		} catch (Exception ex) {
			System.err.println("Error retrieving record is ::>"
					+ ex.toString());
		} finally {

			try {

				if (recs != null)
					recs.closeRecordStore();

			} catch (Exception ex) {
				System.err
						.println("Error in closing record store in addition ::>"
								+ ex.toString());
			}
		}
		flushKeeper();
		return available;
	}

	/**
	 * Encodes the string with writeUTF, which writes a two-byte length and then the bytes (so "ab"
	 * becomes 4 bytes), and appends it as a new record. Returns the new record id, or 0 on any
	 * failure; 0 can signal failure because record ids start at 1.
	 */
	public synchronized int addData(String tablename, String myname) {

		int id = 0;

		try {

			bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);

			recs = RecordStore.openRecordStore(tablename, true,
					RecordStore.AUTHMODE_PRIVATE, true);

			dos.writeUTF(myname);

			if (dataholda != null)
				dataholda = null;
			dataholda = bos.toByteArray();

			id = recs.addRecord(dataholda, 0, dataholda.length);

			System.out.println("RECORD ADDED IN LOCKRECORD IS ::> "
					+ new String(dataholda) + "  -- " + id);

		} catch (Exception ex) {
			id = 0;
			System.err.println("Error in setting key record is ::>"
					+ ex.toString());
		} finally {

			try {

				if (recs != null)
					recs.closeRecordStore();

			} catch (Exception ex) {
				System.err
						.println("Error in closing record store in addition ::>"
								+ ex.toString());
			}
		}
		flushKeeper();
		return id;

	}

	/**
	 * Returns the trimmed string held in record id. An id of 0 or less, or any error while opening
	 * or decoding, returns "" instead.
	 */
	public Object getData(int id, String tablename) {

		try {

			recs = null;
			recs = RecordStore.openRecordStore(tablename, true,
					RecordStore.AUTHMODE_PRIVATE, true);

			if (id > 0) {
				System.out.println("TABLE " + tablename
						+ " ABOUT TO BE OPENED IN GETKEYRECORD METHOD ");
				System.out.println("TABLE OPENED IN GETKEYRECORD METHOD ");
				dataholda = recs.getRecord(id);
				// readUTF undoes the writeUTF in addData and setData. Bytes not written that way
				// throw, and the catch below turns that into "".
				fli = new DataInputStream(new ByteArrayInputStream(dataholda)).readUTF();
				System.out.println("record key gotten from table = "
						+ tablename + " :::>" + fli + " ---- = "
						+ recs.getNumRecords());
			} else
				fli = "";

		} catch (Exception ex) {
			fli = "";
			System.err.println("Error retrieving record is ::>"
					+ ex.toString());
		} finally {

			try {

				if (recs != null)
					recs.closeRecordStore();
				System.out.println("record store closed in get KeyRecord ::> "
						+ recs);
			} catch (Exception ex) {
				System.err
						.println("Error in closing record store in addition ::>"
								+ ex.toString());
			}
		}

		return fli.trim();
	}

	/**
	 * Replaces the contents of an existing record id with the encoded string. Returns id on
	 * success and 0 on failure; for example, an id not in the store makes setRecord throw.
	 */
	public int setData(int id, String data, String tablename) {

		try {

			bos = new ByteArrayOutputStream();
			dos = new DataOutputStream(bos);

			recs = null;
			recs = RecordStore.openRecordStore(tablename, true,
					RecordStore.AUTHMODE_PRIVATE, true);

			dos.writeUTF(data);

			if (dataholda != null)
				dataholda = null;
			dataholda = bos.toByteArray();
			recs.setRecord(id, dataholda, 0, dataholda.length);

			System.out.println("RECORD HAS BEEN SET....." + id);
		} catch (Exception ex) {
			id = 0;
			System.err.println("Error retrieving record is ::>"
					+ ex.toString());
		} finally {

			try {

				if (recs != null)
					recs.closeRecordStore();
				System.out.println("record store closed in get KeyRecord ::> "
						+ recs);
			} catch (Exception ex) {
				System.err
						.println("Error in closing record store in addition ::>"
								+ ex.toString());
			}
		}
		return id;
	}

	/**
	 * Returns an array sized to the record count, with slot y-1 filled from record id y. If an id
	 * in that range is missing, getRecord throws and the loop stops, leaving later slots null. For
	 * example, with ids 1 and 3 the count is 2, id 2 throws, and slot 1 stays null. If the store
	 * cannot be opened, the result is null.
	 */
	public String[] getAllRecords(String tablename) {
		String[] tpack = null;

		int gg = 0;

		try {
			recs = null;
			System.out.println("TABLE " + tablename
					+ " ABOUT TO BE OPENED IN GETallRECORDs METHOD ");
			recs = RecordStore.openRecordStore(tablename, true,
					RecordStore.AUTHMODE_PRIVATE, true);
			gg = recs.getNumRecords();
			tpack = new String[gg];

			System.out.println(" RECORD VALUE ABOUT TO BE POPULATED " + gg);

			// record ids are assumed to run from 1 to the record count
			for (int y = 1; y <= tpack.length; y++) {
				System.out.println(" SKIPPING VALUE AT ::> " + y);

				// getRecord returns null for a record stored with no data, and such slots stay
				// null.
				if (recs.getRecord(y) != null) {
					holdit = new DataInputStream(new ByteArrayInputStream(recs.getRecord(y))).readUTF();
					tpack[y - 1] = holdit;
					System.out.println("GOTTEN VALUE NORMAL :>" + tpack[y - 1]);
				}

			}

			System.out
					.println("record key gotten from table = " + tablename
							+ " :::>" + "---- = " + recs.getNumRecords());

		} catch (Exception ex) {
			System.err.println("Error retrieving record is ::>"
					+ ex.toString());
		} finally {

			try {

				if (recs != null)
					recs.closeRecordStore();
				System.out.println("record store closed in get All records ::> "
						+ recs);
			} catch (Exception ex) {
				System.err
						.println("Error in closing record store in getting all records ::>"
								+ ex.toString());
			}
		}

		return tpack;
	}

	/**
	 * Removes only the first record whose trimmed text equals the trimmed argument, so duplicates
	 * stay. A null result from getAllRecords throws at records.length, and the catch makes the
	 * method return false.
	 */
	public boolean deleteRecord(String recordd, String tablename) {
		boolean gogo = false;
		String[] records = null;
		int found = -1;
		try {
			records = getAllRecords(tablename);
			for (int y = 0; y < records.length; y++) {
				System.err.println("SCANNING RECORDS :" + y);
				if (records[y] != null && recordd.trim().equals(records[y].trim())) {
					found = y;
					break;
				}
			}
			if (found == -1) {
				gogo = false;
			} else {
				// rebuild the store without the matched record
				RecordStore.deleteRecordStore(tablename);
				System.out.println("Record Store Deleted");
				// Re-adding in the old order gives the remaining strings ids 1 to n-1 in the new
				// store. This keeps ids matching positions, which getAllRecords needs. Values are
				// stored trimmed.
				for (int i = 0; i < records.length; i++) {
					if (i != found && records[i] != null) {
						addData(tablename, records[i].trim());
					}
				}
				gogo = true;
			}
		} catch (Exception ex) {
			System.err.println("ERROR IN CLEARING RECORD IS ::"
					+ ex.toString());
		}
		return gogo;

	}

	/**
	 * Deletes only those of the eight listed stores that exist. If a deletion throws, for example
	 * because that store is still open, the loop stops and the method returns false.
	 */
	public boolean deleteStores() {
		boolean deleted = false;
		try {
			String[] stores = RecordStore.listRecordStores();
			for (int i = 0; i < stores.length; i++) {
				if (stores[i].equals("pddb") || stores[i].equals("scdb")
						|| stores[i].equals("syncdb")
						|| stores[i].equals("esadb") || stores[i].equals("cddb")
						|| stores[i].equals("issuertab")
						|| stores[i].equals("frequenttab")
						|| stores[i].equals("passdb")) {
					System.out.println("Deleting Record Store ....."
							+ stores[i]);
					RecordStore.deleteRecordStore(stores[i]);
				}
			}
			deleted = true;
		} catch (RecordStoreException ex) {
			deleted = false;
			ex.printStackTrace();
		}
		return deleted;
	}

	/**
	 * Called at the end of isDataAvailable and addData, but not after getData, setData or
	 * getAllRecords.
	 */
	public void flushKeeper() {

		try {
			System.err.println("flushed 1....");
			dataholda = null;
			System.err.println("flushed 2....");
			if (bos != null)
				bos.close();
			System.err.println("flushed 3....");
			if (dos != null)
				dos.close();
			System.err.println("flushed 4....");

		} catch (Exception es) {
			System.err.println("Error in flushing DB :::> " + es.toString());
			es.printStackTrace();
		}
	}

	public boolean checkDueSync( long cdate) {
		long hd = 24;
		long d30 = 30;
		long hs = 3600;
		long milli = 1000;
		// 24 * 3600 * 1000 * 30 = 2,592,000,000 ms, which is more than an int can hold, so every
		// factor is a long.
		long chkdur = hd * hs * milli * d30;
		
		// Record 1 of "syncdb" must hold a decimal millisecond time. If it is missing, getData
		// returns "" and parseLong throws NumberFormatException outside the try, so the exception
		// reaches the caller.
		String hhh = (String) getData(1, "syncdb");
		
		long strDate = Long.parseLong(hhh);

		boolean isDue = false;

		System.out.println("30 DAYS INTERVAL CALCULATED ::> " + chkdur + " --stored date -- " + strDate + " --todays date-- " + cdate);


		try {

			long diff = cdate - strDate;

			// For example, a stored 0 and a cdate of 2,592,000,000 give diff equal to chkdur, so
			// the sync is due. A cdate earlier than the stored time gives a negative diff, so it
			// is not due.
			if (diff >= chkdur ) {
				isDue = true;
				System.out.println("dUE FOR NEW RE-SYNCHRONIZATION ON 30TH DAY");
			} else{
				isDue = false;
				System.out.println("NOTTTTT  DUE FOR NEW RE-SYNCHRONIZATION ON 30TH DAY");
		  }
		} catch (Exception ex) {

			
			System.err.println("Error in check Due Sync is :::> "
					+ ex.toString());
			ex.printStackTrace();
		}

		return isDue;
	}
}
