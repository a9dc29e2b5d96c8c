/*
 * Turns the fields of the form on screen into space-separated request strings for top-ups,
 * banking, transfers, bills, PIN, card and setup operations, and hands them to the mpayment object
 * to send. Most request methods read the Form in showplate by position and collect readable values
 * in confTable. They then branch on mpay.confirm: while it is false they store the form as
 * mpay.lastScreen and return the confirmation screen from userConfirm. Once it is true they build
 * the payload, pass it to mpay.setPayload, set mpay.lastmarkaset and return the channel list from
 * Displaya. Secrets go through Pinman.scramblePin or MobileProtector.encrytData, usually with
 * record 1 of the pddb store as the second argument. The setters must run first, because the
 * constructor leaves mpay, diplaya, menu_array and pinny unset.
 */
import com.velsalin.mobile.security.AccessEncoder;
import com.velsalin.mobile.security.MobileProtector;

import java.util.Date;
import java.util.Hashtable;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.TextField;

/**
 * Each instance keeps the last card, account type, PIN and payload it read in fields, so every
 * request method overwrites the values left by the previous call.
 */
public class ProcessRequest {

    /**
     * Returns the static array filled by changeSetup: null before changeSetup has run, and an
     * array of four nulls until a confirmed changeSetup call has filled it.
     */
    public static String[] getSyncdata() {
        return syncdata;
    }
    /**
     * Values read from the current form; card_chosen holds the card label with the French default
     * renamed, and account_type ends up holding the code returned by menu_array.getAcctType rather
     * than the label shown.
     */
    private String p_in,  card_chosen,  account_type,  payload;
    private menus menu_array;
    private Pinman pinny;
    /**
     * showplate must be a Form whose items sit in the exact order each method reads; a different
     * item type at an index causes a ClassCastException, and a missing one an
     * IndexOutOfBoundsException.
     */
    private Screen showplate,  chanelList;
    private Displaya diplaya;
    private int lastmarkaset;
    private String doubleHolda;
    private mpayment mpay;
    private Records recs;
    /**
     * Static, so shared by all instances: keyy starts empty and is replaced only by reSync, and
     * syncdata is reallocated by changeSetup.
     */
    private static String keyy = "",  syncdata[];
    /**
     * One table reused by every request; methods that fill it clear it first, so the confirmation
     * screen shows only the current request's entries.
     */
    private Hashtable confTable;

    /**
     * Only recs and confTable get real objects here; the menu, payment, display and PIN objects
     * must be supplied through the setters before any request method is called.
     */
    ProcessRequest() {
        recs = new Records();
        p_in = "";
        mpay = null;
        showplate = null;
        chanelList = null;
        diplaya = null;
        menu_array = null;
        card_chosen = "";
        account_type = "";
        payload = "";
        doubleHolda = "";
        confTable = new Hashtable();
    }

