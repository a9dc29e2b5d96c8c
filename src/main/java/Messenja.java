/*
 * Sends one text request as an SMS from a background thread, then updates the stored records and
 * the screens according to the result. A caller sets the shared state first: message type, message
 * text, destination short code, display, and success and failure screens. It then starts the
 * thread, and run sends once through sendTTText and branches on the type ("Activation", "TOPUP",
 * "NORMAL") and on the payload's leading keyword. Successful sync-type sends write keys, phone
 * data and a timestamp into Records stores, while failures can start a GPRSMessenger or ask the
 * user through a confirmation alert whose commands go to the mpayment listener. Several fields are
 * static, so values set through one instance are seen by every other instance.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Screen;
import javax.microedition.rms.RecordStore;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Runs as a Thread: start() invokes run(), which performs one send and the alert and screen
 * sequence that follows it.
 */
public class Messenja extends Thread {

    /**
     * The midlet whose commands, command listener, lastmarkaset marker, startApp and
     * notifyDestroyed are used by the failure paths.
     */
    mpayment mpay;
    /**
     * When true, a failed Activation send starts a GPRSMessenger directly, and a failed TOPUP or
     * NORMAL send asks the user about GPRS; the one-argument constructor passes false.
     */
    private boolean firstTrial;

    public Messenja(mpayment mp) {
        this(mp, false);
    }

    /**
     * Fills the gotos and gotop tables with short codes keyed by network or region label; diplaya
     * is static, so each construction replaces the Displaya shared by all instances.
     */
    public Messenja(mpayment mp, boolean firstTrial) {
        this.firstTrial = firstTrial;
        recs = new Records();
        mpay = mp;
        diplaya = new Displaya();
        gotos.put("ZAIN", "32060");
        gotos.put("ETISALAT", "32060");
        gotos.put("MTN", "4045");
        gotos.put("GLO", "31030");
        gotos.put("VISAFONE", "32060");
        gotos.put("STARCOMMS", "32060");
        gotos.put("GHANA", "270000000000");
        gotos.put("ZIM", "777");
        gotos.put("UK", "270000000000");
        gotos.put("TEST", "08000000000");
        gotop.put("ZAIN", "38060");
        gotop.put("ETISALAT", "38060");
        gotop.put("MTN", "4045");
        gotop.put("GLO", "30030");
        gotop.put("VISAFONE", "38060");
        gotop.put("STARCOMMS", "38060");
        gotop.put("GHANA", "270000000000");
        gotop.put("ZIM", "777");
        gotop.put("UK", "270000000000");
    }

