/*
 * Supplies the user-facing text of a mobile payment client in English or French: menu entries,
 * form prompts, help bodies, alerts and command labels. The language code is fetched once, when
 * the class initializes, and kept in a static field. Each lookup compares that code with the
 * ENGLISH or FRENCH constant and returns the matching literal, or null for any other code. Every
 * array-returning method gives the same element count and order in both languages, so an index
 * picks the same entry in either one. Only billpay and initCardList go beyond picking a literal:
 * the first reads a stored record, the second writes into a caller's Hashtable.
 */
import java.util.Hashtable;

/**
 * All members are static, and the class holds no state apart from the language field, so a call's
 * result depends only on that field. For billpay it also depends on the stored record. Each call
 * builds a fresh array, so a caller may change a returned array without affecting later calls.
 */
public class Locale {

    /**
     * FRENCH and ENGLISH are the only codes any lookup recognises. The comparison uses
     * String.equals, which is exact and case-sensitive, so a stored value such as french or
     * English selects neither branch.
     */
    private static final String FRENCH = "FRENCH";

    private static final String ENGLISH = "ENGLISH";

    /**
     * Assigned only here, and the field is private, so later changes to the mpayment setting are
     * not seen once this class is loaded. It must be non-null: every lookup calls language.equals,
     * which throws NullPointerException on a null field.
     */
    private static String language= mpayment.getInstance().getLanguage();

    /**
     * Element 0 is the current account and element 1 the savings account. The texts equal those of
     * currentAcct and savingsAcct in both languages, so a type picked from this list can be
     * matched against those labels.
     */
    static String[] getAccountType() {

        String[] accType = null;
        // ENGLISH is tested first and FRENCH second. Any other code skips both branches, so the
        // method returns the initial null. Every lookup below follows this same two-branch
        // pattern.
        if(language.equals(ENGLISH)) {
            accType = new String[] { "Current Account", "Savings Account"};
        } else if(language.equals(FRENCH)) {
            accType = new String[] { "Compte Courant", "Compte Epargne"};
        }
        return accType;
    }

    /**
     * Six top-level menu entries in a fixed order: top-up, banking, bill payment, services,
     * security, help. For example, index 3 is Services in both languages, so a stored selection
     * index keeps its meaning when the language changes.
     */
    static String[] all_services()

