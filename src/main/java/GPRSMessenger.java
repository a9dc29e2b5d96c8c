/*
 * Sends one payload to a payment server over HTTP GET on its own thread, reads the whole reply as
 * text, applies local record-store changes chosen by the payload's prefix, and shows the reply on
 * a result screen. Callers set the payload, phone number, Display and mpayment through the setters
 * before calling start(). mssgType and atkpin are static, so every instance shares the last value
 * set. When the request fails on a first trial, the user is asked whether to retry, with mpay
 * listening for the answer; trySMS then resends the same payload through Messenja.
 */
import com.mobile.util.URLEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Screen;

public class GPRSMessenger extends Thread {

	private String phne_no;
	private String payload;
	private Display display;
	private mpayment mpay;
	private Displaya diplaya;
	private String result;
	private Screen showplate;
	/**
	 * Chooses the failure path: true offers an SMS retry prompt, false shows a plain failure
	 * alert.
	 */
	private boolean firstTrial;
	/**
	 * Static and shared by all instances; run compares it only on ?SYNC payloads and failures, so
	 * it must be set before start() on those paths.
	 */
	private static String mssgType;
	/**
	 * Static; its value is placed at the front of the reply to any ?ATK payload.
	 */
	private static String atkpin = "";

	public GPRSMessenger(boolean firstTrial) {
		this.firstTrial = firstTrial;
		this.diplaya = new Displaya();
	}

	public void setMssgType(String ttype) {
		mssgType = ttype;
	}