    public void run() {
        // The finally block below always sets controla, so the loop body executes exactly once per
        // start, whether the send succeeds, fails or throws.
        while (!controla) {
            try {
                System.out.println("RUNNNIINININIGININNIIGNGGGG....");
                // Activation payloads get a "?" prefix: a message "RESYNC 1" becomes "?RESYNC 1",
                // which the startsWith checks below then match.
                if (mssgType.equals("Activation")) {
                    s = "?" + mssgg.trim();
                    display.setCurrent(diplaya.showProcessingAlert(Locale.synchronizing(), "/sync.gif"));
                    sendee = sendTTText();
                    if (sendee) {

                        // After a successful RESYNC, the key from ProcessRequest replaces record 1
                        // of pddb, then the current time replaces record 1 of syncdb; a positive
                        // id from setData is treated as success, and each failure shows
                        // ResyncFailed.
                        if (s.startsWith("?RESYNC")) {
                            String keyy = ProcessRequest.getKeyy();
                            int ID_Holda = recs.setData(1, keyy, "pddb");
                            System.out.println("I just changed the OTP for RESYNC:::::@" + ID_Holda);
                            if (ID_Holda > 0) {
                                System.out.println("OTP SETUP IS ::>>> " + ID_Holda);
                                System.out.println("ID for phone number ::> " + ID_Holda);
                                // Milliseconds since the epoch, stored as a decimal string so the
                                // syncdb record holds text.
                                long newSyncDate = new Date().getTime();
                                System.out.println(" INITIAL SYN MARK DATE IS ::>> " + newSyncDate + " -- " + new Date().toString() + " ---- " + new Long(newSyncDate).toString());
                                ID_Holda = recs.setData(1, new Long(newSyncDate).toString().trim(), "syncdb");
                                if (ID_Holda > 0) {

                                    display.setCurrent(new Alert("INFORMATION", Locale.ResyncSuccess(), null, AlertType.INFO));

                                    Thread.sleep(2000);
                                    display.setCurrent(diplaya.showProcessingAlert(Locale.synchronizingComplete(), "/success.gif"));
                                } else {
                                    display.setCurrent(new Alert("INFORMATION", Locale.ResyncFailed(), null, AlertType.INFO));

                                    Thread.sleep(2000);
                                }
                            } else {
                                display.setCurrent(new Alert("INFORMATION", Locale.ResyncFailed(), null, AlertType.INFO));

                                Thread.sleep(2000);
                            }
                        } else {
                            display.setCurrent(diplaya.showProcessingAlert(Locale.synchronizingComplete(), "/success.gif"));
                        }

                        System.out.println("ID for setup are allllllllll done");
                        // The pause keeps the completion alert visible for three seconds before
                        // the success screen replaces it.
                        sleep(3000);
                        controla = true;
                        display.setCurrent(successScreen);

                    } else {
                        System.out.println("ID for setup NOTTTTTTTT done");
                        display.setCurrent(diplaya.showProcessingAlert(Locale.synchronizingFailed(), "/failure.gif"));
                        controla = true;

                        sleep(2000);
                        // GPRS is tried automatically only on a first trial and only for payloads
                        // that are neither SYNC nor RESYNC; those two have their own recovery
                        // branches below.
                        if (firstTrial && !s.startsWith("?SYNC") && !s.startsWith("?RESYNC")) {
                            display.setCurrent(diplaya.showProcessingAlert(Locale.TryingGPRS(), "/sync.gif"));
                            sleep(2000);
                            GPRSMessenger gprsMsg = new GPRSMessenger(false);
                            gprsMsg.setMssgType(mssgType);
                            Records rCds = new Records();
                            // The phone number is record 2 of pddb, trimmed before it is handed to
                            // the GPRS messenger.
                            String phne_no = ((String) rCds.getData(2, "pddb")).trim();
                            gprsMsg.setDisplay(display);
                            gprsMsg.setMpay(mpay);
                            gprsMsg.setPayload(s);
                            gprsMsg.setPhne_no(phne_no);
                            gprsMsg.start();
                        } else if (s.startsWith("?SYNC")) {
                            System.out.println("Ensuring that you do a Sync Next Time");
                            // Deleting every store and restarting the app returns it to its
                            // initial state, so the sync request is made again on the next run.
                            recs.deleteStores();
                            mpay.startApp();
                        } else if (s.startsWith("?RESYNC")) {
                            // With marker 103 a failed RESYNC ends the midlet; any other marker
                            // leaves it on the failure screen.
                            if (mpay.lastmarkaset == 103) {
                                mpay.notifyDestroyed();
                            } else {
                                display.setCurrent(failureScreen);
                            }
                        } else {
                            display.setCurrent(failureScreen);
                        }
                    }
                } else if (mssgType.equals("TOPUP")) {
                    System.out.println(" topup message");
                    s = "?" + mssgg.trim();
                    display.setCurrent(diplaya.showProcessingAlert(Locale.makingRequest(), "/sync.gif"));
                    sendee = sendTTText();
                    Thread.sleep(2000);
                    if (sendee) {
                        controla = true;
                        System.out.println("ID for setup are allllllllll done");
                        // The request-sent alert is shown first and Display moves to successScreen
                        // when the alert is dismissed.
                        display.setCurrent(diplaya.showAlert(Locale.requestSent(), 2), successScreen);
                    } else {
                        controla = true;
                        System.out.println("ID for setup NOTTTTTTTT done");
                        display.setCurrent(diplaya.showProcessingAlert(Locale.requestAirtime(), "/failure.gif"));
                        if (firstTrial) {
                            Alert mModalAlert = new Alert("SMS Failed", Locale.alertTryGPRS(), null, AlertType.CONFIRMATION);
                            mModalAlert.addCommand(mpay.mYesCommand);
                            mModalAlert.addCommand(mpay.mNoCommand);
                            // FOREVER makes the alert modal, so it stays until the user picks yes
                            // or no, and mpay receives that choice as the command listener.
                            mModalAlert.setTimeout(Alert.FOREVER);

                            mModalAlert.setCommandListener(mpay);
                            display.setCurrent(mModalAlert);
                        } else {
                            display.setCurrent(failureScreen);
                        }
                    }
                } else if (mssgType.equals("NORMAL")) {

                    // DOWNLOAD messages are sent without the "?" prefix and without the keyword:
                    // "DOWNLOAD abc" gives substring(8) = " abc", trimmed to "abc".
                    if (!mssgg.startsWith("DOWNLOAD")) {
                        s = "?" + mssgg.trim();
                    } else {
                        s = mssgg.substring(8).trim();
                    }
                    sendee = sendTTText();
                    System.out.println("NORMAAAAAAAAAAAAALLLLLLL Message is ::> " + s);
                    Thread.sleep(2000);
                    if (sendee) {

                        System.out.println("ID for setup are normal messaging done");

                        if (s.startsWith("?ATK")) {

                            // The PIN comes from the static atkpin set through setAtkpin before
                            // the send; the alert stays current for fifteen seconds so the user
                            // can read it.
                            String pin = atkpin;
                            display.setCurrent(diplaya.showAlert2(Locale.newPin() + pin, 3));
                            sleep(15000);
                        } else if (s.startsWith("?AD") || s.startsWith("?DC")) {
                            int ID_Holda = 0;
                            // The card number is the text between the first and second spaces: for
                            // "?AD 1234 x", i = 3, j = 8 and card = "1234". Without a second
                            // space, j is -1, substring throws, and the outer catch logs it.
                            int i = s.indexOf(" ");
                            String card = "";
                            if (s.startsWith("?AD")) {
                                int j = s.indexOf(" ", i + 1);
                                card = s.substring(i + 1, j);
                                // AD stores the card in cddb and DC deletes it; the user sees the
                                // same request-sent alert either way, and a failed store or delete
                                // only sets lastmarkaset to 1711.
                                ID_Holda = new Records().addData("cddb", card.trim());
                                if (ID_Holda > 0) {
                                    display.setCurrent(diplaya.showAlert2(Locale.requestSent(), 3));
                                    sleep(2000);
                                } else {
                                    display.setCurrent(diplaya.showAlert2(Locale.requestSent(), 3));
                                    sleep(2000);
                                    mpay.lastmarkaset = 1711;
                                    System.out.println("CARD DETAILS NOT SAVED E.G ::>");
                                }
                            } else {
                                int j = s.indexOf(" ", i + 1);
                                card = s.substring(i + 1, j);
                                if (new Records().deleteRecord(card.trim(), "cddb")) {
                                    display.setCurrent(diplaya.showAlert2(Locale.requestSent(), 3));
                                    sleep(2000);
                                } else {
                                    display.setCurrent(diplaya.showAlert2(Locale.requestSent(), 3));
                                    sleep(2000);
                                    mpay.lastmarkaset = 1711;
                                    System.out.println("CARD DETAILS NOT SAVED E.G ::>");
                                }
                            }
                        } else if (s.startsWith("?SYNC")) {
                            // The sync reply is written in a fixed chain: elements 0, 1 and 3 into
                            // pddb records 1, 2 and 3, element 2 into scdb record 1, then the
                            // timestamp into syncdb. Each step runs only if the previous setData
                            // returned a positive id, and any failure shows SetupFailed.
                            String syncdata[] = ProcessRequest.getSyncdata();
                            int ID_Holda = recs.setData(1, syncdata[0], "pddb");
                            if (ID_Holda > 0) {
                                ID_Holda = recs.setData(2, syncdata[1], "pddb");
                                if (ID_Holda > 0) {
                                    ID_Holda = recs.setData(3, syncdata[3], "pddb");
                                    if (ID_Holda > 0) {
                                        System.out.println("FONE NUMBER UPDATED :::> " + syncdata[1] + "  ...AT INDEX ::>" + " ..INDEX = " + ID_Holda);
                                        System.out.println("NETWORK UPDATED IN CHANGE SETUP :::>>> " + syncdata[2]);
                                        ID_Holda = recs.setData(1, syncdata[2], "scdb");
                                        if (ID_Holda > 0) {
                                            System.out.println("NETWORK UPDATED IN CHANGE SETUP :::>>> " + syncdata[2]);
                                            long newSyncDate = new Date().getTime();
                                            System.out.println(" INITIAL SYN MARK DATE IS ::>> " + newSyncDate + " -- " + new Date().toString() + " ---- " + new Long(newSyncDate).toString());
                                            ID_Holda = recs.setData(1, new Long(newSyncDate).toString().trim(), "syncdb");
                                            if (ID_Holda > 0) {
                                                display.setCurrent(diplaya.showProcessingAlert(Locale.SetupSuccessful(), "/success.gif"));
                                                Thread.sleep(2000);
                                            } else {
                                                display.setCurrent(new Alert("INFORMATION", Locale.SetupFailed(), null, AlertType.INFO));

                                                Thread.sleep(2000);
                                            }
                                        } else {
                                            display.setCurrent(new Alert("INFORMATION", Locale.SetupFailed(), null, AlertType.INFO));

                                            Thread.sleep(2000);
                                        }
                                    } else {
                                        display.setCurrent(new Alert("INFORMATION", Locale.SetupFailed(), null, AlertType.INFO));

                                        Thread.sleep(2000);
                                    }
                                } else {
                                    display.setCurrent(new Alert("INFORMATION", Locale.SetupFailed(), null, AlertType.INFO));

                                    Thread.sleep(2000);
                                }
                            } else {
                                display.setCurrent(new Alert("INFORMATION", Locale.SetupFailed(), null, AlertType.INFO));

                                Thread.sleep(2000);
                            }
                        } else {
                            display.setCurrent(diplaya.showProcessingAlert(Locale.requestSent(), "/success.gif"));
                        }

                        // Every successful NORMAL send ends on successScreen after five seconds,
                        // including the ATK, card and sync branches above.
                        sleep(5000);
                        controla = true;
                        display.setCurrent(successScreen);
                    } else {
                        System.out.println("Request not sent");
                        display.setCurrent(diplaya.showProcessingAlert(Locale.requestUnsuccessful(), "/failure.gif"));
                        sleep(2000);
                        controla = true;
                        // The "D" check applies only to DOWNLOAD payloads, because every other
                        // NORMAL payload starts with "?"; a GPRS prompt is offered only on a first
                        // trial.
                        if (firstTrial && !s.startsWith("?SYNC") && !s.startsWith("?RESYNC") && !s.startsWith("D")) {
                            Alert mModalAlert = new Alert("SMS Failed", Locale.alertTryGPRS(), null, AlertType.CONFIRMATION);
                            mModalAlert.addCommand(mpay.mYesCommand);
                            mModalAlert.addCommand(mpay.mNoCommand);
                            mModalAlert.setTimeout(Alert.FOREVER);

                            mModalAlert.setCommandListener(mpay);
                            display.setCurrent(mModalAlert);
                        } else {

                            display.setCurrent(failureScreen);
                        }
                    }
                }
            } catch (Exception ee) {
                System.err.println("ERROR IN SENDING TEXT IS :::> " + ee.toString());
                ee.printStackTrace();
            } finally {
                controla = true;
            }
        }
    }