    /**
     * Form layout, traced from the index counter: for OTHERS it is provider text (0), amount text
     * (1), quantity (2), card (3), account type (4) and PIN (5); for any other ttype it is amount
     * choice (0), quantity (1), card (2), account type (3) and PIN (4).
     */
    public Screen topupSelf(String token, String ttype) {
        Screen retScreen = null;
        int i = 0;
        String proAmount = "";
        // Without clearing, entries from an earlier request would still appear on this
        // confirmation screen.
        confTable.clear();

        if (ttype.equals("OTHERS")) {
            String prov = ((TextField) ((Form) showplate).get(i)).getString();
            confTable.put("Provider", prov);
            // ttype is replaced by the typed provider name, so the payload carries what the user
            // entered rather than the word OTHERS.
            ttype = prov;
            i++;
            proAmount = ((TextField) ((Form) showplate).get(i)).getString();
        } else {
            // The selected voucher label is used as the amount.
            proAmount = ((ChoiceGroup) ((Form) showplate).get(i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        }
        confTable.put(Locale.provider(), ttype);
        confTable.put(Locale.voucher(), proAmount);
        // Pre-increment moves to the next item, so every later read depends on whether the OTHERS
        // branch has already advanced i.
        String qty = ((TextField) ((Form) showplate).get(++i)).getString();

        card_chosen = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        // the French label of the default card is sent as "Default"
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        account_type = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        confTable.put(Locale.type(), account_type);

        p_in = ((TextField) ((Form) showplate).get(++i)).getString();

        confTable.put(Locale.qty(), qty);
        confTable.put(Locale.card(), card_chosen);
        confTable.put(Locale.type(), account_type);
        // The label shown to the user stays in confTable; only the payload gets the mapped code.
        account_type = menu_array.getAcctType(account_type);

        // The payload branch runs only when mpay.confirm is already true, and nothing in this
        // class changes it from false, so this method must be called once more after confirmation.
        if (!mpay.confirm) {
            // Stored so the confirmation screen can return to this form.
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            // Example: token T, card Default, account code A, provider P, amount 100 and quantity
            // 2 give "T Default A P 100 2 " followed by the scrambled PIN.
            payload = menu_array.getToken(token) + " " + card_chosen + " " + account_type + " " + ttype + " " + proAmount + " " + qty + " " + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb"));
            mpay.setPayload(payload);
            // The marker is taken from the display before the channel list is built.
            mpay.lastmarkaset = diplaya.getMarker();
            System.out.println(lastmarkaset + " :: CHANNEL SELF SELCECTOR FOR " + token + " IN LINE ::> " + ttype + " - " + token + " - " + doubleHolda + " \n :pay:::> " + payload);
            // The channel list carries the final-send and back commands, and mpay receives its
            // events.
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Layout: for OTHERS it is provider (0), amount (1), target number (2), quantity (3), card
     * (4), account type (5) and PIN (6); otherwise amount choice (0), then target number,
     * quantity, card, account type and PIN at 1 to 5.
     */
    public Screen topup3rdParty(String token, String ttype) {
        Screen retScreen = null;
        int i = 0;
        String proAmount = "";
        confTable.clear();
        if (ttype.equals("OTHERS")) {
            String prov = ((TextField) ((Form) showplate).get(i)).getString();
            confTable.put(Locale.provider(), prov);
            // The typed provider becomes the type field of the payload.
            ttype = prov;
            i++;
            proAmount = ((TextField) ((Form) showplate).get(i)).getString();
        } else {
            proAmount = ((ChoiceGroup) ((Form) showplate).get(i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        }
        confTable.put(Locale.provider(), ttype);
        confTable.put(Locale.voucher(), proAmount);
        // The target number is entered before the quantity, unlike in topupSelf, so the two
        // methods cannot share one form.
        String toNum = ((TextField) ((Form) showplate).get(++i)).getString();
        String qty = ((TextField) ((Form) showplate).get(++i)).getString();
        card_chosen = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        account_type = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        confTable.put(Locale.type(), account_type);
        // The label is trimmed before lookup here, so stray spaces in the choice text do not
        // change the account code.
        account_type = menu_array.getAcctType(account_type.trim());
        p_in = ((TextField) ((Form) showplate).get(++i)).getString();
        confTable.put(Locale.target(), toNum);
        confTable.put(Locale.qty(), qty);
        confTable.put(Locale.card(), card_chosen);

        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            mpay.lastmarkaset = diplaya.getMarker();
            // The target number comes between the provider and the amount, for example "T Default
            // A P 0801 100 1 " and then the scrambled PIN.
            payload = menu_array.getToken(token) + " " + card_chosen + " " + account_type + " " + ttype + " " + toNum + " " + proAmount + " " + qty + " " + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb"));
            mpay.setPayload(payload);
            System.out.println(lastmarkaset + " ::CHANNEL THIRD PARTY SELECTOR FOR " + token + " IN LINE ::> " + ttype + " - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Layout: for REQUEST_BANK_DRAFT it is amount (0), card (1), account type (2) and PIN (3); for
     * other types the amount is absent and the card starts at 0.
     */
    public Screen processBanking(String token, String ttype) {
        Screen retScreen = null;
        System.out.println(" IN BANK BALANCE CHECK");
        int i = 0;
        String amt = "";
        confTable.clear();
        if (ttype.equals("REQUEST_BANK_DRAFT")) {
            // The trailing space lets amt be joined straight to the PIN: "500 " gives "A 500 PIN",
            // and the empty default gives "A PIN".
            amt = ((TextField) ((Form) showplate).get(i)).getString() + " ";
            confTable.put(Locale.amt(), amt);
            i++;
        }
        card_chosen = ((ChoiceGroup) ((Form) showplate).get(i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        System.out.println(" IN BANK BALANCE CHECK card chosen");
        account_type = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        confTable.put(Locale.type(), account_type);
        System.out.println(" IN BANK BALANCE CHECK card form chosen");
        account_type = menu_array.getAcctType(account_type.trim());

        p_in = ((TextField) ((Form) showplate).get(++i)).getString();
        System.out.println(" IN BANK BALANCE CHECK card type chosen");
        confTable.put(Locale.card(), card_chosen);

        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            mpay.lastmarkaset = diplaya.getMarker();
            // The token is looked up by ttype rather than by the token argument, unlike the top-up
            // methods.
            payload = menu_array.getToken(ttype) + " " + card_chosen + " " + account_type + " " + amt + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb"));
            mpay.setPayload(payload);
            System.out.println(lastmarkaset + " ::CHANNEL BANK BALANCE CHECK FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Layout depends on ttype: bank account transfers start with a bank choice; the any-mobile and
     * cardless cash types put an access code after the amount; card, account type and PIN always
     * follow last.
     */
    public Screen fundsTransfer(String token, String ttype) {
        Screen retScreen = null;
        System.out.println(" IN BANK CARD OR MOBILE TRANSFER CHECK");
        int i = 0;
        // Both codes default to a single space, so when a branch does not fill them the payload
        // still has exactly one space between its neighbours.
        String bank_code = " ";
        String acc_code = " ";
        confTable.clear();

        if (ttype.equals("BANKING_TRANSFER_BANKACCOUNT") || ttype.equals("BANKING_TRANSFER_EREMIT_BANKACCOUNT")) {
            bank_code = ((ChoiceGroup) ((Form) showplate).get(i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
            confTable.put(Locale.bank(), bank_code);
            System.out.println("RAW BANK CODE RETRIEVED ::> " + bank_code);
            // The bank label shown goes to confTable, and the payload gets the code from
            // getBankCode wrapped in spaces.
            bank_code = " " + menu_array.getBankCode(bank_code) + " ";
            i++;
        }

        String number = ((TextField) ((Form) showplate).get(i)).getString();
        String amount = ((TextField) ((Form) showplate).get(++i)).getString();
        confTable.put(Locale.no(), number);
        confTable.put(Locale.amt(), amount);

        if (ttype.equals("BANKING_TRANSFER_ANYMOBILE") || ttype.equals("BANKING_TRANSFER_EREMIT_ANYMOBILE") || ttype.equals("CARDLESS_CASH")) {
            // The access code is shown in plain form on the confirmation screen but scrambled with
            // pddb record 1 before it goes into acc_code.
            String tacc_code = ((TextField) ((Form) showplate).get(++i)).getString();
            confTable.put(Locale.acode(), tacc_code);
            tacc_code = pinny.scramblePin(tacc_code, (String) recs.getData(1, "pddb"));
            acc_code = acc_code + tacc_code + " ";
        }

        card_chosen = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        account_type = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
        confTable.put(Locale.card(), card_chosen);
        confTable.put(Locale.type(), account_type);
        account_type = menu_array.getAcctType(account_type);
        p_in = ((TextField) ((Form) showplate).get(++i)).getString();

        // cardless cash is only paid out in multiples of 1000
        if (ttype.equals("CARDLESS_CASH")) {
            // Example: 2500 % 1000 is 500, so an alert is returned; 3000 passes.
            if (Long.parseLong(amount) % 1000 != 0) {
                chanelList = diplaya.showAlert(Locale.invalidAmount(), 0);
                return retScreen = chanelList;
            }
        }
        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            mpay.lastmarkaset = diplaya.getMarker();
            // For a bank account transfer the payload is "T card A CODE number amount " plus the
            // PIN; for a cardless cash request it is "T card A number amount SCRAMBLEDCODE " plus
            // the PIN.
            mpay.setPayload(menu_array.getToken(ttype) + " " + card_chosen + " " + account_type + bank_code + number + " " + amount + acc_code + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb")));
            System.out.println(lastmarkaset + " ::CHANNEL BANK CARD OR MOBILE TRANSACTION FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Reads a fixed three-field form (reference number, amount, access code), and its payload has
     * no card, account or PIN.
     */
    public Screen cancelTransaction(String token, String ttype) {
        Screen retScreen = null;
        System.out.println(" IN BANK CARD OR MOBILE TRANSFER CHECK");
        String no = ((TextField) ((Form) showplate).get(0)).getString();
        String amt = ((TextField) ((Form) showplate).get(1)).getString();
        String code = ((TextField) ((Form) showplate).get(2)).getString();
        confTable.clear();
        confTable.put(Locale.refNo(), no);
        confTable.put(Locale.amt(), amt);
        confTable.put(Locale.acode(), code);

        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            mpay.lastmarkaset = diplaya.getMarker();
            // All three values are sent unscrambled, in form order.
            mpay.setPayload(menu_array.getToken(ttype) + " " + no + " " + amt + " " + code);
            System.out.println(lastmarkaset + " ::CHANNEL BANK CARD OR MOBILE TRANSACTION FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Reads a fixed two-field form, access code then sequence, and sends both as typed.
     */
    public Screen authPayment(String token, String ttype) {
        Screen retScreen = null;
        System.out.println(" IN BANK AUTHORISE PAYMENTS TRANSACTION CHECK");
        String acccode = ((TextField) ((Form) showplate).get(0)).getString();
        String seqc = ((TextField) ((Form) showplate).get(1)).getString();
        confTable.clear();
        confTable.put(Locale.acode(), acccode);
        confTable.put("Sequence", seqc);

        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            mpay.lastmarkaset = diplaya.getMarker();
            mpay.setPayload(menu_array.getToken(ttype) + " " + acccode + " " + seqc);
            System.out.println(lastmarkaset + " ::CHANNEL BANK AUTHORISE PAYMENTS TRANSACTION FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Layouts traced from i: POSTPAID reads service ID (0), amount, card, account type and PIN;
     * PAYMERCHANT reads name (0) then amount, card, account type and PIN with no ID; CHECKBILL
     * reads name (0), card (1), account type (2) and ID (3) with no amount or PIN; other types
     * read name, ID, amount, card, account type and PIN at 0 to 5.
     */
    public Screen payBills(String token, String ttype) {
        Screen retScreen = null;

        confTable.clear();
        System.out.println(" IN BILL PAYMENT UTILITIES ");
        int i = 0;
        String short_name = " ";
        String post = "";
        String id = " ", amount = "";

        // For every type except POSTPAID, the first field is the company short name, padded with
        // spaces.
        if (!ttype.equals("BILLPAY_POSTPAID")) {
            short_name = short_name + ((TextField) ((Form) showplate).get(i)).getString() + " ";
            // PAYMERCHANT has no service ID field, so i stays at 0 and the amount is read at index
            // 1.
            if (!ttype.equals("BILLPAY_PAYMERCHANT")) {
                i++;
            }
            confTable.put(Locale.compName(), short_name);
        } else {
            // POSTPAID needs no typed name; it sends record 1 of the scdb store followed by POST.
            post = " " + recs.getData(1, "scdb") + "POST";
        }

        // Neither PAYMERCHANT nor CHECKBILL reads an ID here; CHECKBILL reads it after the account
        // type further down, and PAYMERCHANT keeps the single-space default.
        if (!ttype.equals("BILLPAY_PAYMERCHANT") && !ttype.equals("BILLPAY_CHECKBILL")) {
            id = id + ((TextField) ((Form) showplate).get(i)).getString() + " ";
            confTable.put(Locale.servID(), id);
        }

        if (!ttype.equals("BILLPAY_CHECKBILL")) {
            amount = ((TextField) ((Form) showplate).get(++i)).getString();
            confTable.put(Locale.amt(), amount);
            card_chosen = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
            if (card_chosen.equals("Défaut")) {
                card_chosen = "Default";
            }
            confTable.put(Locale.card(), card_chosen);

            account_type = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
            confTable.put(Locale.type(), account_type);
            account_type = menu_array.getAcctType(account_type);
            p_in = ((TextField) ((Form) showplate).get(++i)).getString();
        } else {
            // Check bill reads the card at the current i without advancing first, since no amount
            // field comes before it.
            card_chosen = ((ChoiceGroup) ((Form) showplate).get(i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
            if (card_chosen.equals("Défaut")) {
                card_chosen = "Default";
            }
            confTable.put(Locale.card(), card_chosen);
            account_type = ((ChoiceGroup) ((Form) showplate).get(++i)).getString(((ChoiceGroup) ((Form) showplate).get(i)).getSelectedIndex());
            confTable.put(Locale.type(), account_type);
            account_type = menu_array.getAcctType(account_type);
            id = id + ((TextField) ((Form) showplate).get(++i)).getString() + " ";
            confTable.put(Locale.servID(), id);
        }
        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            mpay.lastmarkaset = diplaya.getMarker();
            if (ttype.equals("BILLPAY_CHECKBILL")) {
                // The bill check payload is only the token, the padded short name and the trimmed
                // ID, for example "T name 123".
                mpay.setPayload(menu_array.getToken(ttype) + short_name + id.trim());
            } else {
                // Example for another type: "T Default A" + "" + " name " + "500" + " 123 " + PIN
                // gives "T Default A name 500 123 PIN"; for POSTPAID the scdb value and POST come
                // after the account code.
                mpay.setPayload(menu_array.getToken(ttype) + " " + card_chosen + " " + account_type + post + short_name + amount + id + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb")));
            }
            System.out.println(lastmarkaset + " ::CHANNEL EREMITTT bill payment TRANSACTION FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Reads a fixed six-item form: provider choice, smart card number, amount, card, account type
     * and PIN.
     */
    public Screen payDSTV(String token, String ttype) {
        Screen retScreen = null;
        confTable.clear();
        System.out.println(" IN PAY ELECTRICITY PAYMENT");
        String provider = ((ChoiceGroup) ((Form) showplate).get(0)).getString(((ChoiceGroup) ((Form) showplate).get(0)).getSelectedIndex());
        String scardno = ((TextField) ((Form) showplate).get(1)).getString();
        String amount = ((TextField) ((Form) showplate).get(2)).getString();
        card_chosen = ((ChoiceGroup) ((Form) showplate).get(3)).getString(((ChoiceGroup) ((Form) showplate).get(3)).getSelectedIndex());
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        account_type = ((ChoiceGroup) ((Form) showplate).get(4)).getString(((ChoiceGroup) ((Form) showplate).get(4)).getSelectedIndex());
        confTable.put(Locale.type(), account_type);
        account_type = menu_array.getAcctType(account_type);
        p_in = ((TextField) ((Form) showplate).get(5)).getString();

        // provider entries carry a four character prefix before the provider name
        confTable.put("Service Provider", provider.substring(4));
        confTable.put("Smart Card Number", scardno);
        confTable.put(Locale.amt(), amount);
        confTable.put(Locale.card(), card_chosen);

        if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            // The token key is built from the provider text after its prefix: a remainder of "abc"
            // gives the key PAY_ABC. An entry shorter than four characters makes substring throw.
            ttype = "PAY_" + provider.substring(4).toUpperCase();
            System.out.println("PAY CABLE TV token::." + ttype + "::> " + provider + " - " + scardno + " - " + amount + " - " + card_chosen + " - " + account_type);
            mpay.lastmarkaset = diplaya.getMarker();
            // The amount comes before the smart card number in the payload, which is the reverse
            // of the form order.
            mpay.setPayload(menu_array.getToken(ttype.trim()) + " " + card_chosen + " " + account_type + " " + amount + " " + scardno + " " + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb")));
            System.out.println(lastmarkaset + " ::CABLE TV PAY FOR " + ttype + " IN LINE ::> - " + ttype + " - " + doubleHolda + "  \n payload ::>" + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }
        return retScreen;
    }

    /**
     * Reads old PIN, new PIN and confirmation (0 to 2), then card (3) and account type (4); the
     * PINs are not placed in confTable, so they are never shown on the confirmation screen.
     */
    public Screen changePIN(String token, String ttype) {
        Screen retScreen = null;
        confTable.clear();
        System.out.println(" IN CHANGE PIN PAYMENT ...");
        String oldpin = ((TextField) ((Form) showplate).get(0)).getString();
        String newpin = ((TextField) ((Form) showplate).get(1)).getString();
        String confnewpin = ((TextField) ((Form) showplate).get(2)).getString();

        card_chosen = ((ChoiceGroup) ((Form) showplate).get(3)).getString(((ChoiceGroup) ((Form) showplate).get(3)).getSelectedIndex());
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        account_type = ((ChoiceGroup) ((Form) showplate).get(4)).getString(((ChoiceGroup) ((Form) showplate).get(4)).getSelectedIndex());
        confTable.put(Locale.card(), card_chosen);
        confTable.put(Locale.type(), account_type);
        account_type = menu_array.getAcctType(account_type);

        // The match is checked before the confirm branch, so a mismatch returns the alert in
        // either phase.
        if (newpin.equals(confnewpin)) {
            if (!mpay.confirm) {
                mpay.lastScreen = showplate;
                retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
            } else {
                mpay.confirm = true;

                // The trimmed new PIN is written to pddb record 3 while the request is being
                // built, before anything has been sent.
                recs.setData(3, newpin.trim(), "pddb");
                mpay.lastmarkaset = diplaya.getMarker();
                System.out.println(" ...LAST MARKER SET......NEW SESSION PIN SET");
                // Old and new PINs are scrambled separately with the same pddb record 1, old one
                // first.
                mpay.setPayload(menu_array.getToken(ttype) + " " + card_chosen + " " + account_type + " " + pinny.scramblePin(oldpin, (String) recs.getData(1, "pddb")) + " " + pinny.scramblePin(newpin, (String) recs.getData(1, "pddb")));
                System.out.println(lastmarkaset + " ::CHANNEL CHANGE PIN FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
                chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
                retScreen = chanelList;
            }
        } else {
            chanelList = diplaya.showAlert(Locale.oldNewPinMatch(), 0);
            retScreen = chanelList;
            System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
        }
        return retScreen;
    }

    /**
     * No confirmation step: the change is stored on the device at once and the method returns an
     * alert.
     */
    public Screen changePassword(String token, String ttype) {
        System.out.println(" IN CHANGE PASSWORD PAYMENT ");
        String[] retainar = new String[3];
        retainar[0] = ((TextField) ((Form) showplate).get(0)).getString();
        // Both new entries are trimmed before they are compared, so trailing spaces cannot cause a
        // mismatch.
        retainar[1] = ((TextField) ((Form) showplate).get(1)).getString().trim();
        retainar[2] = ((TextField) ((Form) showplate).get(2)).getString().trim();
        if (retainar[1].equals(retainar[2])) {
            System.out.println(" ...PASSWORDS MATCH!!!!!!!!!!!!!! ");
            mpay.lastmarkaset = diplaya.getMarker();
            System.out.println(" ...LAST MARKER SET......");
            // The new value goes to passdb record 1; nothing is sent over the network.
            recs.setData(1, retainar[1], "passdb");
            chanelList = diplaya.showAlert(Locale.memorableChanged(), 0);
        } else {
            chanelList = diplaya.showAlert(Locale.memorableMismatch(), 0);
            System.out.println(" INVALID PASSWORD INPUT...REDO AGAIIN.");
        }
        return chanelList;
    }

    public Screen changeSecSettings(String token, String ttype) {
        System.out.println(" IN CHANGE PASSWORD PAYMENT ");

        // getSelectedFlags needs an array at least as long as the choice group, so the group on
        // this form must hold no more than two entries.
        boolean[] flags = new boolean[2];
        ((ChoiceGroup) ((Form) showplate).get(0)).getSelectedFlags(flags);

        // The first flag is saved as yes or no in passdb record 2 and the second in record 3; the
        // marker is refreshed only for a flag that is on.
        if (flags[0] == true) {
            mpay.lastmarkaset = diplaya.getMarker();
            recs.setData(2, "yes", "passdb");
        } else {
            recs.setData(2, "no", "passdb");
        }
        if (flags[1] == true) {
            mpay.lastmarkaset = diplaya.getMarker();
            recs.setData(3, "yes", "passdb");
        } else {
            recs.setData(3, "no", "passdb");
        }
        chanelList = diplaya.showAlert(Locale.secUpdateSuccessful(), 0);
        return chanelList;
    }

    /**
     * Any exception from AccessEncoder, the record store or the cast turns into the
     * request-unsuccessful alert; on success the generated code is shown with showAlert2.
     */
    public Screen genWebKey(String pin) {
        try {
            System.out.println("WEB ACCESS PIN INITIATED..................");
            // Uses pddb record 2 together with the PIN argument.
            String keygen = new AccessEncoder().getTimeESACode((String) recs.getData(2, "pddb"), pin);
            chanelList = diplaya.showAlert2("ESA CODE: \n " + keygen, 3);
            System.out.println("WEB ACCESS KEYGEN INITIATED..................");
        } catch (Exception e) {
            chanelList = diplaya.showAlert(Locale.requestUnsuccessful(), 0);
        }
        return chanelList;
    }

    /**
     * Reads its input from one string split by GPRSMessenger.split rather than from the form:
     * token, type, amount, PIN, card and account type in positions 0 to 5. Fewer than six parts
     * throws ArrayIndexOutOfBoundsException here.
     */
    public Screen genATMKey(String tokens) {
        Screen retScreen = null;
        confTable.clear();
        System.out.println("ATM ACCESS KEYGEN INITIATED..................");

        String[] tokenized = GPRSMessenger.split(tokens);
        String token = tokenized[0];
        String ttype = tokenized[1];
        String amt = tokenized[2];
        p_in = tokenized[3];
        card_chosen = tokenized[4];
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        account_type = tokenized[5];
        confTable.put(Locale.amt(), amt);
        confTable.put(Locale.card(), card_chosen);
        confTable.put(Locale.type(), account_type);
        account_type = menu_array.getAcctType(account_type);

        System.out.println("Amount: " + amt + "Card: " + card_chosen + "AccType: " + account_type);
        // The amount is encrypted before the confirm check, so the confirmation table keeps the
        // plain value and the payload gets the encrypted one.
        amt = new MobileProtector().encrytData(amt, (String) recs.getData(1, "pddb"));
        // A new ATM code is produced on every call, so the one stored and sent is the one made
        // during the confirming call.
        String pin = new Pinman().getNewATMAccessCodePin(p_in);
        // Unlike the form-based methods, this one does not set mpay.lastScreen before asking for
        // confirmation.
        if (!mpay.confirm) {
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            // The same new code is handed to both messengers before the payload is built.
            Messenja.setAtkpin(pin);
            GPRSMessenger.setAtkpin(pin);
            // Payload: token, card, encrypted amount, then the scrambled new code and the
            // scrambled PIN.
            mpay.setPayload(menu_array.getToken(ttype) + " " + card_chosen + " " + amt + " " + pinny.scramblePin(pin, (String) recs.getData(1, "pddb")) + " " + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb")));
            mpay.lastmarkaset = diplaya.getMarker();
            System.out.println(lastmarkaset + " ::: CHANNEL SELF SELCECTOR FOR " + token + " IN LINE ::> " + ttype + " - " + token + " - " + doubleHolda + " \n :pay:::> " + payload);
            chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            retScreen = chanelList;
        }

        return retScreen;
    }

    /**
     * No confirmation step: the local esadb record is changed before the request is built.
     */
    public Screen changeESAStatus(String token, String ttype, int id, String p_in, String card_chosen, int sel) {
        System.out.println(" IN SERVICES_ESA_WEB session");
        String todo = "", todoval = "";
        // sel 0 gives enable/1 and sel 1 gives disable/0; any other value leaves both empty, so an
        // empty string is stored and the payload has an empty action word.
        if (sel == 0) {
            todo = "enable";
            todoval = "1";
        } else if (sel == 1) {
            todo = "disable";
            todoval = "0";
        }
        // id selects which esadb record receives the flag.
        recs.setData(id, todoval, "esadb");
        mpay.lastmarkaset = diplaya.getMarker();
        // This renames only the parameter, not the card_chosen field.
        if (card_chosen.equals("Défaut")) {
            card_chosen = "Default";
        }
        mpay.setPayload(menu_array.getToken(ttype) + " " + card_chosen + " " + todo + " " + pinny.scramblePin(p_in, (String) recs.getData(1, "pddb")));
        System.out.println(lastmarkaset + " ::CHANNEL ESA_WEB FOR " + token + " IN LINE ::> - " + token + " - " + doubleHolda + "  \n payload ::>" + payload);
        chanelList = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
        return chanelList;
    }

    /**
     * Reads card name, number, PIN and expiry (0 to 3); the PIN is left out of confTable, so it
     * never appears on the confirmation screen.
     */
    public Screen addCard(String token, String ttype) {
        Screen retScreen = null;
        confTable.clear();
        System.out.println("SERVICES_ADDCARD IN HERE!!!!!");
        String[] retainar = new String[4];
        retainar[0] = ((TextField) ((Form) showplate).get(0)).getString();
        retainar[1] = ((TextField) ((Form) showplate).get(1)).getString();
        retainar[2] = ((TextField) ((Form) showplate).get(2)).getString();
        retainar[3] = ((TextField) ((Form) showplate).get(3)).getString();
        confTable.put(Locale.cardName(), retainar[0]);
        confTable.put(Locale.cardNumber(), retainar[1]);
        confTable.put(Locale.expiry(), retainar[3]);

        System.out.println("CARD DETAILS ARE " + retainar[0] + " ----::> ");
        // Both length checks run before the confirm branch: a PIN shorter than 4 characters or an
        // expiry shorter than 6 returns an alert in either phase.
        if (retainar[2] == null || retainar[2].equals("") || retainar[2].length() < 4) {
            retScreen = diplaya.showAlert(Locale.invalidPin(), 3);
            System.out.println("CARD DETAILS NOT SAVED E.G ::>");
        } else if (retainar[3] == null || retainar[3].equals("") || retainar[3].length() < 6) {
            retScreen = diplaya.showAlert(Locale.invalidDate(), 3);
            System.out.println("CARD DETAILS NOT SAVED E.G ::>");
        } else if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            String holda = retainar[0];
            System.out.println("CARD DETAILS ARE " + holda);
            try {
                System.out.println("-- PAYLOAD BEFORE ENCODING ::> " + menu_array.getToken(doubleHolda) + " " + retainar[0]);
                // The card number and expiry are each encrypted with pddb record 1, and the PIN is
                // scrambled with it, before they go into the payload.
                mpay.setPayload(menu_array.getToken(ttype) + " " + retainar[0] + " " + new MobileProtector().encrytData(retainar[1], (String) recs.getData(1, "pddb")) + " " + new MobileProtector().encrytData(retainar[3], (String) recs.getData(1, "pddb")) + " " + pinny.scramblePin(retainar[2], (String) recs.getData(1, "pddb")));
                System.out.println("---BEFORE ENCODING ADD CARD PAYLOAD ::> " + payload);
                token = "NORMAL";
                // The marker is set to a fixed value here instead of one read from the display.
                mpay.lastmarkaset = 17111;
                retScreen = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            } catch (Exception ex) {
                System.err.println("Error in add card is ::> > > >" + ex.toString());
                ex.printStackTrace();
            }
        }
        return retScreen;
    }

    /**
     * Reads the PIN text (0) and the card choice (1).
     */
    public Screen deleteCard(String token, String ttype) {
        Screen retScreen = null;
        confTable.clear();
        String[] retainar = new String[2];
        System.out.println(" IN SERVICES DELETE CARD ");
        retainar[0] = ((TextField) ((Form) showplate).get(0)).getString();
        retainar[1] = ((ChoiceGroup) ((Form) showplate).get(1)).getString(((ChoiceGroup) ((Form) showplate).get(1)).getSelectedIndex());
        if (retainar[1].equals("Défaut")) {
            retainar[1] = "Default";
        }
        confTable.put(Locale.card(), retainar[1]);
        // the default card cannot be deleted
        if (retainar[1].equals("Default")) {
            // This alert is returned before the confirm check, so the default card never reaches
            // the confirmation screen.
            retScreen = diplaya.showAlert(Locale.deleteDefault(), 3);
            mpay.lastmarkaset = 17111;
        } else if (!mpay.confirm) {
            mpay.lastScreen = showplate;
            retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
        } else {
            mpay.confirm = true;
            try {
                // Payload: token, card label, scrambled PIN.
                mpay.setPayload(menu_array.getToken(ttype) + " " + retainar[1] + " " + pinny.scramblePin(retainar[0], (String) recs.getData(1, "pddb")));
                token = "NORMAL";
                mpay.lastmarkaset = 17111;
                retScreen = diplaya.getChannelList(menu_array.getChannels(), menu_array.getChannelImages(), new Command[]{mpay.sendFinalCmd, mpay.backCmd}, mpay, "|SELECT CHANNEL|*");
            } catch (Exception ex) {
                System.err.println("Error in delete card is ::> > > >" + ex.toString());
                ex.printStackTrace();

            }
        }

        return retScreen;
    }

    /**
     * Builds and sends a RESYNC request at once, with no confirmation step and no screen returned;
     * failures are only printed.
     */
    public void reSync(String token, String ttype, boolean auto) {
        System.out.println("token is ::::" + token + " :::::::::ttype is :::::" + ttype);
        try {
            // pddb record 2 supplies the phone number for the seed, and record 1 (trimmed) is the
            // encryption key.
            String fone_num = (String) recs.getData(2, "pddb");
            String resyncHolda = ((String) recs.getData(1, "pddb")).trim();
            System.out.println("RESYNC PRIOR KEY EXTRACTED -----------------------------------|||||||||||||");
            // OTP seed built from fragments of the stored phone number
            keyy = fone_num.substring(3, 5) + "" + fone_num.substring(2, 4) + "" + fone_num.substring(1, 2) + "" + fone_num.substring(0, 2) + "" + fone_num.substring(0, 1) + "" + fone_num.substring(0, 4) + "7" + fone_num.substring(4, 6);
            System.out.println("---|||||-----||||||------||||------||||||---- ");
            // The static field is overwritten with the time-based value, so getKeyy returns it
            // afterwards.
            keyy = new popBin().getOTP2(keyy, new Date());
            System.out.println("KEY ::>  \n OTP GENERATED IN RESYNC");
            String keyy2 = new MobileProtector().encrytData(keyy, resyncHolda);
            // Payload: RESYNC, the encrypted code, then the system date from AccessEncoder.
            String s = "RESYNC " + keyy2 + " " + new AccessEncoder().getSystemDate();
            mpay.setPayload(s);
            System.out.println("RESYNC PAYLOAD TO SEND :: " + payload);
            // auto picks which fixed marker mpay records before the request is relayed.
            if (auto == true) {
                mpay.lastmarkaset = 103;
            } else {
                mpay.lastmarkaset = 17;
            }

            // The request is sent from here, so callers need not trigger sending themselves.
            mpay.relayReq(s, mpay.displayIndex());
            System.out.println("ID ABOUT TO BE ROUNDED UP!!");
        } catch (Exception exx) {
            System.err.println("Error in RESYNC is :::> " + exx.toString());
            exx.printStackTrace();
        }
    }

    /**
     * Returns nothing and puts its own screen on mpay.display; layout is phone number (0), card
     * number (1), PIN (2), expiry (3) and network choice (4).
     */
    public void changeSetup(String token, String ttype) {
        Screen retScreen = null;
        confTable.clear();
        try {
            String[] retainar = new String[5];
            // The static array is replaced on every call, even when the expiry check fails, so
            // getSyncdata then returns four nulls.
            syncdata = new String[4];
            retainar[0] = ((TextField) ((Form) showplate).get(0)).getString();

            // prefix the phone number with the country code if it is missing
            String ccode = NetworkProviders.getInstance().getCountryCode(mpay.getCountry());
            // Example: with a country code of 234, an entry 0801... becomes 2340801..., and one
            // already starting with 234 is left as typed.
            if (!retainar[0].startsWith(ccode)) {
                retainar[0] = ccode + retainar[0];
            }

            retainar[1] = ((TextField) ((Form) showplate).get(1)).getString();
            retainar[2] = ((TextField) ((Form) showplate).get(2)).getString();
            retainar[3] = ((TextField) ((Form) showplate).get(3)).getString();
            retainar[4] = ((ChoiceGroup) ((Form) showplate).get(4)).getString(((ChoiceGroup) ((Form) showplate).get(4)).getSelectedIndex());
            confTable.put(Locale.phoneNumber(), retainar[0]);
            confTable.put(Locale.cardNumber(), retainar[1]);
            confTable.put(Locale.expiry(), retainar[3]);
            confTable.put(Locale.network(), retainar[4]);

            // The expiry check runs before the confirm branch, and it returns once its alert is on
            // screen.
            if (retainar[3].length() < 6) {
                chanelList = diplaya.showAlert(Locale.invalidExpiry(), 0);
                retScreen = chanelList;
                mpay.display.setCurrent(retScreen);
                return;
            }
            if (!mpay.confirm) {
                mpay.lastScreen = showplate;
                retScreen = mpay.userConfirm(confTable, Displaya.getMarker());
                mpay.display.setCurrent(retScreen);
            } else {
                mpay.confirm = true;
                System.out.println("SYNCHRONIZING AGAIN");
                // keyy here is a local variable, so the static value that getKeyy returns is not
                // changed by setup. The seed needs a phone number of at least six characters and a
                // card number of at least four; shorter input throws and ends in the SetupFailed
                // alert.
                String keyy = "8" + retainar[0].substring(2, 6) + "7" + retainar[0].substring(0, 2) + "3" + retainar[1].substring(0, 4) + "2" + retainar[0].substring(4, 6);
                System.out.println("CHANGED SETUP--------------> ");
                keyy = new popBin().getOTP2(keyy, new Date());
                System.out.println("KEY ::>  \n CHANGE SETUP GENERATED ISSSSSSSSSS");
                // syncdata keeps the plain OTP, phone, network label and PIN, read back later
                // through getSyncdata.
                syncdata[0] = keyy;
                syncdata[1] = retainar[0];
                syncdata[2] = retainar[4];
                syncdata[3] = retainar[2];
                System.out.println("CHANGE SETUP PARAMATERS ARE ::> " + retainar[0]);

                // Setup uses the entered phone number as the key for encryption and PIN
                // scrambling, where other requests use pddb record 1.
                keyy = new MobileProtector().encrytData(keyy, retainar[0]);
                retainar[1] = new MobileProtector().encrytData(retainar[1], retainar[0]);
                retainar[2] = pinny.scramblePin(retainar[2], retainar[0]);
                retainar[3] = new MobileProtector().encrytData(retainar[3], retainar[0]);

                // Payload: SYNC, the encrypted OTP, the encrypted card number, the scrambled PIN,
                // the encrypted expiry, a fixed literal and the system date.
                String s = "SYNC " + keyy + " " + retainar[1] + " " + retainar[2] + " " + retainar[3] + " etzmobile " + new AccessEncoder().getSystemDate();
                mpay.setPayload(s);
                System.out.println("---CHANGE SETUP PAYLOAD DATA ::> " + payload);
                token = "Normal";
                mpay.lastmarkaset = 17111;

                // The request is relayed here, unlike the form methods, which only set the
                // payload.
                mpay.relayReq(s, mpay.displayIndex());
            }
        } catch (Exception ex) {
            System.err.println("ERROR IN UPDATING RECORD IN MPAYMENT I ::>" + ex.toString());
            ex.printStackTrace();
            mpay.display.setCurrent(diplaya.showAlert(Locale.SetupFailed(), 0));
        }
    }

    /**
     * Returns the OTP from the last reSync, or the empty string if none has run.
     */
    public static String getKeyy() {
        return keyy;
    }

    /**
     * Must point to the form the next request method will read by index.
     */
    public void setShowplate(Screen showplate) {
        this.showplate = showplate;
    }

    public void setMenu_array(menus menu_array) {
        this.menu_array = menu_array;
    }

    public void setDiplaya(Displaya diplaya) {
        this.diplaya = diplaya;
    }

    public void setMpay(mpayment mpay) {
        this.mpay = mpay;
    }

    public void setPinny(Pinman pinny) {
        this.pinny = pinny;
    }
}