	public void run() {
		HttpConnection hc = null;
		InputStream in = null;

		System.out.println("****************IN GPRSMessenger**************");

		try {
			System.out.println("***********In GPRSMessenger, id is "  + phne_no);
			System.out.println("***********In GPRSMessenger, payload is " + payload);
			System.out.println("***********In GPRSMessenger, display is " + display);
			System.out.println("***********In GPRSMessenger, mpay is " + mpay);
			System.out.println("***********In GPRSMessenger, diplaya is " + diplaya);
			// Only the payload is URL-encoded, as UTF-8; phne_no is appended to the query exactly
			// as given.
			String msg = "&msg=" + URLEncoder.encode(payload, "UTF-8");
			String baseURL = "https://payments.example/mywap/processgprsrequest.jsp?";
			String url = baseURL + "id=" + phne_no + msg;
			// The processing alert goes up before the blocking open and read calls, so the user
			// sees progress while the thread waits on the network.
			display.setCurrent(diplaya.showProcessingAlert(Locale.connecting(), "/sync.gif"));

			hc = (HttpConnection) Connector.open(url);
			hc.setRequestProperty("Connection", "close");
			in = hc.openInputStream();

			// Any code other than 200 throws a bare Exception, which lands in the generic catch
			// and shows the GPRSFailed2 messages.
			if (hc.getResponseCode() == HttpConnection.HTTP_OK) {
				// getLength gives -1 when the server sends no length. 255 is then only the
				// buffer's starting size, and the buffer still grows to hold a longer body.
				int contentLength = (int) hc.getLength();
				if (contentLength == -1) {
					contentLength = 255;
				}

				ByteArrayOutputStream raw = new ByteArrayOutputStream(contentLength);
				int ch;
				while ((ch = in.read()) != -1) {
					raw.write(ch);
				}
				in.close();
				hc.close();

				// Decodes the bytes with the platform's default character encoding.
				result = new String(raw.toByteArray());
				System.out.println(" GPRS DATA RETRIEVED ::> " + result);

				// An empty body shows a failure alert, then mpay.displayIndex() once the alert is
				// dismissed.
				if (result == null || result.equals("")) {
					System.out.println("GPRS RESULTS NOT GOTTEN ");
					display.setCurrent(diplaya.showAlert(Locale.connectionFailedOnGPRS(), 0), mpay.displayIndex());
				} else {
					System.out.println("GPRS RESULTS GOTTEN ARE :::>");
					// Picks the local side effect from the payload prefix; a payload matching no
					// prefix shows the reply unchanged.
					if (payload.startsWith("?ATK")) {
						String pin = atkpin;
						result = "NEW PIN: " + pin + ", \n" + result;

					} else if (payload.startsWith("?AD") || payload.startsWith("?DC")) {
						int ID_Holda = 0;
						// The card is the second space-separated token: for "?AD 1234 x", i=3 and
						// j=8, so card is "1234". With fewer than two spaces, j is -1, substring
						// throws, and the generic catch runs.
						int i = payload.indexOf(" ");
						int j = payload.indexOf(" ", i + 1);
						String card = payload.substring(i + 1, j);
						if (payload.startsWith("?AD")) {
							// addData returns an id, and only a value above zero counts as
							// success; on failure the reply is replaced and mpay.lastmarkaset is
							// set to 1711.
							ID_Holda = new Records().addData("cddb", card.trim());

							if (ID_Holda > 0) {
								result = result;
							} else {
								result = "Card Addition Failed!";
								mpay.lastmarkaset = 1711;
								System.out.println("CARD DETAILS NOT SAVED E.G ::>");
							}
						} else {
							if (new Records().deleteRecord(card.trim(), "cddb")) {
								result = result;
							} else {
								result = "Card Deletion Failed";
								mpay.lastmarkaset = 1711;
								System.out.println("CARD DETAILS NOT SAVED E.G ::>");
							}
						}
					} else if (payload.startsWith("?RESYNC")) {
						// Stores the key as record 1 of "pddb", then the current time in
						// milliseconds, as a decimal string, as record 1 of "syncdb". If either
						// write fails, the reply becomes the failure text.
						String keyy = ProcessRequest.getKeyy();
						int ID_Holda = new Records().setData(1, keyy, "pddb");
						System.out.println("I just changed the OTP for RESYNC:::::@" + ID_Holda);
						if (ID_Holda > 0) {
							System.out.println("OTP SETUP IS ::>>> " + ID_Holda);
							System.out.println("ID for phone number ::> " + ID_Holda);
//get the date and mark it
							long newSyncDate = new Date().getTime();
							System.out.println(" INITIAL SYN MARK DATE IS ::>> " + newSyncDate + " -- " + new Date().toString() + " ---- " + new Long(newSyncDate).toString());
							ID_Holda = new Records().setData(1, new Long(newSyncDate).toString().trim(), "syncdb");

							if (ID_Holda <= 0) {
								result = "Re-Synchronization Failed";
								sleep(2000);
							}
							sleep(2000);
						} else {
							result = "Re-Synchronization Failed";
							sleep(2000);
						}
					} else if (payload.startsWith("?SYNC")) {
						// Runs only when mssgType is "NORMAL". It writes syncdata[0], [1] and [3]
						// to records 1–3 of "pddb", then syncdata[2] to record 1 of "scdb", then
						// the sync timestamp, stopping at the first write that returns an id of
						// zero or less. Every branch pauses 2 seconds before the result screen
						// appears.
						if (mssgType.equals("NORMAL")) {

							String[] syncdata = ProcessRequest.getSyncdata();
							int ID_Holda = new Records().setData(1, syncdata[0], "pddb");
							if (ID_Holda > 0) {
								ID_Holda = new Records().setData(2, syncdata[1], "pddb");
								if (ID_Holda > 0) {
									ID_Holda = new Records().setData(3, syncdata[3], "pddb");
									if (ID_Holda > 0) {
										System.out.println("FONE NUMBER UPDATED :::> " + syncdata[1] + "  ...AT INDEX ::>" + " ..INDEX = " + ID_Holda);
										System.out.println("NETWORK UPDATED IN CHANGE SETUP :::>>> " + syncdata[2]);
										ID_Holda = new Records().setData(1, syncdata[2], "scdb");
										if (ID_Holda > 0) {

											System.out.println("NETWORK UPDATED IN CHANGE SETUP :::>>> " + syncdata[2]);
//get the date and mark it
											long newSyncDate = new Date().getTime();
											System.out.println(" INITIAL SYN MARK DATE IS ::>> " + newSyncDate + " -- " + new Date().toString() + " ---- " + new Long(newSyncDate).toString());
											ID_Holda = new Records().setData(1, new Long(newSyncDate).toString().trim(), "syncdb");

											if (ID_Holda > 0) {
												sleep(2000);
											} else {
												result = "-- Setup Change Failed --";
												sleep(2000);
											}
										} else {
											result = "-- Setup Change Failed --";
											sleep(2000);
										}
									} else {
										result = "-- Setup Change Failed --";
										sleep(2000);
									}
								} else {
									result = "-- Setup Change Failed --";
									sleep(2000);
								}
							} else {
								result = "-- Setup Change Failed --";
								sleep(2000);
							}

						}

					}

					// Every non-empty reply reaches this screen, whether it was rewritten above or
					// not.
					showplate = diplaya.getGPRSFeedScreen(result, "Response From Server", 1001, mpay);
					display.setCurrent(showplate);
				}
				System.out.println("STARTED...GPRS...");
			} else {
				throw new Exception();
			}

		} catch (SecurityException e) {
			// Shows an error alert, waits 2 seconds, then a confirmation alert with no timeout
			// whose yes and no commands go to mpay. Any exception while building it is swallowed.
			if (firstTrial) {
				try {
					display.setCurrent(new Alert("GPRS Failed", Locale.GPRSFailed(), Image.createImage("/alert.gif"), AlertType.ERROR));
					sleep(2000);
					Alert mModalAlert = new Alert("GPRS Failed", Locale.alertTrySMS(), null, AlertType.CONFIRMATION);
					mModalAlert.addCommand(mpay.gYesCommand);
					mModalAlert.addCommand(mpay.mNoCommand);
					mModalAlert.setTimeout(Alert.FOREVER);
					mModalAlert.setCommandListener(mpay);
					display.setCurrent(mModalAlert);
				} catch (Exception ex) {
				}
			} else {
				System.out.println("GPRS RESULTS NOT GOTTEN ");
				display.setCurrent(diplaya.showAlert(Locale.GPRSFailed(), 0), mpay.displayIndex());
				try {
					sleep(2000);
				} catch (InterruptedException ex) {

				}
				// A failed ?SYNC during activation deletes the stores and calls mpay.startApp().
				if (mssgType.equals("Activation") && payload.startsWith("?SYNC")) {
					new Records().deleteStores();
					mpay.startApp();
				}
			}

		} catch (Exception e) {
			System.out.println(e.getMessage());
			if (firstTrial) {
				try {
					display.setCurrent(new Alert("GPRS Failed", Locale.GPRSFailed2(), Image.createImage("/alert.gif"), AlertType.ERROR));
					sleep(2000);
					Alert mModalAlert = new Alert("GPRS Failed", Locale.alertTrySMS(), null, AlertType.CONFIRMATION);
					mModalAlert.addCommand(mpay.gYesCommand);
					mModalAlert.addCommand(mpay.mNoCommand);
					mModalAlert.setTimeout(Alert.FOREVER);
					mModalAlert.setCommandListener(mpay);
					display.setCurrent(mModalAlert);
				} catch (Exception ex) {
				}
			} else {
				System.out.println("GPRS RESULTS NOT GOTTEN ");
				display.setCurrent(diplaya.showAlert(Locale.GPRSFailed2(), 0), mpay.displayIndex());
				try {
					sleep(2000);
				} catch (InterruptedException ex) {

				}
				if (mssgType.equals("Activation") && payload.startsWith("?SYNC")) {
					new Records().deleteStores();
					mpay.startApp();
				}
			}
		} finally {

			// Closing runs on every path. An IOException, including one from closing a stream
			// already closed on the success path, is ignored.
			try {
				if (in != null) {
					in.close();
				}
				if (hc != null) {
					hc.close();
				}
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Resends the payload without its first character ("?AD 1234 x" becomes "AD 1234 x") to the
	 * number held in record 1 of "scdb", passing on the current mssgType.
	 */
	void trySMS() {
		Messenja mezanja = new Messenja(mpay, false);
		mezanja.setMssgType(mssgType);
		mezanja.setScreensForMssg(mpay.displayIndex(), mpay.displayIndex(), display);
		mezanja.setMessage(payload.substring(1), true);
		String sen2 = (String) new Records().getData(1, "scdb");
		mezanja.setNumToSend(sen2);
		mezanja.start();

	}

	/**
	 * Splits on each single space into count+1 trimmed pieces. For "A B  C" the spaces are at 1, 3
	 * and 4, so indexs is [0,1,3,4] and the result is "A", "B", "", "C". An empty string gives one
	 * empty piece.
	 */
	static String[] split(String payload) {
		char[] c = payload.toCharArray();
		int len = c.length;
		int count = 0;
		for (int i = 0; i < len; i++) {
			if (c[i] == ' ') {
				count++;
			}
		}
		System.out.println("Count is " + count);
		int[] indexs = new int[count + 1];
		indexs[0] = 0;
		String[] msgs = new String[count + 1];
		int j = 1;
		for (int i = 0; i < len; i++) {
			if (c[i] == ' ') {
				indexs[j] = i;
				j++;
			}
		}
		for (int i = 0; i < count + 1; i++) {
			if (i == count) {
				msgs[i] = payload.substring(indexs[i]).trim();
			} else {
				msgs[i] = payload.substring(indexs[i], indexs[i + 1]).trim();
			}

		}
		return msgs;
	}

	/**
	 * This and the setters below must be called before start(), since run reads these fields
	 * without checking them.
	 */
	public void setPayload(String payload) {
		this.payload = payload;
	}

	public void setPhne_no(String phne_no) {
		this.phne_no = phne_no;
	}

	public void setDisplay(Display display) {
		this.display = display;
	}

	public void setMpay(mpayment mpay) {
		this.mpay = mpay;
	}

	/**
	 * Static, so it applies to every later ?ATK reply on any instance.
	 */
	public static void setAtkpin(String atpin) {
		atkpin = atpin;
	}
}