    /**
     * Starts a GPRS send with the payload already built in s and the static message type, so it is
     * meaningful only after run has prepared s.
     */
    void tryGPRS() {
        GPRSMessenger gprsMsg = new GPRSMessenger(false);
        gprsMsg.setMssgType(mssgType);
        Records rCds = new Records();
        String phne_no = ((String) rCds.getData(2, "pddb")).trim();
        gprsMsg.setDisplay(display);
        gprsMsg.setMpay(mpay);
        gprsMsg.setPayload(s);
        gprsMsg.setPhne_no(phne_no);
        gprsMsg.start();
    }

    public boolean sendTTText() {
        System.out.println("sending with provito :::> " + s);
        boolean didGo = false;
        System.out.println("message to be sent is ---------- " + s.trim());
        try {
            try {
                url = "sms://" + getNumToSend();
                System.out.println("url to be used for SMS now is......" + url);
                messageconnection = (MessageConnection) Connector.open(url);
                TextMessage textmessage = (TextMessage) messageconnection.newMessage("text");
                System.out.println("FINALLLLLLL message to be sent is ---------- " + s.trim());
                s = s.trim();
                textmessage.setPayloadText(s.trim());
                messageconnection.send(textmessage);
                System.out.println("message has been sent away... " + url);
                didGo = true;
                // Status marker 1 records a successful SMS send in the static statMarker.
                resetStatusMarker(1);
                sendee = false;
            } catch (SecurityException e) {
                didGo = false;
                sendee = false;

                display.setCurrent(diplaya.showAlert(Locale.GPRSFailed(), 0));
                try {
                    sleep(2000);
                } catch (InterruptedException ex) {
                }
            } catch (Exception exc) {
                didGo = false;
                sendee = false;
                System.out.println("Failed to Send Message: " + exc.getMessage());
                System.err.println("Error in sending SMS izz ::" + exc.toString());
            }
        } finally {
            try {
                messageconnection.close();
                sendee = false;
            } catch (Exception ec) {
                System.err.println("Error in closing connection!! : " + ec.toString());
            }
        }
        return didGo;
    }