    {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Topup", "Banking", "Bill Payment", "Services", "Security", "Get Help"};

        } else if(language.equals(FRENCH)) {
            result = new String[]{"Rechargement", "Opérations bancaires", "Paiements", "Services", "Sécurité", "Obtenir de l\u2019aide"};
        }
        return result;

    }
    /**
     * Two beneficiary choices: index 0 is the user and index 1 is a third party. _8 returns arrays
     * equal to these, element for element, in both languages.
     */
    static String[] topup()

    {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Self", "Third Party"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Soi-même", "Tierce Personne"};
        }
        return result;
    }

    /**
     * Three banking entries: balance, last five transactions, funds transfer. Index 2 leads to the
     * transfer choices listed by fundsTransfer and _i23.
     */
    static String[] banking()

    {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Check Balance", "Last-5 Trans", "Funds Transfer"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Vérifiez le solde", "5 dernières Transactions", "Transfert d\u2019argent"};
        }
        return result;
    }

    /**
     * Builds the bill-payment menu. Unlike the other lookups, its second entry is not a fixed
     * literal: it embeds a network name read from storage through Records on every call, so two
     * calls may differ if the store changes.
     */
    static String[] billpay()

    {

        // Starts as null and is replaced only if the read and the cast both succeed. If either
        // fails, string concatenation renders the null as the text null, giving for example null
        // POSTPAID.
        String networkChosen = null;

        try

        {
            // Reads entry 1 of the store named scdb and casts it to String. The cast is inside the
            // try, so a stored value of another type raises ClassCastException and is caught like
            // any read failure.
            networkChosen = (String) new Records().getData(1, "scdb");
        }

        catch (Exception e)

        {
            // A failed read is only printed to standard error with its stack trace. The exception
            // is not rethrown, so the method still goes on to build and return the menu.
            System.err.println("Error in retrieving postpaid Token i Menus ::> " + e.toString());
            e.printStackTrace();
        }

        String[] result = null;
        // Index 1 is networkChosen followed by a space and POSTPAID in English, or Abonnement in
        // French. For example, a stored value of ABC gives ABC POSTPAID or ABC Abonnement. The
        // other three entries are fixed text.
        if(language.equals(ENGLISH)) {
            result = new String[]{"Utilities & Other Bills", networkChosen + " POSTPAID", "Pay Merchant", "Check Bill"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Paiement de Factures", networkChosen + " Abonnement", "Paiement de Marchands", "Vérification de la facture"};
        }
        return result;
    }

    /**
     * Picks a prompt set by id. Id 1 gives a PIN prompt, 10 a memorable-word prompt, 12 a
     * default-card PIN prompt, and every other id, including 0 or a negative number, gives the
     * two-field amount-and-PIN form.
     */
    static String[] genMenu(int id)

    {

        String[] result = null;

        // Ids are tested in the order 1, 10, 12, then the final else. For example, id 11 or id 2
        // matches none of them and returns two prompts instead of one, so a caller indexing
        // element 1 gets a value only in that default case.
        if (id == 1)

        {
            if(language.equals(ENGLISH)) {
                // The trailing spaces, and any trailing newline, in these prompts are part of the
                // returned text. Code that compares, measures or trims a label sees them exactly
                // as written.
                result = new String[]{"Enter Pin                  "
                };
            } else if(language.equals(FRENCH)) {
                result = new String[]{"Entrer le code PIN                  "
                };
            }
        }

        else if (id == 10)

        {
            if(language.equals(ENGLISH)) {
                result = new String[]{

                        "Enter Memorable Word           "

                };
            } else if(language.equals(FRENCH)) {
                result = new String[]{

                        "Introduisez le mot m\u00e9morable           "

                };
            }

        }

        else if (id == 12)

        {
            if(language.equals(ENGLISH)) {
                result = new String[]{"Enter Your Default Card Pin          "};
            } else if(language.equals(FRENCH)) {
                result = new String[]{"Entrez le code PIN de la carte par d\u00e9faut          "};
            }

        }

        else

        {
            // The default branch is the only one with two elements: index 0 is the amount prompt
            // and index 1 the PIN prompt, and the PIN prompt ends in a newline in both languages.
            if(language.equals(ENGLISH)) {
                result = new String[]{"Enter Amount         ",
                        "Enter Pin\n"
                };
            } else if(language.equals(FRENCH)) {
                result = new String[]{"Entrer le montant         ", "Entrer le code PIN\n"
                };
            }

        }

        return result;

    }

    /**
     * Both branches return the same two literals, so these labels do not change with language. The
     * branching still means an unrecognised language code yields null here, as elsewhere.
     */
    static String[] getEsaMenu() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"ESA Code", "ESA4ATM"
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{"ESA Code", "ESA4ATM"
            };
        }
        return result;
    }

    /**
     * Index 0 adds a card and index 1 deletes one. deleteDefault holds the text refusing deletion
     * of the default card, and cardAddSuccess, cardAddFailed, cardDelSuccess and cardDelFailed
     * hold the outcome messages.
     */
    static String[] cardManagement() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Add Card", "Delete Card"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Ajoutez Carte", "Supprimer Carte"};
        }
        return result;
    }

    /**
     * A single PIN prompt ending in a newline. The English text has a space before the newline and
     * the French does not, so the two differ in length by more than the wording.
     */
    static String[] pin_enter() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Enter PIN \n"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Entrer le code PIN\n"
            };
        }
        return result;
    }

    /**
     * Five help topic titles: top-up, banking, bill payment, a bill-paying topic, and use of the
     * services panel. helpPanelTopup, helpPanelBanking and helpPanelBillpayment give the
     * sub-topics for the first three entries.
     */
    static String[] helpPanel() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"About Topup", "About Banking", "About Bill Payment", "Pay DSTV/Electricity", "Using Services panel"

            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{"A propos du rechargement", "A propos des opérations bancaires", "A propos de paiement de facture", "Payer DSTV/Electricité", "Utilisation du comité de Services"

            };
        }
        return result;
    }

    /**
     * Returns the same two entries as topup, self at index 0 and third party at index 1, in both
     * languages.
     */
    static String[] _8() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Self", "Third Party"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Soi-même", "Tierce Personne"};
        }
        return result;
    }

    /**
     * Three transfer targets: card number, any mobile phone, bank accounts. _i23 inserts other
     * cards at index 2, so bank accounts is index 2 here but index 3 there.
     */
    static String[] fundsTransfer() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Card Number", "Any Mobile Phone", "Bank Accounts"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Numéro de Carte", "N'importe quel Téléphone mobile", "Comptes bancaires"};
        }
        return result;
    }


    /**
     * Four transfer targets. Code switching between this list and fundsTransfer must map indices,
     * not reuse them: for example, index 2 means other cards here but bank accounts in
     * fundsTransfer.
     */
    static String[] _i23() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Card Number", "Any Mobile Phone", "Other Cards", "Bank Accounts"};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Numéro de Carte", "N'importe quel Téléphone mobile", "Autres Cartes", "Comptes bancaires"};
        }
        return result;
    }

    /**
     * A one-element list. Its French text, Changer vos paramètres, carries the setup-change
     * wording also used by SetupFailed and SetupSuccessful.
     */
    static String[] esaActivate() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Change Setup"
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{"Changer vos paramètres"
            };
        }
        return result;
    }

    /**
     * Three prompts in input order: mobile number, amount, PIN. The English mobile prompt ends in
     * a colon and spaces; the amount and PIN prompts end in spaces only.
     */
    static String[] postpaidFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Mobile No:    ",
                    "Enter Amount         ",
                    "Enter Pin                  "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez le numéro du mobile:    ",
                    "Entrer le montant         ",
                    "Entrer le code PIN                  "
            };
        }
        return result;
    }

    /**
     * Three prompts: merchant alias, amount, PIN. Each ends in a colon, and the amount prompt also
     * has trailing spaces, in both languages.
     */
    static String[] payMerchantFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Merchant Alias:",
                    "Enter Amount:    ",
                    "Enter Pin:"
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez le pseudonyme du Marchand:",
                    "Entrer le montant:    ",
                    "Entrer le code PIN:"
            };
        }
        return result;
    }

    /**
     * Three prompts: smartcard number, amount, PIN. cabletvInput holds the related input-error
     * text.
     */
    static String[] dstvFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Smartcard No:     ",
                    "Enter Amount         ",
                    "Enter Pin                  "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer le numéro de la carte:     ",
                    "Entrer le montant         ",
                    "Entrer le code PIN                  "
            };
        }
        return result;
    }


    /**
     * Four prompts in order: company short name, service ID, amount, PIN. The English first prompt
     * ends in a colon; the French one has none, only spaces.
     */
    static String[] billPayOtherBills() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Company Short-name:        ",
                    "Enter Service ID:       ",
                    "Enter Amount:       ",
                    "Enter Pin:        "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer le nom court de la société        ",
                    "Entrer l\u2019identité du service:       ",
                    "Entrer le montant:       ",
                    "Entrer le code PIN:        "
            };
        }
        return result;
    }

    /**
     * Two prompts, company name then service ID, each ending in two tab characters rather than
     * spaces. compName and servID give the short forms of the same two fields.
     */
    static String[] billPayCheckBills() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Company name:\t\t",
                    "Enter Service ID:\t\t"
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer Le Nom De La Société:\t\t",
                    "Entrer l\u2019identité du service:\t\t"
            };
        }
        return result;
    }

    /**
     * Four prompts: power provider, meter number, amount, PIN. electInput holds the related error
     * text.
     */
    static String[] nepaFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Power Provider     ",
                    "Enter Meter#:     ",
                    "Enter Amount     ",
                    "Enter Pin         "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer le Nom du fournisseur D\u2019électricité     ",
                    "Entrer le numéro du compteur:     ",
                    "Entrer le montant     ",
                    "Entrer le code PIN         "
            };
        }
        return result;
    }

    /**
     * Four prompts: provider short name, voucher value, quantity, PIN. Unlike
     * getChosenVoucherFields, the provider and the value are typed in as text here rather than
     * chosen.
     */
    static String[] getCountryOtherVoucherFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Provider Short-name:\t\t",
                    "Enter Voucher value:        ",
                    "Enter quantity:\t\t\t",
                    "Enter Pin:           "

            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{

                    "Entrez le nom du fournisseur ",
                    "Montant de la recharge",
                    "Entrez la Quantité:\t\t\t",
                    "Entrer le code PIN:           "

            };
        }
        return result;
    }

    /**
     * Two prompts, quantity then card PIN. They equal the last two entries of
     * getCountryVoucherFieldsThird and of getChosenVoucherFieldsThird in both languages.
     */
    static String[] getChosenVoucherFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Quantity     ",
                    "Enter Card Pin    "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez la Quantité      ",
                    "Entrez le code Pin de la Carte    "

            };
        }
        return result;
    }

    /**
     * Five prompts. Indices 2 to 4 (target phone, quantity, card PIN) equal the three entries of
     * getChosenVoucherFieldsThird, so index i here matches index i minus 2 there; for example,
     * index 3 and index 1 are both the quantity prompt.
     */
    static String[] getCountryVoucherFieldsThird() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Provider      ",
                    "Voucher value  ",
                    "Target Phone",
                    "Enter Quantity     ",
                    "Enter Card Pin    "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez le nom du fournisseur      ",
                    "Montant de la recharge   ",
                    "Cible téléphonique",
                    "Entrez la Quantité      ",
                    "Entrez le code Pin de la Carte    "

            };
        }
        return result;
    }

    /**
     * Three prompts for a top-up aimed at another phone: target phone, quantity, card PIN. target
     * returns the short label for the first field.
     */
    static String[] getChosenVoucherFieldsThird() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Target Phone",
                    "Enter Quantity     ",
                    "Enter Card Pin    "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{

                    "Cible téléphonique",
                    "Entrez la Quantité      ",
                    "Entrez le code Pin de la Carte    "

            };
        }
        return result;
    }


    /**
     * Five prompts: mobile number with country code, the same number again, amount, access code,
     * PIN. The method only supplies labels and compares nothing; validateAccessCode holds the
     * six-digit access-code message for index 3.
     */
    static String[] getAnyMobileFields() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Mobile No [starting with country code]  ",
                    "Confirm Mobile No    ",
                    "Enter Amount     ",
                    "Enter Access Code     ",
                    "Enter Pin       "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez le Numéro du Mobile [commençant avec le code du pays)  ",
                    "Confirmez le Numéro Mobile    ",
                    "Entrer le montant     ",
                    "Entrez  le Code D'accès     ",
                    "Entrer le code PIN       "
            };
        }
        return result;


    }


    /**
     * Three prompts: current, new, and confirmed memorable word, in that order in both languages.
     * getSecSettingsMenu separates a login memorable word from an ESA one, but this list names
     * neither.
     */
    static String[] getChangePassword() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Current Memorable Word      ",
                    "New Memorable Word      ",
                    "Confirm Memorable Word"
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Mot mémorable courant      ",
                    "Nouveau mot mémorable      ",
                    "Confirmez le mot mémorable"
            };
        }
        return result;
    }


    /**
     * Three prompts: old PIN, new PIN, new PIN again. oldNewPinMatch holds the text covering both
     * a wrong old PIN and a confirmation mismatch.
     */
    static String[] getChangePin() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Old Pin          ",
                    "Enter New Pin        ",
                    "Confirm New Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez l’ancien Pin          ",
                    "Entrez le Nouveau Pin        ",
                    "Confirmer le nouveau Pin   "
            };
        }
        return result;
    }

    /**
     * Four prompts: beneficiary mobile, amount, access code, PIN. getFundsTransferCardless and
     * getIMTFundsTransferMobile use the same four-field layout.
     */
    static String[] getFundsTransferMobile() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Mobile# :           ",
                    "Enter Amount        ",
                    "Enter Accesscode   ",
                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer Le Numéro De Mobile Du Bénéficiaire :           ",
                    "Entrer le montant        ",
                    "Entrez  le Code D'accès   ",

                    "Entrer le code PIN   "
            };
        }
        return result;


    }



    /**
     * Matches getFundsTransferMobile except that the amount prompt states amounts must be
     * multiples of 1000. For example, 5000 fits that rule and 2500 does not. invalidAmount holds
     * the matching error text; nothing here checks the value.
     */
    static String[] getFundsTransferCardless() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Mobile# :           ",
                    "Enter Amount (should be in multiples of 1000)        ",
                    "Enter Accesscode   ",

                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer Le Numéro De Mobile Du Bénéficiaire :           ",
                    "Entrer le montant (devrait être dans les multiples de 1000)        ",
                    "Entrez  le Code D'accès   ",
                    "Entrer le code PIN   "
            };
        }
        return result;


    }

    /**
     * Two entries: card management, whose sub-menu comes from cardManagement, and utilities. The
     * first entry carries trailing spaces in both languages.
     */
    static String[] getServicesMenu() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Card Management        ",
                    "Utilities"
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Gestion de carte        ",
                    "Utilitaires"
            };
        }
        return result;


    }


    /**
     * Same four-field layout as getFundsTransferMobile, but the beneficiary prompt asks for a
     * number starting with the country code.
     */
    static String[] getIMTFundsTransferMobile() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Mobile# [starting with country code]",
                    "Enter Amount        ",
                    "Enter Accessode   ",
                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer Le Numéro Du Bénéficiaire Précédé De L’indicatif Du Pays",
                    "Entrer le montant        ",
                    "Entrez  le Code D'accès   ",
                    "Entrer le code PIN   "
            };
        }
        return result;


    }

    /**
     * Three prompts: beneficiary account number, amount, PIN. selectBank and selectAccount give
     * the bank and account-type selector texts.
     */
    static String[] getFundsTransferBankAccounts() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Account Number:   ",
                    "Enter Amount   ",
                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer Le Numéro De Compte Du Bénéficiaire:   ",
                    "Entrer le montant   ",
                    "Entrer le code PIN   "
            };
        }
        return result;


    }


    /**
     * Three prompts: beneficiary card number, amount, PIN.
     */
    static String[] getFundsTransferOtherCards() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Cardnumber :          ",
                    "Enter Amount   ",
                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer Le Numéro De La Carte Du Bénéficiaire :          ",
                    "Entrer le montant   ",
                    "Entrer le code PIN   "
            };
        }
        return result;
    }


    /**
     * Three prompts: beneficiary card number, amount, PIN. getFundsTransferCardMobile below uses
     * the same layout with a shorter card prompt.
     */
    static String[] getIMTFundsTransferCardMobile() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Cardnumber",
                    "Enter Amount        ",
                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer le numéro de la carte ",
                    "Entrer le montant        ",
                    "Entrer le code PIN   "
            };
        }
        return result;


    }
    /**
     * Three prompts: card number, amount, PIN, with no beneficiary wording in the first prompt.
     */
    static String[] getFundsTransferCardMobile() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Cardnumber",
                    "Enter Amount        ",
                    "Enter Pin   "
            };
        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer le numéro de la carte",
                    "Entrer le montant        ",
                    "Entrer le code PIN   "
            };
        }
        return result;


    }

    /**
     * Two prompts, access code then sequence. acode and Sequence give the short labels for the
     * same two fields.
     */
    static String[] authorisePayment() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Accesscode",
                    "Enter sequence"};

        } else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez  le Code D'accès",
                    "Entrer Toutes Ces Données Dans L’ordre"};
        }
        return result;

    }

    /**
     * Three sub-topic titles; title i pairs with body i of helpPanelTopupContent. For example,
     * index 2 pairs the others title with the body about typing the provider name.
     */
    static String[] helpPanelTopup() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"On Self", "On Third-Party", "OTHERS"};

        } else if(language.equals(FRENCH)) {
            result = new String[]{"Soi-même", "Pour un Tiers", "Autres"};
        }
        return result;
    }

    /**
     * Three help bodies in the same order as helpPanelTopup. The first two English bodies differ
     * only by the step of typing the phone number to top up. Both walk through choosing SMS or
     * GPRS as the channel, which transmissionChannel also prompts for.
     */
    static String[] helpPanelTopupContent() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Using the navigation flow, \n Select Network >> Select Voucher value >> Type in the quantity of voucher/call-time purchase >> Type in your Car pin. Then Select the 'Select Line' soft button to navigate to the channel selection page. There you choose how you would like to make the transaction request: SMS or GPRS. After that, wait for your transaction response. ",
                    "Using the navigation flow, \n Select Network >> Select Voucher value >> Type in the quantity of voucher/call-time purchase >> Type in the phone number you intend to Topup >> Type in your Car pin. Then Select the 'Select Line' soft button to navigate to the channel selection page. There you choose how you would like to make the transaction request: SMS or GPRS. After that, wait for your transaction response.",
                    "The OTHERS section has a similar flow to the self and third-party sections only that this time you have to Type-in the voucher/call-time providers name yourself."};
        } else if(language.equals(FRENCH)) {
            result = new String[]{"En Utilisant Le Flux de la Navigation, \n Sélectionnez Réseau>> Sélectionner le montant de la recharge>> Inscrivez la Valeur du coupon/ Unité Virtuelle Achetée>> Ensuite Inscrivez votre code PIN. Ensuite Sélectionner  A Partir de la touche de navigation>> Sélectionner Pour Naviguer A La Page De Sélection Du Réseau. Vous Choisirez par quel mode Vous souhaitez  Faire la Transaction\u00a0: Sms Ou Gprs. Apres Cela, Attendez La Réponse a la Transaction.",
                    "En déroulant la liste de navigation,\nSélectionnez Réseau\u00a0Ensuite Sélectionner le montant de la recharge, Ensuite Tapez La Quantité Du Bon Ou le temps d’appel acheté, Ensuite Tapez Le Numéro De Téléphone Que Vous Souhaitez Recharger, Ensuite Votre Pin. Choisissez Alors dans la liste de navigation le réseau correspondant. Vous Choisirez par quel mode Vous souhaitez  Faire la Transaction\u00a0: Sms Ou Gprs. Apres Cela, Attendez La Réponse a la Transaction.",
                    "Les autres sections de transactions sont similaires que ce soit pour vous ou pour une tierce personne.  Sauf que ici vous renseignez seulement les montants. Valeurs et operateurs ainsi que votre identifiant s’il s’agit de vous."};
        }
        return result;
    }

    /**
     * Six titles, in the same order as helpPanelBankingContent. The first three repeat the banking
     * menu texts exactly, and three more follow, so these indices line up with banking only for 0
     * to 2.
     */
    static String[] helpPanelBanking() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Check Balance", "Last-5 Trans", "Funds Transfer", "eRemit ",
                    "Request Bank Codes", "Authorise payment"

            };

        } else if(language.equals(FRENCH)) {
            result = new String[]{"Vérifiez le solde", "5 dernières Transactions", "Transfert d’argent", "eRemit", "Codes de Banque Demandé", "Autoriser Règlement"
            };
        }

        return result;
    }

    /**
     * Six bodies, one per title in helpPanelBanking. Index 2 uses \n breaks to separate its parts,
     * so whatever displays it must render newlines.
     */
    static String[] helpPanelBankingContent() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Checking your balance is very easy. Just navigate using the screen links in this order Banking >> Check Balance >> Enter your card pin(make sure your pin is same with the pin you logged in with) >> Click 'Select line' >> Select your medium to make the transaction with. After that, you wait for response from the server. If the message is not sent; Check to make sure you have enough call time on your mobile phone.",
                    "The Last 5 Transaction check is a mini-bank statement request. This returns a list of the last five transactions you, as the cardholder, transacted using the mapped number on your mobile phone. ",
                    "The Funds Transfer sub-menus provides you with four ways of transfering money from the mobile phone beneficiaries accounts and mobile phones. The Mobile or Card transfer enables you to transfer fund using a beneficiaries Cardnumber or mobile as reference. \n The Any Mobile transfer will enable you transfer fund, using only a phone number as a reference, to another partys mobile phone with which they could walk into any bank and claim the transfered amount using the alert on their mobile phone. \n Other cards comes into use when you as an Acmepay cardholder wishes to trnasfer funds from your Acmepay card to other cards e.g Visa, mastercard e.t.c . \n Bank Account transfer, as the name implies enables you to transfer funds directly to any account in any bank currently on the Acmepay platform. Banks can be selected from the Issuer(bank) dropdown in the form. You can also add Issuers using the ADD ISSUER in the SERVICES section.",
                    "The eRemit panel has Similar functonality to the Funds Transfer panl, only that that of the eRemit is for international Transfer strictly",
                    "Request Bank codes is a direct request for all the bankcodes on the Acmepay platform. With this you can know which bank code to use for certain transactions on the Acmepay platform.", " Authorise payments section enables you  "};

        } else if(language.equals(FRENCH)) {
            result = new String[]{"Contrôler Votre solde Est Chose Facile. Naviguez Juste En Utilisant La liste Des Operations, Ensuite Voir le solde, Ensuite Entrer Le Pin De La Carte (Etre Sur Que Le Pin Est Le même Que Celui Utilisé Pour Vous Connecter) Ensuite Clicker Sur La requête et choisir votre mode de connexion pour Faire La Transaction. Apres Cela, Vous Attendez La Réponse Du Serveur. Si Le Message n’a pas été envoyé, vérifiez. Si Vous Avez Assez D’unités Dans Votre Mobile.",
                    "La vérification des 5 Dernières Transactions s’assimile à une Demande De Mi Ni Relevé De Compte. Ceci Renvoie Une Liste De Cinq Dernières Transactions Que Vous L’utilisateur De La Carte Avez fait en Utilisant votre carte combinée au Mobile.",
                    "Le Sous Menu De Transfert  D’argent Vous Indique 4 Voies De Transfert D’argent  Du Compte Du Bénéficiaire Du Mobile Et Les Téléphones Mobiles. Le Mobile Ou Le Transfert Par Carte Vous Permet De Transférer De L’argent En Utilisant Le Numéro De La Carte Du Bénéficiaire Ou Le Téléphone Comme Référence.\nN’importe quel  Mobile Vous Permettra d’envoyer De Transférer De L’argent En Utilisant Uniquement Votre Numéro De Téléphone Comme Référence.  En Le Communiquant a un Tiers Et Avec Ce Numéro Il Peut Se Rendre dans N’importe Quelle Banque partenaire et Récupérer Son Argent Avec L’alerte Sur Son Mobile.Le ou Carte rend capable vous transférer fonds en utilisant un bénéficiaire ou mobile comme référence.\nLe transfert Mobile vous rendra capable transfère des fonds, l'utilisation seulement un numéro de téléphone comme une référence, à un autre parti’s le téléphone mobile avec qui ils pourraient marcher dans n'importe quelle banque et réclament l'utilisation de quantité transférée l'alerte sur leur téléphone mobile.\nLes autres cartes viennent dans l'usage quand vous comme un Acmepay cardholder souhaite transférer des fonds de votre carte de Acmepay aux autres cartes par ex. le Visa, MasterCard e. t. c.Le transfert de Compte en banque, comme le nom suggère vous rend capable à transférer des fonds directement à n'importe quel compte dans n'importe quelle banque actuellement sur la plate-forme de Acmepay. Les banques peuvent être choisies de l'Emetteur (la banque) dropdown dans la forme. Vous pouvez ajouter aussi des Emetteurs en utilisant l'AJOUTE L'EMETTEUR dans la section de SERVICES.",
                    "Le panneau de eRemit a le caractère fonctionnel Similaire au panneau de Transfert de Fonds, seulement cela, cela du eRemit est pour les Transferts internationaux strictement",
                    "Et les codes de Banque de Demande sont une demande directe pour tous les codes de banque sur la plate-forme de Acmepay. Avec ceci vous pouvez savoir que quel code de banque utilise à coup sûr des transactions sur la plate-forme de Acmepay.",
                    "Autoriser de la section de paiements vous rend capable"};
        }

        return result;

    }


    /**
     * Four titles in the order of billpay's entries. Index 1 here is a fixed postpaid label,
     * whereas billpay builds that entry from the stored network name.
     */
    static String[] helpPanelBillpayment() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Utilities & Other Bills", "Postpaid Payment", "Pay Merchant", "Check Bill"
            };

        } else if(language.equals(FRENCH)) {
            result = new String[]{"Factures d’électricité, eaux, téléphone  (et d'autres factures)", "Règlement d’abonnement", "Paiement de Marchant", "Vérification de la facture"
            };
        }
        return result;
    }

    /**
     * Four bodies paired by index with helpPanelBillpayment. The first states the card PIN is a
     * 4-digit number, the same rule fieldPIN and invalidPin state.
     */
    static String[] helpPanelBillpaymentContent() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"With the Utilities and Other Bills panel, you can make payments to Merchants using the Merchant name, Service ID(Which is your Identity e.g bill Number with the Merchant), Amount to be paid and your card PIN(must be a 4 digit number same as the one you logged in with).",
                    " If you make use of your phone networks postpaid service, then this section will enable you make payments for your monthly postpaid bills. To do this, Enter your Mobile# >> Enter the amount to be paid >> Enter your pin >> Select your desired channel to make the transaction request >> Send.",
                    "Pay Merchant enables you to pay to any merchant of your choice. The Merchant Alias, the amount you intend to pay the merchant and your card PIN are needed to make this payment.",
                    "Check bill offers to you the capability to be able to check the status of your bills(both paid and due). All you need do is Enter the merchants Name or Alias, Enter your service Identity with the merchant and make your request."

            };

        } else if(language.equals(FRENCH)) {
            result = new String[]{"Avec les factures domestiques et autre liste de factures, vous pouvez faire des paiements aux marchands en utilisant le code du marchand, l’identité du service (qui est votre identité par ex. le numéro de la facture avec le marchand), montant à payer et le PIN de votre carte (doit être au nombre de 4 chiffres comme celui avec lequel vous vous êtes connectés).",
                    "Si vous vous servez des services abonnement de vos réseaux téléphoniques, alors cette section vous permettra de faire  des paiements pour la facture mensuelle de votre abonnement. Pour le faire, vous entrez\u00a0: Votre numéro de téléphone puis Montant à payer puis votre  code PIN ensuite choisissez le canal pour faire votre demande de transaction puis envoyer.",
                    "L’option ‘payer marchand’ vous permet de faire des paiements à tous marchands de votre choix. Le pseudonyme du marchand, le montant à payer au marchand  et le PIN de votre carte sont nécessaires pour faire ce paiement.",
                    "L’option ‘vérifier facture’ vous offre la capacité de vérifier l’état de votre facture (tant payée que dû). Tout ce qu’il vous faut faire c’est\u00a0:d’entrer le nom ou pseudonyme du marchand puis entrez le code du service du marchand et faites votre demande."


            };
        }
        return result;
    }

    /**
     * Three security entries: change PIN, change memorable word, settings. getChangePin,
     * getChangePassword and getSecSettingsMenu supply the lists with matching wording.
     */
    static String[]servicesSecurity()
    {
        String[]result=null;
        if(language.equals(ENGLISH)){
            result= new String[]{"Change PIN",
                    "Change Memorable Word",
                    "Settings"
            };
        }
        else if(language.equals(FRENCH)){
            result=new String[]{"Changer de PIN",
                    "Changez le mot mémorable",
                    "Configuration"
            };
        }
        return result;
    }

    /**
     * Localized name of the default card. initCardList uses it as a Hashtable key, so for an
     * unrecognised language code the null it returns would be that key.
     */
    static String defaultCard() {
        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Default";
        } else if(language.equals(FRENCH)) {
            result = "Défaut";
        }
        return result;
    }

    /**
     * Maps the localized default-card name to the fixed value Default, so the key varies with
     * language but the value does not; in French the entry is Défaut to Default. Hashtable.put
     * replaces any existing entry under that key and throws NullPointerException on a null key,
     * which is what happens when defaultCard returns null.
     */
    static void initCardList(Hashtable cards){
        cards.put(defaultCard(),"Default");
    }

    /**
     * Two prompts, amount and PIN. getESACreditAlert and getESAAuthDebit return the same texts.
     * The French amount prompt has neither a colon nor a newline, while the PIN prompt has both.
     */
    static String[] getESADebitAlert() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[] {"Enter Amount: \n", "Enter PIN: \n"};

        } else if(language.equals(FRENCH)) {

            result = new String[] {"Entrer le montant ", "Entrer le code PIN: \n"};
        }
        return result;
    }

    static String[] getESACreditAlert() {
        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[] {"Enter Amount: \n", "Enter PIN: \n"};

        } else if(language.equals(FRENCH)) {

            result = new String[] {"Entrer le montant ", "Entrer le code PIN: \n"};
        }
        return result;
    }


    /**
     * Returns the same two texts as getESADebitAlert: amount first, PIN second, in both languages.
     */
    static String[] getESAAuthDebit() {

        String[] result = null;

        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Amount: \n",
                    "Enter PIN: \n"

            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{

                    "Entrer le montant ",

                    "Entrer le code PIN: \n"};
        }


        return result;


    }

    /**
     * A one-element list holding the username prompt. The trailing comma inside the array
     * initializer is legal Java and adds no element, so the length stays 1.
     */
    static String[] getESAWebLogin() {

        String[] result = null;

        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Username: \n",


            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{

                    "Nom d’utilisateur: \n",

            };
        }


        return result;


    }

    /**
     * Amount and PIN prompts like the ESA alerts, but here the French amount prompt also ends with
     * a colon and a newline.
     */
    static String [] getESAWebPayment() {

        String[]result=null;
        if(language.equals(ENGLISH)){
            result=new String[]{
                    "Enter Amount: \n",
                    "Enter PIN: \n"
            };
        }
        else if(language.equals(FRENCH)) {
            result =new String[] {
                    "Entrer le montant: \n",
                    "Entrer le code PIN: \n"
            };
        }
        return result;
    }


    /**
     * Four prompts: phone number, default card number, default PIN, memorable word.
     * getChangeSetupLabels returns the first three of these in the same order, so indices 0 to 2
     * mean the same field in both.
     */
    static String[] getLoginLabels() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Phone Number: \n",
                    "Enter Your Default Card#",
                    "Enter your Default PIN",
                    "Enter Memorable Word"
            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez numéro de téléphone: \n",
                    "Entrez votre numéro de carte par défaut",
                    "Entrez le code PIN de la carte par défaut",
                    "Introduisez le mot mémorable"
            };
        }
        return result;
    }

    /**
     * Three prompts equal to the first three of getLoginLabels. SetupSuccessful and SetupFailed
     * hold the outcome texts for this form.
     */
    static String[] getChangeSetupLabels() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Phone Number: \n",
                    "Enter Your Default Card#",
                    "Enter your Default PIN"
            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez numéro de téléphone: \n",
                    "Entrez votre numéro de carte par défaut",
                    "Entrez le code PIN de la carte par défaut"
            };
        }
        return result;
    }



    /**
     * Two prompts, issuer name then issuer code. In English each ends with a colon and newline; in
     * French neither has one. addingIssuer and addIssuerSuccess hold the progress and success
     * texts.
     */
    static String[] getIssuersLabels() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Issuer Name: \n",
                    "Enter Issuer Code: \n"
            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrer le nom de l’Emetteur ",
                    "Entrer le code de l’Emetteur "

            };
        }
        return result;
    }



    /**
     * Three prompts: card name, card number, PIN, each ending in a newline in both languages.
     * cardName, cardNumber and pin give the short labels.
     */
    static String[] getCardDetails() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter Card Name: \n",
                    "Enter Card# \n",
                    "Enter Pin \n"
            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{
                    "Entrez le nom de la carte: \n",
                    "Entrer le numéro de la carte \n",
                    "Entrer le code PIN \n"

            };
        }
        return result;
    }


    /**
     * Two prompts: the beneficiary's chosen name, then a card or mobile number for that
     * beneficiary. addingBeneficiary holds the progress text for this form.
     */
    static String[] getFreqBeneLabels() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{
                    "Enter beneficiary's Chosen Name: \n",
                    "Enter beneficiary's Card#/Mobile#: \n"

            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{


                    "Entrer le nom choisi du bénéficiaire  ",
                    "Entrer la carte/ le mobile du bénéficiaire"


            };
        }
        return result;
    }

    /**
     * A general input error message. Each message method below returns a single String, not an
     * array, and like the arrays yields null for an unrecognised language code.
     */
    static String fieldsNotEmpty() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Fill the fields correctly with their right values";
        }

        else if(language.equals(FRENCH)) {

            result = "Renseigner convenablement avec les vraies valeurs";
        }
        return result;
    }

    /**
     * The message states that a PIN must be exactly 4 digits; for example, 1234 fits and 123 does
     * not. The method performs no check, it only supplies the text.
     */
    static String fieldPIN() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Invalid PIN. Must be 4 digits";
        }

        else if(language.equals(FRENCH)) {

            result = "PIN invalide (doit être 4 chiffres)";
        }
        return result;
    }

    /**
     * The format MMYYYY becomes MMAAAA in French, the same layout with French letters for the
     * year. For example, March of a year is typed as 03 followed by the four year digits. expDate
     * gives the prompt in the same format.
     */
    static String invalidExpiry() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Invalid Expiry Date. Please specify expiry date in the format MMYYYY";
        }

        else if(language.equals(FRENCH)) {

            result = "Date d'expiration d'échéance inadmissible. Veuillez spécifier la date d'expiration d'échéance dans le format MMAAAA";
        }
        return result;
    }

    /**
     * A yes/no question offering GPRS. yesCommand and noCommand give the answer labels, and
     * alertTrySMS is the SMS counterpart.
     */
    static String alertTryGPRS() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Would you like to try the GPRS Option?";
        }

        else if(language.equals(FRENCH)) {

            result = "Aimez-vous essayer l'option de GPRS?";
        }
        return result;
    }


    /**
     * A yes/no question offering SMS; TryingSMS gives the text for that fallback.
     */
    static String alertTrySMS() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Would you like to try the SMS Option?";
        }

        else if(language.equals(FRENCH)) {

            result = "Aimez-vous essayer l'option de SMS?";
        }
        return result;
    }

    /**
     * The message states that amounts must be multiples of 1000, the rule getFundsTransferCardless
     * also prints: 3000 fits, 1500 does not.
     */
    static String invalidAmount() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Invalid Amount. Must be a multiple of 1000";
        }

        else if(language.equals(FRENCH)) {

            result = "Quantité inadmissible. Doit être un multiple de 1000";
        }
        return result;
    }


    /**
     * The resync outcome texts are framed with a double hyphen at each end, as are ResyncFailed
     * and SetupFailed.
     */
    static String ResyncSuccess() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-- Re-Synchronization Successful --";
        }

        else if(language.equals(FRENCH)) {

            result = "-- Resynchronisation réussie --";
        }
        return result;
    }


    static String ResyncFailed() {

        String result = null;

        if(language.equals(ENGLISH)) {
            result = "-- Re-Synchronization Failed --";
        }

        else if(language.equals(FRENCH)) {

            result = "-- Resynchronisation échouée --";
        }
        return result;
    }



    static String SetupFailed() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-- Setup Change Failed --";
        }

        else if(language.equals(FRENCH)) {

            result = "-- Changement de paramètre échoué --";
        }
        return result;
    }

    static String connectionFailedOnGPRS() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Connection Failed... \n try the SMS option";
        }

        else if(language.equals(FRENCH)) {

            result = "Echec de connexion\u2026 \n Essay\u00e9 l\u2019option SMS";
        }
        return result;
    }

    /**
     * A two-line message, split by \n, about the phone's security blocking the request.
     * GPRSFailed2 covers failures caused by not enough airtime.
     */
    static String GPRSFailed() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Either you or your phone's security stopped the application from processing your request\n Please check that there is no security measure blocking this application";
        }

        else if(language.equals(FRENCH)) {

            result = "Soit vous ou la sécurité de votre mobile a empêché l’application de traiter votre demande\nVeuillez vérifiez qu’il n’y ait pas de mesure de sécurité empêchant cette application";
        }
        return result;
    }

    /**
     * Three lines split by \n; the last says a redirect follows. TryingSMS uses the same redirect
     * wording.
     */
    static String GPRSFailed2() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Could Not Process GPRS Message\nPlease check that you have enough airtime\nRedirecting....";
        }

        else if(language.equals(FRENCH)) {

            result = "Ne pouvait pas traiter message GPRS\nveuillez vous assurer que vous avez suffisamment d’unité\nréorientation…";
        }
        return result;
    }

    /**
     * Two lines; the French ending uses a single ellipsis character rather than four dots.
     */
    static String TryingSMS() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Trying the SMS Option\nRedirecting....";
        }

        else if(language.equals(FRENCH)) {

            result = "Essayer  l’option SMS\nréorientation…";
        }
        return result;
    }

    static String requestSent() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Request Successfully sent!";
        }

        else if(language.equals(FRENCH)) {

            result = "Demande envoyée avec succès!";
        }
        return result;
    }

    /**
     * A message for an empty frequent-beneficiary list. getFreqBeneLabels gives the labels for
     * adding entries to that list.
     */
    static String noBenefactors() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Sorry! You have no Frequent Benefactors record yet.";
        }

        else if(language.equals(FRENCH)) {

            result = "Désolé vous n’avez pas encore une couverture suffisante";
        }
        return result;
    }

    static String addIssuerSuccess() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Issuer Details Added Successfully!";
        }

        else if(language.equals(FRENCH)) {

            result = "Ajout des informations de l’émetteur réussi";
        }
        return result;
    }

    static String detailsSaved() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Details Saved!";
        }

        else if(language.equals(FRENCH)) {

            result = "Informations sauvegardées";
        }
        return result;
    }

    /**
     * Two lines split by \n: the failure, then a request to check that inputs are correct and
     * complete.
     */
    static String updateNotSuccessful() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Update was not effected.\nKindly ensure that your inputs are correctly & completely typed in....";
        }

        else if(language.equals(FRENCH)) {

            result = "Mettre à jour ce qui n’a pas été effectué\nVeuillez vous assurer que vos entrées sont correctement tapées et complètes…";
        }
        return result;
    }


    /**
     * Asks the user to check inputs and PIN. ensureTyped is the variant naming the 4-digit PIN,
     * and ensureInput the shorter general one.
     */
    static String ensureWellTyped() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly ensure that your inputs are well typed in. \n And your PIN is correctly typed in.";
        }

        else if(language.equals(FRENCH)) {

            result = "Nous vous saurions gré de s'assurer que vos entrées sont bien saisies et votre PIN est correctement saisi.";
        }
        return result;
    }

    /**
     * The message states that access codes are 6 digits; for example, 123456 fits and 12345 does
     * not. It matches the access-code prompts in the transfer forms.
     */
    static String validateAccessCode() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Access Code must be 6 digits";
        }

        else if(language.equals(FRENCH)) {

            result = "Le code d'accès doit être 6 chiffres";
        }
        return result;
    }


    /**
     * Two lines split by \n. detailsSaved is the success counterpart.
     */
    static String detailsNotSaved() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Detail not saved \n Kindly ensure that your inputs are correctly typed in....";
        }

        else if(language.equals(FRENCH)) {

            result = "Information non sauvegardée\nveuillez vous assurez que vos entrées sont correctement tapées…";
        }
        return result;
    }


    static String ensureTyped() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly ensure that your inputs are correctly typed in; And that you correctly entered your 4-Digit PIN.";
        }

        else if(language.equals(FRENCH)) {

            result = "Nous vous saurions gré de s'assurer que vos entrées sont correctement saisies ; Et cela vous avez correctement écrit votre PIN à 4 chiffres.";
        }
        return result;
    }


    static String ensureInput() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly ensure that your inputs are correctly typed in....";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez vous assurez que vos entrées sont correctement tapées…";
        }
        return result;
    }

    /**
     * memorableWordInvalid covers any memorable word; currentMemorableInvalid below names the
     * current word, as entered in the first prompt of getChangePassword.
     */
    static String memorableWordInvalid() {

        String result = null;

        if(language.equals(ENGLISH)) {
            result = "The Memorable Word you entered is Invalid!";
        }

        else if(language.equals(FRENCH)) {

            result = "Le mot mémorable que vous avez introduit est inadmissible!";
        }
        return result;
    }


    static String currentMemorableInvalid() {

        String result = null;

        if(language.equals(ENGLISH)) {
            result = "The Current Memorable Word you entered is Invalid!";
        }

        else if(language.equals(FRENCH)) {

            result = "Le mot mémorable courant que vous avez introduit est inadmissible!";
        }
        return result;
    }


    /**
     * The bill-payment input message. cabletvInput and electInput below are the variants for those
     * two payment forms.
     */
    static String billpayInput() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly ensure that your Bill Payment inputs are well and completely typed in....";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez vous assurez que les entrées de paiement de factures sont bonnes et entièrement tapées";
        }
        return result;
    }


    static String cabletvInput() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly ensure that your Cable TV Details are correctly typed in....";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez vous assurez que les informations de votre CANAL SAT sont correctement tapées…";
        }
        return result;
    }


    /**
     * The message states a minimum length of one character for the memorable word; an empty entry
     * is the only value it excludes.
     */
    static String memorableWordRequired() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Memorable Word is Required : 1 character min";
        }

        else if(language.equals(FRENCH)) {

            result = "Le mot mémorable est exigé : 1 caractère mn.";
        }
        return result;
    }


    static String electInput() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly ensure that your Electricity payment details are correctly typed in....";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez vous assurez que les informations de votre paiement d’électricité sont correctement tapées…";
        }
        return result;
    }


    /**
     * Complements invalidExpiry and expDate. This text gives no format, only a request for a valid
     * expiry date.
     */
    static String invalidDate() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Invalid date Specified.. \n Kindly enter a valid Expiry date";
        }

        else if(language.equals(FRENCH)) {

            result = "Date spécifiée invalide…\nVeuillez entrer la date d’expiration valide";
        }
        return result;
    }


    static String fieldDetails() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly fill-in the required values correctly\nPhone# Field : 8 digits min. \nCardnumber(16 digits min) \nPin (4 digits min)";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez correctement compléter les valeurs demandées\nnuméro de téléphone Champ\u00a0: 8 chiffres minimum.\nnuméro de carte (16 chiffres minimum)\nPIN (4 chiffres minimum)";
        }
        return result;
    }


    static String fillRequiredFields() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly fill-in the required values\n in the fields in view";
        }

        else if(language.equals(FRENCH)) {

            result = "Bon d'appoint les valeurs requises dans les domaines en vue";
        }
        return result;
    }


    /**
     * Close in meaning to selectProvider and selectNetworkProvider; each is a separate method, so
     * changing one text leaves the others as they are.
     */
    static String networkProvider() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Your Network Provider";
        }

        else if(language.equals(FRENCH)) {

            result = "Choisissez votre fournisseur de réseau";
        }
        return result;
    }


    static String unsuccessfulLogin() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Login was Un-successful....Try Again";
        }

        else if(language.equals(FRENCH)) {

            result = "L’ouverture de session était infructueuse…Essayer à nouveau";
        }
        return result;
    }


    /**
     * Paired with licenseAgreement and agreeCommand: the agreement text names the I Agree button
     * whose label agreeCommand returns.
     */
    static String acceptLicense() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "You Need to Accept the License Agreement in order to proceed";
        }

        else if(language.equals(FRENCH)) {

            result = "Vous devez accepter l'accord de licence afin de procéder";
        }
        return result;
    }


    /**
     * Covers both outcomes of the change-PIN form: a wrong old PIN, and a new PIN that differs
     * from its confirmation at index 2 of getChangePin.
     */
    static String oldNewPinMatch() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly Ensure that your Old PIN is correctly typed in; And the New PIN matches the Confirmed New PIN";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez vous assurer que votre ancien PIN est correctement tapé et que le nouveau PIN correspond à celui confirmé";
        }
        return result;
    }

    static String memorableChanged() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Memorable Word has been changed Successfully!";
        }

        else if(language.equals(FRENCH)) {

            result = "Le mot mémorable a été changé avec succès!";
        }
        return result;
    }

    /**
     * The mismatch text for the new and confirmed memorable words, at indices 1 and 2 of
     * getChangePassword.
     */
    static String memorableMismatch() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Memorable Words don't match. Kindly check them again";
        }

        else if(language.equals(FRENCH)) {

            result = "Les mots mémorables ne s'assortissent pas. Bon vérifiez-les encore";
        }
        return result;
    }

    static String checkEntries() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly check your entries and make sure they are properly inputed. \n Thanks.";
        }

        else if(language.equals(FRENCH)) {

            result = "Le bon contrôle vos entrées et s'assurent qu'ils inputed correctement. Merci.";
        }
        return result;
    }

    static String secUpdateSuccessful() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Your Security Settings have been Updated Successfully!";
        }

        else if(language.equals(FRENCH)) {

            result = "Vos arrangements de sécurité ont été mis à jour avec succès!";
        }
        return result;
    }

    /**
     * A separate password mismatch text. Its wording compares the old and new values, unlike
     * memorableMismatch, which compares the new and confirmed words.
     */
    static String oldNewPassMatch() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Your Old and New Passwords don't Match. Kindly check them again";
        }

        else if(language.equals(FRENCH)) {

            result = "Votre ancien et nouveau mots de passe ne s’accordent pas. Veuillez vérifier  à nouveau";
        }
        return result;
    }


    static String checkDetails() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Kindly Check that your Details are correctly, and completely,  typed in.";
        }

        else if(language.equals(FRENCH)) {

            result = "Bon contrôle que vos détails sont correctement, et complètement, saisi.";
        }
        return result;
    }


    /**
     * A two-line text split by \n. It states the same 4-digit rule as fieldPIN.
     */
    static String invalidPin() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Please specify a valid pin. \n Pin must be 4 digits";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez spécifier un PIN valide\nPIN doit être de 4 chiffres.";
        }
        return result;
    }


    static String selectProvider() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Please Select Your Network Provider";

        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez choisir votre fournisseur de réseau";
        }
        return result;
    }


    /**
     * A label ending in a newline and a space. esaCode below has the same trailing layout.
     */
    static String newPin() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "NEW PIN: \n ";
        }

        else if(language.equals(FRENCH)) {

            result = "NOUVEAU CODE PIN: \n ";
        }
        return result;
    }


    static String cardAddSuccess() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Addition Successful!";
        }

        else if(language.equals(FRENCH)) {

            result = "Ajout de carte réussie!";
        }
        return result;
    }


    static String cardAddFailed() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Addition Failed!";
        }

        else if(language.equals(FRENCH)) {

            result = "Ajout de carte échouée!";
        }
        return result;
    }


    /**
     * The refusal text for deleting the default card, the card whose localized name defaultCard
     * returns.
     */
    static String deleteDefault() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Sorry, you cannot delete your default Card!";
        }

        else if(language.equals(FRENCH)) {

            result = "Désolé, vous ne pouvez détruire votre carte par défaut!";
        }
        return result;
    }


    static String cardDelSuccess() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Deletion Successful!";
        }

        else if(language.equals(FRENCH)) {

            result = "Annulation de la carte réussie!";
        }
        return result;
    }


    static String cardDelFailed() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Deletion Failed!";
        }

        else if(language.equals(FRENCH)) {

            result = "Annulation de la carte échouée!";
        }
        return result;
    }


    /**
     * Label for a generated ESA code, ending in a newline and a space in both languages.
     * genESAInst explains how the code is produced.
     */
    static String esaCode() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "ESA CODE: \n ";
        }

        else if(language.equals(FRENCH)) {

            result = "Code ESA: \n ";
        }
        return result;
    }


    static String connecting() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Connecting ...";
        }

        else if(language.equals(FRENCH)) {

            result = "Connexion en cours\u2026..";
        }
        return result;
    }


    static String reading() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Reading ...";
        }

        else if(language.equals(FRENCH)) {

            result = "Lecture...";
        }
        return result;
    }



    /**
     * Synchronization progress text; synchronizingComplete and synchronizingFailed give the two
     * outcomes, and autoSync the longer notice.
     */
    static String synchronizing() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Synchronizing, Please Wait";
        }

        else if(language.equals(FRENCH)) {

            result = "Synchronisation, patientez s’il vous plait";
        }
        return result;
    }


    static String synchronizingComplete() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Synchronization Complete!";
        }

        else if(language.equals(FRENCH)) {

            result = "Synchronisation complète!";
        }
        return result;
    }


    static String synchronizingFailed() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Synchronization Failed!";
        }

        else if(language.equals(FRENCH)) {

            result = "Synchronisation échouée!";
        }
        return result;
    }


    /**
     * Counterpart to TryingSMS, without a redirect line.
     */
    static String TryingGPRS() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Trying GPRS Option";
        }

        else if(language.equals(FRENCH)) {

            result = "Essaie de l’option GPRS";
        }
        return result;
    }


    static String makingRequest() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Making Request, Please wait";
        }

        else if(language.equals(FRENCH)) {

            result = "Demande en cours, patientez s’il vous plait";
        }
        return result;
    }


    /**
     * Success text for the setup change whose labels come from getChangeSetupLabels; SetupFailed
     * is the failure text.
     */
    static String SetupSuccessful() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Setup Changed Successfuly!";
        }

        else if(language.equals(FRENCH)) {

            result = "Paramètres changes avec succès!";
        }
        return result;
    }


    static String requestUnsuccessful() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Request not successful!";
        }

        else if(language.equals(FRENCH)) {

            result = "Demande non réussie!";
        }
        return result;
    }


    /**
     * The message for a request that was not sent, pointing to airtime, as GPRSFailed2 also does.
     */
    static String requestAirtime() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Request not sent, Check that you have enough airtime";
        }

        else if(language.equals(FRENCH)) {

            result = "La demande non envoyée, vérifient que vous avez assez de diffusion";
        }
        return result;
    }

    static String addingIssuer() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Adding Issuer, Please Wait";
        }

        else if(language.equals(FRENCH)) {

            result = "Ajout de l’émetteur, Patienter";
        }
        return result;
    }


    static String addingBeneficiary() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Adding Beneficiary, Please Wait";
        }

        else if(language.equals(FRENCH)) {

            result = "Ajout du bénéficiaire, Patienter";
        }
        return result;
    }


    /**
     * Command labels below are wrapped in hyphens, with two exceptions: syncExitCommand has none
     * in either language, and agreeCommand has none in French. okCommand returns the same text in
     * both languages but still returns null for other codes.
     */
    static String okCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Ok-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Ok-";
        }
        return result;
    }


    static String loginCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Login-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Identifiant-";
        }
        return result;
    }


    static String selectLineCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Select Line-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Choisir lien-";
        }
        return result;
    }


    /**
     * A separate label from selectLineCommand. The help bodies in helpPanelTopupContent and
     * helpPanelBankingContent refer to the select-line button.
     */
    static String selectChannelCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Select Channel-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Choisissez la Manche-";
        }
        return result;
    }


    /**
     * The French label -Aller- is the text genESAInst quotes for the button to press, so the two
     * must change together.
     */
    static String goCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Go-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Aller-";
        }
        return result;
    }


    static String proceedCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Proceed-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Procédez-";
        }
        return result;
    }


    static String agreeCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-I Agree-";
        }

        else if(language.equals(FRENCH)) {

            result = "J’accepte";
        }
        return result;
    }


    /**
     * The only exit label without hyphens; exitCommand is the hyphen-wrapped form.
     */
    static String syncExitCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Exit";
        }

        else if(language.equals(FRENCH)) {

            result = "Sortie";
        }
        return result;
    }


    static String noCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-No-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Non-";
        }
        return result;
    }


    static String yesCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Yes-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Oui-";
        }
        return result;
    }


    /**
     * FBL is kept as written in both languages; only the surrounding words are translated.
     */
    static String selectFBLCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Select from FBL-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Choisir à partir de FBL-";
        }
        return result;
    }


    static String sendCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Send-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Envoyer-";
        }
        return result;
    }


    static String syncCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Sync-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Synchroniser-";
        }
        return result;
    }


    static String backCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Back-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Revenir-";
        }
        return result;
    }


    static String selectCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Select-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Choisir-";
        }
        return result;
    }


    static String exitCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Exit-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Sortie-";
        }
        return result;
    }


    static String changeCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Change-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Changer-";
        }
        return result;
    }


    static String addCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Add-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Ajouter-";
        }
        return result;
    }


    static String deleteCommand() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "-Delete-";
        }

        else if(language.equals(FRENCH)) {

            result = "-Supprimer-";
        }
        return result;
    }

    static String pickNo() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Pick number..";
        }

        else if(language.equals(FRENCH)) {

            result = "Choisir un numéro";
        }
        return result;
    }


    /**
     * A selector label ending in a colon and a space in both languages, like selectCard and
     * selectAccount.
     */
    static String selectBank() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Beneficiarys Bank: ";
        }
        else if(language.equals(FRENCH)) {

            result = "Sélectionner la banque du bénéficiaire: ";
        }
        return result;
    }


    static String selectCard() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Card to Use: ";
        }

        else if(language.equals(FRENCH)) {

            result = "Choisir la carte à utiliser: ";
        }
        return result;
    }

    /**
     * A shorter card selector label than selectCard, without the colon.
     */
    static String selDeleteCard() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Card";
        }

        else if(language.equals(FRENCH)) {

            result = "Choisir la carte";
        }
        return result;
    }


    static String selectAccount() {


        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Account Type: ";
        }
        else if(language.equals(FRENCH)) {

            result = "Choisir le type de compte: ";
        }
        return result;
    }



    /**
     * Index 0 enables and index 1 disables. enableWebInst and enableATMInst tell the user to pick
     * one of these after typing the PIN.
     */
    static String[] enableDisable() {


        String[] result = null;

        if(language.equals(ENGLISH)) {
            result = new String[] { "Enable", "Disable" };

        }

        else if(language.equals(FRENCH)) {

            result = new String[] { "Activer", "Désactiver" };
        }
        return result;
    }

    /**
     * Selector label for voucher values; voucher gives the short label.
     */
    static String selectVoucher() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Voucher value:";
        }

        else if(language.equals(FRENCH)) {

            result = "Sélectionner le montant de la recharge:";
        }
        return result;
    }


    /**
     * Two lines split by \n; the second shows the format in brackets, MMYYYY or MMAAAA, matching
     * invalidExpiry.
     */
    static String expDate() {


        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Enter Expiration Date using the format below:\n[MMYYYY]";
        }
        else if(language.equals(FRENCH)) {

            result = "Entrer la date d’expiration en utilisant le format ci-dessous\n[MMAAAA]";
        }
        return result;
    }

    /**
     * The channel prompt; the help texts describe the choice as SMS or GPRS.
     */
    static String transmissionChannel() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select your preferred channel of transmission";
        }

        else if(language.equals(FRENCH)) {

            result = "Choisir votre mode de transmission préféré";
        }
        return result;
    }


    /**
     * A prefix ending in a newline, so text appended after it starts on a new line.
     */
    static String serverResponse() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Response from Server: \n";
        }

        else if(language.equals(FRENCH)) {

            result = "Réponse du serveur: \n";
        }
        return result;
    }


    static String pleaseWait() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Please Wait ...";
        }

        else if(language.equals(FRENCH)) {

            result = "Attendez svp ...";
        }
        return result;
    }


    static String phoneNumber() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Phone Number";
        }

        else if(language.equals(FRENCH)) {

            result = "Numéro de téléphone";
        }
        return result;
    }


    static String cardNumber() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Number";
        }

        else if(language.equals(FRENCH)) {

            result = "Nombre de carte";
        }
        return result;
    }


    static String cardName() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Name";
        }

        else if(language.equals(FRENCH)) {

            result = "Nom de carte";
        }
        return result;
    }


    /**
     * The same text in both languages; only an unrecognised code changes the result, to null.
     */
    static String pin() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "PIN";
        }

        else if(language.equals(FRENCH)) {

            result = "PIN";
        }
        return result;
    }


    static String memorableWord() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Memorable Word";
        }

        else if(language.equals(FRENCH)) {

            result = "Mot mémorable";
        }
        return result;
    }


    static String expiry() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Expiry Date";
        }

        else if(language.equals(FRENCH)) {

            result = "Date d'expiration d'échéance";
        }
        return result;
    }


    static String network() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Network Provider";
        }

        else if(language.equals(FRENCH)) {

            result = "Fournisseur de réseau";
        }
        return result;
    }


    static String provider() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Provider";
        }

        else if(language.equals(FRENCH)) {

            result = "Fournisseur";
        }
        return result;
    }



    static String voucher() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Voucher Value";
        }

        else if(language.equals(FRENCH)) {

            result = "Valeur de bon";
        }
        return result;
    }


    static String type() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Account Type";
        }

        else if(language.equals(FRENCH)) {

            result = "Type de compte";
        }
        return result;
    }


    /**
     * Same texts as index 0 of getAccountType; savingsAcct below matches index 1.
     */
    static String currentAcct() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Current Account";
        }

        else if(language.equals(FRENCH)) {

            result = "Compte Courant";
        }
        return result;
    }


    static String savingsAcct() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Savings Account";
        }

        else if(language.equals(FRENCH)) {

            result = "Compte Epargne";
        }
        return result;
    }

    static String qty() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Quantity";
        }

        else if(language.equals(FRENCH)) {

            result = "Quantité";
        }
        return result;
    }


    static String card() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Card Chosen";
        }

        else if(language.equals(FRENCH)) {

            result = "Carte choisie";
        }
        return result;
    }


    /**
     * Same text as index 0 of getChosenVoucherFieldsThird, without any trailing spaces.
     */
    static String target() {

        String result = null;

        if(language.equals(ENGLISH)) {
            result = "Target Phone";
        }

        else if(language.equals(FRENCH)) {

            result = "Téléphone de cible";
        }
        return result;
    }


    /**
     * The text names the Proceed and Back buttons. The French copy quotes Procédez and Revenir,
     * the texts proceedCommand and backCommand return in French, without their hyphens.
     */
    static String confirmMessage() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Please Confirm your entries by clicking on proceed below. You can also click on the Back button if you need to make changes";
        }

        else if(language.equals(FRENCH)) {

            result = "Veuillez confirmer vos entrées en cliquant sur « Procédez ». Vous pouvez aussi cliquer sur le bouton « Revenir » si vous avez besoin de faire des modifications";
        }
        return result;
    }


    static String amt() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Amount";
        }

        else if(language.equals(FRENCH)) {

            result = "Montant";
        }
        return result;
    }


    static String bank() {


        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Bank";
        }
        else if(language.equals(FRENCH)) {

            result = "Banque";
        }
        return result;
    }


    static String no() {

        String result = null;
        if(language.equals(ENGLISH)){
            result = "Number";
        }
        else if(language.equals(FRENCH)) {

            result = "Nombre";
        }
        return result;
    }



    static String acode() {


        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Access Code";
        }
        else if(language.equals(FRENCH)) {

            result = "Code d'accès";
        }
        return result;
    }


    static String Sequence() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Sequence";
        }

        else if(language.equals(FRENCH)) {

            result = "Ordre";
        }
        return result;
    }



    /**
     * Two prompts, amount then PIN; the English PIN prompt includes a # after Pin.
     */
    static String[] getRequestBankDraft() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[] {
                    "Enter Amount        ",

                    "Enter Pin#   "

            };
        }

        else if(language.equals(FRENCH)) {

            result = new String[] {
                    "Entrer le montant         ",

                    "Entrer le code PIN"
            };
        }
        return result;
    }


    static String compName() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Company Name";
        }

        else if(language.equals(FRENCH)) {

            result = "Nom de compagnie";
        }
        return result;
    }


    static String servID() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Service ID";
        }

        else if(language.equals(FRENCH)) {

            result = "Identification de service";
        }
        return result;
    }


    static String selectNetworkProvider() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Select Your Provider";
        }

        else if(language.equals(FRENCH)) {

            result = "Choisissez votre fournisseur";
        }
        return result;
    }


    /**
     * Three fields: reference number, amount, access code. Each ends in a colon followed by
     * spaces. refNo gives the short form of index 0.
     */
    static String[] getCancelTransaction() {


        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[] {
                    "Reference Number :           ", "Amount :           ", "Access Code :           "


            };

        }

        else if(language.equals(FRENCH)) {

            result = new String[] {
                    "Numéro de référence :         ", "Quantité :         ", "Code d'accès :           "
            };
        }
        return result;

    }


    static String refNo() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Reference Number";

        }

        else if(language.equals(FRENCH)) {
            result = "Numéro de référence";
        }
        return result;

    }

    /**
     * Index 0 identifies and index 1 authorizes.
     */
    static String[] getEsaCodeMenu() {


        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Identify", "Authorize"
            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{"Identifiez", "Autorisez"
            };
        }
        return result;

    }



    /**
     * Index 0 is the login memorable word and index 1 the ESA memorable word.
     */
    static String[] getSecSettingsMenu() {


        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[]{"Login Memorable Word", "ESA Memorable Word"
            };
        }

        else if(language.equals(FRENCH)) {
            result = new String[]{"Mot mémorable d'ouverture", "Mot mémorable d'ESA"};
        }
        return result;

    }


    /**
     * Instructions that name the Go button. The French copy writes it as -Aller-, exactly
     * goCommand's French text, so changing that label would leave these instructions pointing at a
     * button that no longer exists.
     */
    static String genESAInst() {
        String result = null;
        if(language.equals(ENGLISH)) {
            result = "To Generate your ESA Code: Enter your PIN in the box below and click on 'Go' then enter the generated PIN in the required box on the web interface.";
        }

        else if(language.equals(FRENCH)) {
            result = "Pour générer votre code ESA, entrez votre code PIN dans le champ ci-dessous et cliquez sur -Aller-. Puis entrez le code ainsi généré dans le champ requis de la page web";
        }
        return result;

    }

    /**
     * Names the inputs in order: card, account type, amount and PIN, then the Go button.
     * selectCard, selectAccount and getAccountType give the matching labels.
     */
    static String genATMInst() {
        String result = null;
        if(language.equals(ENGLISH)) {
            result = "To Generate your ATM One Time PIN: Select a Card, Account Type, Type in the Amount you wish to withdraw and your PIN in the fields below and click on 'Go'";
        }

        else if(language.equals(FRENCH)) {
            result = "Pour générer votre code PIN dynamique à usage unique pour le GAB, choisissez une carte, le type de compte, rentrez le montant que vous souhaitez retirer et votre code PIN statique dans les champs ci-dessous et cliquez sur -Aller-";
        }
        return result;

    }


    /**
     * Three lines split by \n: the need for a security update, the resync in progress, and a
     * request to wait.
     */
    static String autoSync() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Your Application Needs A Security Update.\nApplication is currently trying to do a Resync\nPlease be Patient!";
        }

        else if(language.equals(FRENCH)) {
            result = "Votre application a besoin d'une mise à jour de sécurité.\nL'application essaye actuellement de faire une resync.\nVeuillez être patient!";
        }
        return result;

    }

    /**
     * Web counterpart of enableATMInst; both tell the user to type the PIN and then pick from the
     * options that enableDisable supplies.
     */
    static String enableWebInst() {

        String result = null;
        if(language.equals(ENGLISH)) {
            result = "To Enable/Disable Web Access Keygen, Type in your PIN and then select the desired operation from the options below.";
        }

        else if(language.equals(FRENCH)) {
            result = "Pour activer / désactiver le générateur de pin dynamique à usage unique pour le Web, renter votre code pin statique puis sélectionner les options souhaitées ci-dessous";
        }
        return result;

    }

    static String enableATMInst() {
        String result = null;
        if(language.equals(ENGLISH)) {
            result = "To Enable/Disable ATM Keygen, Type in your PIN and then select the desired operation from the options below.";
        }

        else if(language.equals(FRENCH)) {
            result = "Pour activer / désactiver le générateur de pin dynamique à usage unique pour le GAB, renter votre code pin statique puis sélectionner les options souhaitées ci-dessous";
        }
        return result;

    }

    /**
     * Same text as genMenu's id 1 prompt but without the trailing spaces, so the two are not equal
     * as strings.
     */
    static String enterPin() {
        String result = null;
        if(language.equals(ENGLISH)) {
            result = "Enter Pin";
        }

        else if(language.equals(FRENCH)) {
            result = "Entrer le code PIN";
        }
        return result;

    }

    /**
     * Three entries: the acceptance statement, the liability clause, and where to read more. The
     * first names the I Agree button, whose label comes from agreeCommand.
     */
    static String[] licenseAgreement() {

        String[] result = null;
        if(language.equals(ENGLISH)) {
            result = new String[] {
                    "Clicking on the I Agree button means you accept the terms & conditions stated below" ,
                    "* Acmepay will not be held liable for whatsoever issues might occur as a result of the installation of this application",

                    "For more information visit http://mobile.acmepay.example/license_agreement.wml"};
        }

        else if(language.equals(FRENCH)) {
            result = new String[] {
                    "Cochez la case « J’accepte » signifie que vous acceptez les termes et conditions énoncés ci-dessous :" ,
                    "* Acmepay ne sera pas tenu responsable de toutes issues qui pourraient résulter de l’installation de cette application",

                    "Pour plus d’informations visitez le site : http://www.acmepay.example"};
        }
        return result;
    }



}
