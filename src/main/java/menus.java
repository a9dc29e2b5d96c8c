/*
 * Supplies the label arrays, icon paths and lookup tables that drive a phone payment client's
 * menus and input forms. Most menu methods either return a fixed string array or delegate to
 * Locale. The constructor fills static Hashtables that map bank names to codes, operation names to
 * tokens, and page numbers to back-navigation targets. The popup methods read stored rows through
 * Records, load them into one of those shared tables, and return the table's keys as list entries.
 * The tables are static, and every constructor call replaces all of them except frequentTab, so
 * all instances share one copy. getHoldaTab, getBankCodeTab and getFrequentTab therefore show
 * whatever the most recent popup call loaded.
 */
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public class menus {
    /**
     * Record-store access used by getBankCode and all the popup methods. It is assigned at the end
     * of the constructor, after the static tables are built.
     */
    Records recs = null;
    /**
     * These are static, so every instance reads and writes the same maps. backPageTo and every
     * backPageTo...Index map are keyed by page numbers written as decimal strings.
     */
    private static Hashtable bank_codes,backPageTo,backPageToIndex,backPageToTopupIndex,accType,mssgTokens,backPageToBankingIndex,backPageToBillPaymentIndex,
                              backPageToServicesIndex,backPageToSecurityIndex,backPageToESAIndex,backPageToESACodeIndex,backPageToHelpIndex;
     /**
      * getPopupList2 and both getPopupList3 overloads clear and refill holdinTab. frequentTab is
      * not touched by the constructor, so it stays null until getPopupList finds data in
      * "frequenttab".
      */
     private static Hashtable holdinTab,frequentTab;
     private String holdaa;
    /**
     * Rebuilds every static table except frequentTab. Constructing a second instance therefore
     * discards bank codes merged in by earlier popup calls and empties holdinTab for all
     * instances.
     */
    public menus() {

         // Built-in issuers, mapping name to a three-digit code string. getBankCode checks this
         // map before it scans stored issuers, and getPopupBankCodes and getPopupList merge stored
         // entries into this same map.
         bank_codes = new Hashtable();
         //initialising bank names&codes
         bank_codes.put("BCEAO","000");
         bank_codes.put("BICICI","006");
         bank_codes.put("SIB","007");
         bank_codes.put("SGBCI","008");	
		 bank_codes.put("BOA","032");
		 bank_codes.put("BACI","034");
		 bank_codes.put("BIAO","042");
		 bank_codes.put("ECOBANK","059");
		 bank_codes.put("BHCI","068");
		 bank_codes.put("COFIPA","071");
		 bank_codes.put("COBACI","082");
         bank_codes.put("BNI","092");
		 bank_codes.put("SCB","097");
		 bank_codes.put("OMNIFINANCE","106");
		 bank_codes.put("VERSUS BANK","112");
		 bank_codes.put("BFA","114");
		 bank_codes.put("CITIBANK","118");
		 bank_codes.put("BRS","121");
		 bank_codes.put("BRIDGE BANK","131");
		 bank_codes.put("UBA","150");
		 bank_codes.put("TRESOR", "500");
		 bank_codes.put("CECP", "700");

        holdinTab = new Hashtable();
        // Every listed page, including page 2 itself, leads back to page 2. getBackPage returns
        // null for any page not listed here, for example 3 or 19.
        backPageTo = new Hashtable();
        backPageTo.put("12","2");
        backPageTo.put("13","2");
        backPageTo.put("14","2");
        backPageTo.put("15","2");
        backPageTo.put("16","2");
        backPageTo.put("17","2");
        backPageTo.put("18","2");
        backPageTo.put("2","2");


           // Maps an operation name to the short token that getToken returns. Several names share
           // a token; for example BILL, BILLPAY_UTILITIES and BILLPAY_POSTPAID all give "BILL". So
           // a token cannot be mapped back to a single operation name.
           mssgTokens = new Hashtable();

        mssgTokens.put("TOPUP", "V");
        mssgTokens.put("BILL", "BILL");
        mssgTokens.put("BANKING_BALANCE", "B");
        mssgTokens.put("BANKING_LAST5", "L");
        mssgTokens.put("BANKING_TRANSFER_CARD_MOBILE", "T");
        mssgTokens.put("BANKING_TRANSFER_ANYMOBILE", "MT");
        mssgTokens.put("BANKING_TRANSFER_OTHER_CARDS", "TX");
        mssgTokens.put("BANKING_TRANSFER_BANKACCOUNT", "TA");
        mssgTokens.put("BANKING_INTLFUNDSTRANSFER", "L");
        mssgTokens.put("BANKING_AUTHPAYMENTS", "TA");
        mssgTokens.put("REQUEST_CHEQUE_BOOK", "RCB");
        mssgTokens.put("STOP_CHEQUE_BOOK", "SCB");
        mssgTokens.put("REQUEST_BANK_DRAFT", "RBD");
        mssgTokens.put("BANKING_TRANSFER_EREMIT_CARD_MOBILE", "FT");
        mssgTokens.put("BANKING_TRANSFER_EREMIT_ANYMOBILE", "FMT");
        mssgTokens.put("BANKING_TRANSFER_EREMIT_OTHER_CARDS", "FTX");
        mssgTokens.put("BANKING_TRANSFER_EREMIT_BANKACCOUNT", "FTA");
        mssgTokens.put("CARDLESS_CASH", "CC");
        mssgTokens.put("CANCEL_TRANSACTION", "CCT");
        mssgTokens.put("BILLPAY_UTILITIES", "BILL");
        mssgTokens.put("BILLPAY_POSTPAID", "BILL");
        mssgTokens.put("BILLPAY_PAYMERCHANT", "P");
        mssgTokens.put("BILLPAY_CHECKBILL", "CBILL");
        mssgTokens.put("PAY_DSTV", "BILL DSTV");
        mssgTokens.put("PAY_TRENDTV", "BILL TRENDTV");
        mssgTokens.put("PAY_HITV", "BILL HITV");
        mssgTokens.put("PAY_MYTV", "BILL MYTV");
        mssgTokens.put("PAY_ELECTRICITY", "PP");
        mssgTokens.put("SERVICES_CHANGEPIN", "CP");
        mssgTokens.put("SERVICES_CHANGEPASSWORD", "CW");
        mssgTokens.put("SERVICES_CHANGEACCOUNT", "MA");
        mssgTokens.put("SERVICES_ACTIVATION", "ACT");
        mssgTokens.put("SERVICES_CHANGESETUP", "CHS");
        mssgTokens.put("SERVICES_AUTHDEBIT", "AUTH");
        mssgTokens.put("SERVICES_DEBITALERT", "DA");
        mssgTokens.put("SERVICES_CREDITALERT", "CA");
        mssgTokens.put("SERVICES_WEBLOGIN", "LOGIN");
        mssgTokens.put("SERVICES_WEBPAY", "WEB");
        mssgTokens.put("SERVICES_ADDCARD", "AD");
        mssgTokens.put("SERVICES_DELETECARD", "DC");
        mssgTokens.put("SERVICES_ATMACCESSKEYGEN", "ATK");
        mssgTokens.put("SERVICES_ESA_WEB", "EWEB");
        mssgTokens.put("SERVICES_ESA_ATM", "EAT");
        mssgTokens.put("HELP", "HELP");
        mssgTokens.put("BANKING_REQUESTCODES", "EK");
        mssgTokens.put("REQUEST_BILLALIAS", "RBA");
        
        // Each key maps to itself, so getBackPageToIndex acts as a membership test. A registered
        // page returns its own number as a string, and any other page returns null.
        backPageToIndex = new Hashtable();
        backPageToIndex.put("2","2");
        backPageToIndex.put("12","12");
        backPageToIndex.put("13","13");
        backPageToIndex.put("14","14");
        
        backPageToIndex.put("17","17");
        backPageToIndex.put("18","18");
         backPageToIndex.put("19","19");
        backPageToIndex.put("20","20");
            backPageToIndex.put("16","16");
            backPageToIndex.put("15","15");
         backPageToIndex.put("1001","1001");
        
        
        // Same identity convention as backPageToIndex, used by getBackPageToTopupIndex. For
        // example, 121 returns "121" and 124 returns null.
        backPageToTopupIndex = new Hashtable();
        backPageToTopupIndex.put("12","12");
        backPageToTopupIndex.put("121","121");
        backPageToTopupIndex.put("122","122");
        backPageToTopupIndex.put("123","123");
        backPageToTopupIndex.put("125","125");
        
        // Identity map for backPageToBankingIndex(int). Page 103 is registered here alongside the
        // 13x pages.
        backPageToBankingIndex = new Hashtable();
        backPageToBankingIndex.put("13","13");
        backPageToBankingIndex.put("135","135");
        backPageToBankingIndex.put("132","132");
		backPageToBankingIndex.put("103","103");
		
        
        backPageToBillPaymentIndex = new Hashtable();
        backPageToBillPaymentIndex.put("14","14");
        backPageToBillPaymentIndex.put("141","141");
        backPageToBillPaymentIndex.put("142","142");
        backPageToBillPaymentIndex.put("143","143");
        backPageToBillPaymentIndex.put("144","144");

        // The remaining identity maps follow the same pattern, one per section. Each lookup method
        // reads only its own map, so a page registered in a different section still returns null.
        backPageToServicesIndex = new Hashtable();
        backPageToServicesIndex.put("171","171");
        backPageToServicesIndex.put("172","172");
        backPageToServicesIndex.put("173","173");
        backPageToServicesIndex.put("1712","1712");
        backPageToServicesIndex.put("1721","1721");
        backPageToServicesIndex.put("17111","17111");

        backPageToSecurityIndex = new Hashtable();
        backPageToSecurityIndex.put("1715","1715");
        backPageToSecurityIndex.put("17152","17152");
        backPageToSecurityIndex.put("201","201");
        backPageToSecurityIndex.put("1711","1711");

        backPageToESAIndex = new Hashtable();
        backPageToESAIndex.put("17151","17151");

        backPageToESACodeIndex = new Hashtable();
        backPageToESACodeIndex.put("2011","2011");

        // Help pages come from several ranges (126, 136, 146, 181), but backPageToHelpIndex checks
        // them all in this one map.
        backPageToHelpIndex = new Hashtable();
        backPageToHelpIndex.put("181","181");
        backPageToHelpIndex.put("126","126");
        backPageToHelpIndex.put("136","136");
        backPageToHelpIndex.put("146","146");
        
        // The keys are the two labels Locale returns at construction time. getAcctType matches a
        // caller's label against them with String equality. If the two labels were equal, the
        // savings entry would overwrite the current-account entry.
        accType = new Hashtable();
        accType.put(Locale.currentAcct(),"CA");
        accType.put(Locale.savingsAcct(),"SA");

       // Created only after the tables are built; getBankCode and the popup methods all read
       // records through it.
       recs = new Records();
    }

    //----------------------------------------------------------MAIN MENU
    public String[] getMainMenu(){
        String[] menu = {"eTranzact"};
        return menu;
    }

    //----------------------------------------------------------TOPUP MENU
   public String[] getTopupMenu(){
        // The padding spaces are part of the labels and are returned exactly as written.
        String[] menu = {"  Virtual  ","  Voucher  "};
        return menu;
    }

   /**
    * Delegates to Locale and returns Locale's array unchanged. The other Locale-backed methods
    * below follow the same pattern.
    */
   public String[] getAccountType(){
      return Locale.getAccountType();
   }

    public String[] all_services(){
        return Locale.all_services();
    }

    /**
     * Returns resource path strings rather than loaded images, unlike getChannelImages.
     */
    public String[] getLegendImage(){
        String[] pics = {"/legend_icon.gif"};
        return pics;
    }

    /**
     * Loads both channel icons from application resources via Image.createImage. pics is assigned
     * only after both images are created, so if either load throws, the error is logged and null
     * is returned.
     */
    public Image[] getChannelImages(){
        Image[] pics = null;
        try{
           pics = new Image[]{Image.createImage("/sms_icon.gif"), Image.createImage("/gprs_icon.gif")};
        }catch(Exception ex){System.err.println("ERROR IN GETTING CHANNEL IMAGES ::> "+ex.toString());ex.printStackTrace();}

        return pics;
    }

    /**
     * Six icon paths in a fixed order; each position holds the same path on every call.
     */
    public String[] all_services_img(){
        String[] icons = {"/topup.gif","/banking.gif","/billpay.gif","/services.gif","/payelectric.gif","/help.gif"};
        return icons;
    }

    public String[] topup(){
        return Locale.topup();
    }

    public String[] banking(){
        return Locale.banking();
    }

    public String[] _3(){
        // Fixed English labels that do not go through Locale, unlike billpay below.
        String[] menu = {"Utilities", "Pay Merchant", "Subscribed Payments", "Check Bill"};
        return menu;
    }

    public String[] billpay(){
        return Locale.billpay();
    }

    public String[] payNIS(){
        String[] menu = {"New Passport","Renewal  ","Re-Issue  "};
        return menu;
    }

    public String[] nisNewP(){
        String[] menu = {"Enter Amount         ","Enter Pin                  "};
        return menu;
    }

    /**
     * Passes the id straight to Locale; no range check is made here.
     */
    public String[] genMenu(int id){
        return Locale.genMenu(id);
    }

    public String[] getSecSettingsMenu(){
        return Locale.getSecSettingsMenu();
    }

    public String[] getEsaMenu(){
        return Locale.getEsaMenu();
    }

     public String[] getEsaCodeMenu(){
        return Locale.getEsaCodeMenu();
    }

    public String[] nisRenew(){
        // nisRenew and nisReiIssue return identical labels. Each call builds a new array, so a
        // caller may change its copy without affecting later calls.
        String[] menu = {"Passport No.       ","Enter Amount         ","Enter Pin                  "};
        return menu;
    }

    public String[] nisReiIssue(){
        String[] menu = {"Passport No.       ","Enter Amount         ","Enter Pin                  "};
        return menu;
    }

    public String[] _4(){
        String[] menu = {"Place Order", "Check Status"};
        return menu;
    }

    public String[] _5(){
        String[] menu = {"Activate"};
        return menu;
    }

    public String[] _6(){
        // Eight fixed English entries; helpPanelServices below lists a similar set but with
        // "Change Account" in the third position.
        String[] menu = {"Change PIN", "Change Password", "Card Management", "ESA and Alerts", "Activation", "Change Setup", "Add Issuer", "Add Frequent beneficiaries"};
        return menu;
    }

    public String[] cardManagement(){
       return Locale.cardManagement();
    }

    public String[] cabletv(){
        // Reloads the provider list on every call, then filters it by the country the mpayment
        // singleton reports at that moment. A change of country therefore shows up on the next
        // call.
        TVProviders.loadProviders();
        String[] cable = TVProviders.getCountryProviders(mpayment.getInstance().getCountry());
        return cable;
    }

      public String[] servicesUtilities(){
        String[] menu = {"Change Setup", "Add Issuer", "Add FBL"};
        return menu;
    }

    public String[] pin_enter(){
        return Locale.pin_enter();
    }

    public String[] helpPanel(){
        return Locale.helpPanel();
    }

    public String[] _7(){
        String[] menu = {"Send"};
        return menu;
    }

    public String[] _8(){
        String[] menu = {"Self", "Third Party"};
        return menu;
    }

    public String[] fundsTransfer(){
        return Locale.fundsTransfer();
    }

    public String[] _i23(){
        return Locale._i23();
    }

    public String[] vouchers(){
        // Voucher values are returned as strings, so a caller that needs a number has to parse
        // them.
        String[] menu = {"400", "750","1500"};
        return menu;
    }

    public String[] esaActivate(){
        return Locale.esaActivate();
    }

    public String[] esaDeActivate(){
        // A single empty label, so the returned form still has one entry rather than none.
        String[] menu = {""};
        return menu;
    }

    public String[] placeOrderFields(){
        // Five prompts whose positions are fixed, with the PIN last. A caller that reads answers
        // by index depends on this order.
        String[] menu = {"Enter B2B ALIAS         ",
                             "Enter Distributor ID",
                             "Enter Product ID     ",
                             "Enter Quantity         ",
                             "Enter Pin                  "};
        return menu;
    }

    public String[] postpaidFields(){
        return Locale.postpaidFields();
    }

    public String[] payMerchantFields(){
        return Locale.payMerchantFields();
    }

    public String[] dstvFields(){
        return Locale.dstvFields();
    }

    public String[] billPayOtherBills(){
       return Locale.billPayOtherBills();
    }

    public String[] billPayCheckBills(){
       return Locale.billPayCheckBills();
    }

    public String[] nepaFields(){
       return Locale.nepaFields();
    }

    public String[] nepaFields2(){
        // The "Must be filled" requirement appears only in the label text; nothing in this class
        // checks it.
        String[] menu = {"Enter power provider:(Must be filled)",
                         "Enter Meter#:    ",
                         "Enter Amount       ",
                         "Enter Pin           "};
        return menu;
    }

    public String[] getSubscriptionFields(){
         // Four labels that differ only in case and trailing spaces. Each is a distinct string, so
         // they would not collapse if put into a Hashtable.
         String[] menu = {"InActive","Inactive","Inactive ","Inactive "};
         return menu;
    }

    public String[] dstvFields2(){
        // The ten-digit rule is stated only in the label; nothing here checks the entered value.
        String[] menu = {"Enter Smartcard No: (Must be 10 digits)    ",
                         "Enter Amount         ",
                         "Enter Pin                  "};
        return menu;
    }

    public String[] getVoucherFields(){
        // The \t escapes are tab characters kept inside the label text.
        String[] menu = {"Enter Country Code:\t\t ",
                         "Enter Provider Short-name:\t\t",
                         "Enter Voucher value:        ",
                         "Enter quantity:\t\t\t",
                         "Enter Pin:           "};
        return menu;
    }

     public String[] getCountryOtherVoucherFields(){
         return Locale.getCountryOtherVoucherFields();
    }

      public String[] getChosenVoucherFields(){
          return Locale.getChosenVoucherFields();
    }


    public String[] getChangeProvider(){
        String[] menu = {"Enter New Provider number ","Confirm New Provider number "};
        return menu;
    }

      public String[] getActivationFields(){
        // Same four prompts as getActivationFields2, which adds digit-count hints to three of
        // them.
        String[] menu = {"Enter RegCode: ",
                         "Enter Default Pin: ",
                         "Enter New Pin: ",
                         "Enter the last 6-digits of your Cardnumber: "};
        return menu;
    }

      public String[] getActivationFields2(){
        String[] menu = {"Enter RegCode: ",
                         "Enter Default Pin: [must be 4 digits]",
                         "Enter New Pin: [must be 4 digits]",
                         "Enter last 6-digits of your Cardnumber: [Must be 6 digits]"};
        return menu;
    }

    // -----------------TRANSFER FIELDS

    public String[] getVoucherFieldsThird(){
        String[] menu = {"Enter Provider    ",
                         "Target Phone",
                         "Voucher value     ",
                         "Enter Quantity     ",
                         "Enter Card Pin    "};
        return menu;
    }

    public String[] getCountryVoucherFieldsThird(){
       return Locale.getCountryVoucherFieldsThird();
    }

     public String[] getChosenVoucherFieldsThird(){
       return Locale.getChosenVoucherFieldsThird();
    }


    public String[] getAnyMobileFields(){
        // Each confirm prompt sits directly after the field it repeats. Comparing the two entries
        // is not done in this class.
        String[] menu = {"Enter Mobile No# [starting with country code]  ","Confirm Mobile No#    ","Enter Amount     ","Enter Access Code     ","Enter Pin       "};
        return menu;
    }

    public String[] getOtherCards(){
        String[] menu = {"Enter Card#      ","Confirm Card#    ","Enter Amount     ","Enter Pin       " };
        return menu;
    }

    public String[] getChangePassword(){
      return Locale.getChangePassword();
    }

    public String[] getChangeAccount(){
        String[] menu = {"Enter Current Pin      ","Enter Account Alias    ","Confirm Account Alias     ","Enter Account Pin   "};
        return menu;
    }

    public String[] getChangePin(){
       return Locale.getChangePin();
    }

   public String[] getFundsTransferMobile(){
		 return Locale.getFundsTransferMobile();
    }

    public String[] getFundsTransferCardless(){
       return Locale.getFundsTransferCardless();
    }

     public String[] getCancelTransaction(){
		 return Locale.getCancelTransaction();
    }

    public String[] getServicesMenu(){
         return Locale.getServicesMenu();
   }

    public String[] getIMTFundsTransferMobile(){
         return Locale.getIMTFundsTransferMobile();
   }

    public String[] getFundsTransferBankAccounts(){
       return Locale.getFundsTransferBankAccounts();
    }

    public String[] getFundsTransferOtherCards(){
       return Locale.getFundsTransferOtherCards();
    }

     public String[] getIMTFundsTransferCardMobile(){
       return Locale.getIMTFundsTransferCardMobile();
    }

      public String[] getFundsTransferCardMobile(){
        return Locale.getFundsTransferCardMobile();
    }

      public String[] getRequestBankDraft(){
        return Locale.getRequestBankDraft();
    }

      public String[] checkStatusFields(){
        String[] menu = {"Enter Order#         ","Enter B2B ALIAS           "};
        return menu;
    }

      public String[] authorisePayment(){
        return Locale.authorisePayment();
    }

      public String[] helpPanelTopup(){
        return Locale.helpPanelTopup();
    }

      public String[] helpPanelTopupContent(){
        return Locale.helpPanelTopupContent();
    }

    public String[] licenseAgreement(){
        return Locale.licenseAgreement();
    }

    public String[] helpPanelBanking(){
        return Locale.helpPanelBanking();
    }

    public String[] helpPanelBankingContent(){
        return Locale.helpPanelBankingContent();
    }

    public String[] helpPanelBillpayment(){
        return Locale.helpPanelBillpayment();
    }

    public String[] helpPanelBillpaymentContent(){
        return Locale.helpPanelBillpaymentContent();
    }

    public String[] helpPanelPayDSTV(){
        // Single fixed label; the other help-panel headings come from Locale.
        String[] menu = {"DSTV Payment"};
        return menu;
    }

     public String[] helpPanelPayElectricity(){
        String[] menu = {"Pay Electricity"};
        return menu;
    }

    public String[] helpPanelServices(){
        String[] menu = {"Change PIN", "Change Password","Change Account", "ESA and Alerts", "Activation", "Change Setup", "Add Issuer", "Add Frequent beneficiaries"};
        return menu;
    }

    public String[] servicesSecurity(){
       return Locale.servicesSecurity();
    }

    public String[] getPopupImages(){
        // Four popup icon paths in fixed order: alert, failure, success, sync.
        String[] icons = {"/alert.gif","/failure.gif","/success.gif","/sync.gif"};
        return icons;
    }

    public String[] getPopupSMSChannels(){
       // Same lookup as getProviders but with the flag set to true. The country is read from the
       // mpayment singleton at call time.
       return NetworkProviders.getInstance().getCountryNetworks(mpayment.getInstance().getCountry(),true);
    }

    /**
     * Resolves an issuer name to its code, checking the built-in map first and then stored
     * "name*code" rows. Returns "" when nothing matches.
     */
    public String getBankCode(String keyy){
       String[] rows = null;
       String bcode = "";
       int sep = 0;
       try{
        // A missing or empty built-in code falls through to the stored issuer table. A non-empty
        // built-in code is returned without touching Records.
        if(bank_codes.get(keyy)==null || ((String)bank_codes.get(keyy)).equals("")){
            if(recs.isDataAvailable("issuertab")){
                System.out.println ("Data code  in ISSUER TABLE");
                rows = recs.getAllRecords("issuertab");
                // This log line reads rows[0], so an empty array throws here and the catch leaves
                // bcode as "".
                System.out.println("Data size in getbankcode ::>"+rows.length+" ....e.g "+rows[0]);

                 // issuer records are stored as "name*code"
                 for(int y=0;y<rows.length;y++){
                      // A row without '*' gives -1 here, so substring(0,-1) throws and the method
                      // returns "".
                      sep = rows[y].indexOf("*");
                      // Exact, case-sensitive match on the name part; the first matching row wins
                      // and the loop stops. Example: row "ABC*901" with keyy "ABC" sets bcode to
                      // "901".
                      if(keyy.equals(rows[y].substring(0,sep))){
                        bcode = rows[y].substring(sep+1);
                        break;
                      }

                      System.out.println("BANK CODES retrived are ::> "+rows[y].substring(0,sep)+" ---- "+rows[y].substring(sep+1));
                 }
            }
        }else{
            bcode= ((String)bank_codes.get(keyy));
            System.out.println("BANK CODE RETRIEVED IS ::> "+bcode);
        }
       }
       catch(Exception exx){System.err.println("ERROR in getBankCode method ::> "+exx.toString());}

       // Returns "" when the name is neither built in nor stored, or when any step above throws.
       return bcode;
    }

    /**
     * Merges every "name*code" row from the given record table into the static bank_codes map,
     * then returns all bank names sorted ascending. Merged entries stay in the map, so later
     * getBankCode calls find them without scanning, and a stored row with a built-in name replaces
     * that name's code.
     */
    public String[] getPopupBankCodes(String kptrecord){
       String[] rows = null;
       int sep = 0;
       String[] keys = null;

       try{
        if(recs.isDataAvailable(kptrecord)){
            
           System.out.println ("BANK CODES POPUP Data available in "+kptrecord+" TABLE");
           rows = recs.getAllRecords(kptrecord);
           System.out.println("Data size is ::>"+rows.length+" ....e.g "+rows[0]);

           for(int y=0;y<rows.length;y++){
                  sep = rows[y].indexOf("*");
                  System.out.println("BANK CODES retrived are ::> "+rows[y].substring(0,sep)+" ---- "+rows[y].substring(sep+1));
                  // Unlike getPopupList, nothing is trimmed here, so surrounding spaces stay part
                  // of both the name and the code.
                  bank_codes.put(rows[y].substring(0,sep),rows[y].substring(sep+1));
           }
       }
       
       // Built after the merge, so the list holds built-in and stored names together. This step
       // runs even when the table has no data.
       keys = new String[bank_codes.size()];
       System.out.println("Data available for banks POPULATION IS ::>"+keys.length);
       Enumeration keyEnum = bank_codes.keys();
       int idx = 0;
       while(keyEnum.hasMoreElements()){
            keys[idx] = (String)keyEnum.nextElement();
            idx++;
       }

       }catch(Exception exx){System.err.println("ERROR IN GETTING BANK CODES :::> "+exx.toString());}

       return sortAscending(keys);
    }

    /**
     * Sorts the array in place and returns the same array. The inner loop condition ends the loop
     * once j reaches i, so each kds[i] is compared only with earlier positions, and after each
     * outer pass kds[0..i] is in ascending order.
     */
    public String[] sortAscending(String[] kds){
       String temp = "";

       for (int i=0;i<kds.length;i++){
           for (int j=0;j<kds.length && i!=j;j++){
               // String.compareTo orders by character code, so uppercase names sort before
               // lowercase ones, and a null element throws. Example: [SIB, BOA, UBA] becomes [BOA,
               // SIB, UBA] at i=1; at i=2 no earlier entry is larger than UBA.
               if (kds[j].compareTo(kds[i])>0){
                   temp = kds[i];
                   kds[i] = kds[j];
                   kds[j] = temp  ;
               }
           }
       }
       return kds;
    }

    /**
     * Loads "name*code" rows from tablename into a map and returns that map's keys. Keys come out
     * in Hashtable enumeration order, unsorted, unlike getPopupBankCodes.
     */
    public String[] getPopupList(String tablename){
       String[] rows = null;
       int sep = 0;
       String[] keys = null;
       // Defaults to the shared bank_codes map. Rows from any table other than "frequenttab" are
       // therefore merged into the bank codes and stay there.
       Hashtable tab = bank_codes;


       try{
        if(recs.isDataAvailable(tablename)){
           System.out.println ("Data available in "+tablename+" TABLE");
           rows = recs.getAllRecords(tablename);
           System.out.println("Data size is ::>"+rows.length+" ....e.g "+rows[0]);

           //frequent beneficiaries fill a table of their own, leaving the bank codes as they are
           if(tablename.equals("frequenttab")){
              // Replaces frequentTab each time "frequenttab" has data, so getFrequentTab then
              // holds only this load. If that table has no data, tab stays bank_codes and the bank
              // names are returned instead.
              frequentTab = tab = new Hashtable();
              System.out.println("FREQUENT BENEFICIARRY LIIIIIISSSTT!!! ");

             }

           for(int y=0;y<rows.length;y++){
                  sep = rows[y].indexOf("*");
                  System.out.println("List codes retrived are ::> "+rows[y].substring(0,sep)+" ---- "+rows[y].substring(sep+1));
                  // Both parts are trimmed. Example: the row " Home * 0801 " is stored as "Home"
                  // mapped to "0801".
                  tab.put(rows[y].substring(0,sep).trim(),rows[y].substring(sep+1).trim());
           }
           
       }

       keys = new String[tab.size()];
       System.out.println("Data available for banks POPULATION IS ::>"+keys.length);
       Enumeration keyEnum = tab.keys();
       int idx = 0;
       while(keyEnum.hasMoreElements()){
            keys[idx] = (String)keyEnum.nextElement();
            idx++;
       }

       }catch(Exception exx){System.err.println("ERROR IN GETTING BANK CODES :::> "+exx.toString());}

       // Returns null if an exception is caught before keys is built.
       return keys;
    }

    /**
     * Returns each distinct trimmed row of tablename, followed by optFields in their given order.
     * Rows pass through the shared holdinTab, so duplicates collapse into one entry and the rows
     * come out in Hashtable order, not stored order.
     */
    public String[] getPopupList3(String tablename,String[] optFields){
       String[] rows = null;
       String[] keys = null;
       try{
        // Clearing first means holdinTab, and so getHoldaTab, reflects only this call's table.
        holdinTab.clear();
        if(recs.isDataAvailable(tablename)){
           rows = recs.getAllRecords(tablename);
           System.out.println("Data available in "+tablename+" TABLE");
           System.out.println("Data size is ::>"+rows.length+" ....e.g "+rows[0]);

           for(int y=0;y<rows.length;y++){
                  System.out.println("Lists retreived are ::>---- "+rows[y]);
                 // Null rows are skipped; the key and the value are the same trimmed row.
                 if(rows[y]!=null){holdinTab.put(rows[y].trim(),rows[y].trim());}
           }

           // Sized as distinct rows plus extras. Example: rows {"a","a ","b"} with optFields
           // {"Add"} give holdinTab {a, b} and a three-slot array ending in "Add".
           keys = new String[holdinTab.size()+optFields.length];
           System.out.println("Data available for ADDITIONAL LIST POPULATION IS ::>"+keys.length);
           Enumeration keyEnum = holdinTab.keys();
            int idx = 0;int extra=0;
            while(keyEnum.hasMoreElements()){
                 keys[idx] = (String)keyEnum.nextElement();
                 System.out.println("DATAS RETRIEVED IS ::>>"+keys[idx]);
                 idx++;
            }

            // k carries on from the slot after the last row, while extra walks optFields from
            // index 0.
            for(int k=idx;k<idx+optFields.length;k++){
                keys[k]=optFields[extra++];
                System.out.println("EXTRA DROPDOWNS ARE :::> "+keys[k]);
            }

            }else{
               System.out.println("VALUES NOT FOUND IN "+tablename+" ....MAKING USE OF ALTERNATIVES");
               // holdinTab was cleared above, so this branch always adds "-Select-" and returns it
               // followed by optFields.
               if(holdinTab.size()<=0){
                   holdinTab.put("-Select-","-Select-");
               }
               int extra=0;
               keys = new String[holdinTab.size()+optFields.length];
               System.out.println("Data available for LIST POPULATION IS ::>"+keys.length);
               Enumeration keyEnum = holdinTab.keys();
               int idx = 0;
               while(keyEnum.hasMoreElements()){
                    keys[idx] = (String)keyEnum.nextElement();
                    idx++;
               }

               for(int k=idx;k<idx+optFields.length;k++){
                    keys[k]=optFields[extra++];
                    System.out.println("EXTRA DROPDOWNS ARE :::> "+keys[k]);
               }
            }

       }catch(Exception exx){System.err.println("ERROR IN populating card details lists :::> "+exx.toString());exx.printStackTrace();}

       return keys;
    }
      /**
       * Loads rows the same way as the two-argument overload, but puts "Default" at index 0
       * instead of appending extras. A stored row equal to "Default" would therefore appear twice.
       */
      public String[] getPopupList3(String tablename){
       String[] rows = null;
       String[] keys = null;
       try{
        holdinTab.clear();
        if(recs.isDataAvailable(tablename)){
           rows = recs.getAllRecords(tablename);
           System.out.println("Data available in "+tablename+" TABLE");
           System.out.println("Data size is ::>"+rows.length+" ....e.g "+rows[0]);

           for(int y=0;y<rows.length;y++){
                  System.out.println("Lists retreived are ::>---- "+rows[y]);
                 if(rows[y]!=null){holdinTab.put(rows[y].trim(),rows[y].trim());}
           }

           keys = new String[holdinTab.size()+1];
           System.out.println("Data available for ADDITIONAL LIST POPULATION IS ::>"+keys.length);
           Enumeration keyEnum = holdinTab.keys();
            int idx = 1;
            keys[0] = "Default";

            while(keyEnum.hasMoreElements()){
                 keys[idx] = (String)keyEnum.nextElement();
                 System.out.println("DATAS RETRIEVED IS ::>>"+keys[idx]);
                 idx++;
            }

            }else{
               // Always true after the clear, so a table with no data yields {"Default"}, which is
               // also left in holdinTab.
               if(holdinTab.size()<=0){
                   holdinTab.put("Default","Default");
               }

               keys = new String[holdinTab.size()];
               System.out.println("Data available for LIST POPULATION IS ::>"+keys.length);
               Enumeration keyEnum = holdinTab.keys();
               int idx = 0;
               while(keyEnum.hasMoreElements()){
                    keys[idx] = (String)keyEnum.nextElement();
                    idx++;
               }
            }

       }catch(Exception exx){System.err.println("ERROR IN populating card details lists :::> "+exx.toString());}

       return keys;
    }

    /**
     * Same as the one-argument getPopupList3, except the first entry is Locale.defaultCard(), read
     * at call time. With no stored data the result is that single label, which is also left in
     * holdinTab.
     */
    public String[] getPopupList2(String tablename){
       String[] rows = null;
       String[] keys = null;
       try{
        holdinTab.clear();
        if(recs.isDataAvailable(tablename)){
           rows = recs.getAllRecords(tablename);
              System.out.println("getPOPULIST2 Data available in "+tablename+" TABLE");
           System.out.println("getPOPULIST2 Data size is ::>"+rows.length+" ....e.g "+rows[0]);

           for(int y=0;y<rows.length;y++){
                  System.out.println("getPOPULIST2 Lists retreived are ::>---- "+rows[y]);
                 if(rows[y]!=null){holdinTab.put(rows[y].trim(),rows[y].trim());}
           }

           keys = new String[holdinTab.size()+1];
           System.out.println("getPOPULIST2 Data available for ADDITIONAL LIST POPULATION IS ::>"+keys.length);
           Enumeration keyEnum = holdinTab.keys();
            int idx = 1;
            keys[0] = Locale.defaultCard();

            while(keyEnum.hasMoreElements()){
                 keys[idx] = (String)keyEnum.nextElement();
                 System.out.println("DATAS RETRIEVED IS ::>>"+keys[idx]);
                 idx++;
            }

            }else{
               if(holdinTab.size()<=0){
                   holdinTab.put(Locale.defaultCard(),Locale.defaultCard());
               }
               keys = new String[holdinTab.size()];
               System.out.println("Data available for LIST POPULATION IS ::>"+keys.length);
               Enumeration keyEnum = holdinTab.keys();
               int idx = 0;
               while(keyEnum.hasMoreElements()){
                    keys[idx] = (String)keyEnum.nextElement();
                    idx++;
               }
            }

       }catch(Exception exx){System.err.println("ERROR IN populating card details lists :::> "+exx.toString());}

       return keys;
    }

     /**
      * Each call returns a new array. The debit-alert, credit-alert, auth-debit and web-payment
      * forms all use the same two newline-terminated labels.
      */
     public String[] getESADebitAlert(){
        return new String[]{"Enter Amount: \n","Enter PIN: \n"};
    }

     public String[] getESACreditAlert(){
        return new String[]{"Enter Amount: \n","Enter PIN: \n"};
    }

     public String[] getESAAuthDebit(){
        return new String[]{"Enter Amount: \n","Enter PIN: \n"};
    }

     public String[] getESAWebLogin(){
        return new String[]{"Username: \n"};
    }

    public String[] getESAWebPayment(){
        return new String[]{"Enter Amount: \n","Enter PIN: \n"};
    }

    public String[] getLoginLabels(){
       return Locale.getLoginLabels();
    }

    public String[] getChangeSetupLabels(){
        return Locale.getChangeSetupLabels();
    }

    public String[] getIssuersLabels(){
        return new String[]{"Enter Issuer Name: \n","Enter Issuer Code: \n"};
    }

    public String[] getCardDetails(){
         return Locale.getCardDetails();
    }

    public String[] getFreqBeneLabels(){
        // Two prompts: a chosen name, and a card or mobile number.
        return new String[]{"Enter beneficiary's Chosen Name: \n","Enter beneficiary's Card#/Mobile#: \n"};
    }

    public String[] getProviders(){
       return NetworkProviders.getInstance().getCountryNetworks(mpayment.getInstance().getCountry(),false);
    }

    public String[] getCountries(){
      // A fixed list that does not depend on the country reported by mpayment.
      return new String[]{"NIGERIA","GHANA","ZIMBABWE","SIERRA LEONE","UNITED KINGDOM","OTHERS"};
    }

    /**
     * Compares against fixed lower-case keys with equals, so a null argument throws
     * NullPointerException. Matching is case-sensitive: a key that differs only in case falls to
     * the last branch, which returns three entries.
     */
    public String[] getShortCodes(String humo){
        if(humo.equals("mtn")){
            return new String[]{"Default","Line 1","Line 2"};
        }else if(humo.equals("celtel")){
            return new String[]{"Default","Line 1","Line 2"};
        }else if(humo.equals("glo")){
            return new String[]{"Default","Line 1"};
        }else if(humo.equals("visafone")){
            return new String[]{"Default"};
        }else if(humo.equals("starcomms")){
            return new String[]{"Default"};
        }else{
            return new String[]{"Default","Line 1","Line 2"};
        }

    }

    /**
     * Returns the live shared map itself. Its contents are whatever the last getPopupList2 or
     * getPopupList3 call left there.
     */
    public Hashtable getHoldaTab(){
       return holdinTab;
    }

    /**
     * The live bank_codes map, including entries merged in by getPopupBankCodes and getPopupList.
     */
    public Hashtable getBankCodeTab(){
       return bank_codes;
    }

    /**
     * Null until getPopupList loads data from "frequenttab". The field is static, so a later
     * constructor call does not reset it.
     */
    public Hashtable getFrequentTab(){
       return frequentTab;
    }

    public String getBackPageToIndex(int page){
         // The page number becomes its decimal string. Because the map is an identity map, page 17
         // returns "17" and an unregistered page such as 21 returns null.
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY MARKER ::> "+backPageToIndex.get(key));
         return  (String)backPageToIndex.get(key);
    }

    public String getBackPageToTopupIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" topup MARKER ::> "+backPageToTopupIndex.get(key));
         return  (String)backPageToTopupIndex.get(key);
    }

    /**
     * Same conversion and identity lookup, against the banking map: 135 returns "135", 134 returns
     * null.
     */
    public String backPageToBankingIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" Banking MARKER ::> "+backPageToBankingIndex.get(key));
         return  (String)backPageToBankingIndex.get(key);
    }

    public String backPageToBillPaymentIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" bill payment MARKER ::> "+backPageToBillPaymentIndex.get(key));
         return  (String)backPageToBillPaymentIndex.get(key);
    }

    public String backPageToServicesIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" services MARKER ::> "+backPageToServicesIndex.get(key));
         return  (String)backPageToServicesIndex.get(key);
    }

    public String backPageToSecurityIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" services MARKER ::> "+backPageToServicesIndex.get(key));
         return  (String)backPageToSecurityIndex.get(key);
    }

     public String backPageToESAIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" services MARKER ::> "+backPageToESAIndex.get(key));
         return  (String)backPageToESAIndex.get(key);
    }

    public String backPageToESACodeIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" services MARKER ::> "+backPageToESAIndex.get(key));
         return  (String)backPageToESACodeIndex.get(key);
    }

     /**
      * Only 126, 136, 146 and 181 are registered; any other number returns null.
      */
     public String backPageToHelpIndex(int page){
         String key = new Integer(page).toString();
         System.out.println("CHECKING "+page+" PAGE DISPLAY"+key+" services MARKER ::> "+backPageToHelpIndex.get(key));
         return  (String)backPageToHelpIndex.get(key);
    }

    public String[] getChannels(){
        // Display labels only; the order matches getChannelImages, SMS first and then GPRS.
        String[] menu = {"|> SMS <|","|> GPRS <|"};
        return menu;
    }

    public String getToken(String hh){
        // Returns null for any operation name the constructor did not put into mssgTokens.
        return (String)mssgTokens.get(hh);
    }

    public String getBackPage(int val){
        // ""+val gives the same decimal key as the Integer conversions above. Example: 15 returns
        // "2", and 3 returns null.
        return  (String)backPageTo.get(""+val);
    }

    /**
     * Expects one of the two Locale account labels; any other string returns null.
     */
    public String getAcctType(String key){
       System.out.println("ACCOUNT TYPE SELECTED IS  :::::>>> "+key+" ---- "+accType.get(key));
       return (String)accType.get(key);
    }
}