    /**
     * Stores the text in s; run replaces s with a freshly built payload, so a value set here is
     * used as sent only by tryGPRS or sendTTText called without run.
     */
    public void setType(String txt, String s, String uri, int pick) {
        ttype = txt;
        this.s = s;
        this.uri = uri;
        this.pick = pick;
    }

    public void setSentMessage(boolean nb) {
        sen = nb;
    }

    public boolean getSentMessage() {
        return sen;
    }

    public void setProvito(String prop) {
        provito = prop;
        System.out.println("provider to send to ISSSSS == " + provito);
    }

    public String getProvito() {
        return provito;
    }

    /**
     * The message is stored without the "?" prefix; run adds the prefix or strips DOWNLOAD when it
     * builds s.
     */
    public void setMessage(String prop, boolean condi) {
        mssgg = prop;
        sendee = condi;
        System.out.println("provider to send to ISSSSS == " + mssgg);
    }

    public void setScreensForMssg(Screen sucScr, Screen failScr, Display disp) {
        successScreen = sucScr;
        failureScreen = failScr;
        display = disp;
    }

    public void setMssgType(String ttype) {
        mssgType = ttype;
    }

    /**
     * Looks up the short code under the country code plus the provider label, in the top-up, sync
     * or general table chosen by message type and text. setMssgType and setMessage must be called
     * first, otherwise the equals or startsWith call on null throws. A key with no entry leaves
     * numToSend null.
     */
    public void setNumToSend(String nts) {
        System.out.println("NUMBER TO SEND IS BEING CREATED USING :::::::::::;>>> " + nts);
        String country = mpayment.getInstance().getCountry();
        String code = NetworkProviders.getInstance().getCountryCode(country);
        System.out.print("ABOUT TO OBATIN SHORT CODE FOR " + code + nts);
        if (mssgType.equals("TOPUP")) {
            numToSend = (String) NetworkProviders.getInstance().getShort_codes_top().get(code + nts);
        } else if (mssgg.startsWith("SYNC")) {
            numToSend = (String) NetworkProviders.getInstance().getShort_codes_sync().get(code + nts);
        } else {
            numToSend = (String) NetworkProviders.getInstance().getShort_codes().get(code + nts);
        }
        System.out.println("nUMBER TO SEND TO IS  = " + numToSend);
    }

    public String getNumToSend() {
        return numToSend;
    }

    public String getMessage() {
        return mssgg;
    }

    /**
     * statMarker is static, so the marker set by any instance's successful send is read by all
     * instances.
     */
    public void resetStatusMarker(int mk) {
        statMarker = mk;
    }

    public int getStatusMarker() {
        return statMarker;
    }
    private Hashtable gotos = new Hashtable();
    private Hashtable gotop = new Hashtable();
    private Hashtable linas = new Hashtable();
    private boolean sen = false;
    private boolean controla = false;
    /**
     * These static fields are shared by every Messenja, so a new instance sees the type, number
     * and screens set through an earlier one until they are reset.
     */
    private static int statMarker = 0;
    private static boolean sendee = false;
    private static String mssgType;
    private static String numToSend;
    private String url;
    private String smiley;
    private String ttype;
    private String s;
    private String uri;
    private String holda = "0000";
    private RecordStore rcr = null;
    private byte ba[] = null;
    private String provito;
    private String mssgg;
    private String providers[] = null;
    private MessageConnection messageconnection;
    private HttpConnection htc;
    private DataInputStream dinp;
    private DataOutputStream dout;
    private static Displaya diplaya;
    private Display display;
    private Alert alarta;
    /**
     * Static screens: setScreensForMssg on one instance changes the success and failure targets
     * for all instances.
     */
    private static Screen successScreen;
    private static Screen failureScreen;
    private static Screen lastScreen;
    private NetworkProviders netp;
    private Records recs;
    int limitx;
    int pick;
    Enumeration enuma = null;

    /**
     * Sets the PIN that run shows after a successful ATK send; it must be set before the thread
     * starts.
     */
    public static void setAtkpin(String atpin) {
        Messenja.atkpin = atpin;
    }

    private static String atkpin = "";
}
