/*
 * Builds the MIDP screens of a mobile payment client: splash and processing canvases, timed
 * alerts, input and confirmation forms, icon lists, and help and license pages. Most form builders
 * create a new Form, add text fields and pop-up choice groups in a layout chosen by their
 * arguments and sometimes by the exact form title, append a footer item, attach commands and the
 * caller's listener, and return the screen for the caller to show. The latest form is kept in
 * inputForm and currentScreen and its text fields in fieldNames, so each call replaces what the
 * previous one built. A static marker shared by all instances records a number for the screen most
 * recently built, readable through getMarker.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public class Displaya {
    private String hint, displayMessage;
    private boolean ctrlKeyDown;
    private Canvas splashCanvas, processingCanvas;
    /**
     * Image most recently loaded by showSplashScreen or an alert builder; each of those calls
     * overwrites it, and package access lets other classes in the same package reach it.
     */
    Image ema;
    private String[] titles;
    private String[] images;
    private String[] contents;  
    /**
     * Set by each form builder to the form it just built; a builder that fails before that
     * assignment returns whatever screen was stored earlier.
     */
    private Screen currentScreen, channelScreen;
    /**
     * Every form builder assigns a new Form here, so only the latest form stays referenced through
     * this field.
     */
    private Form canvasForm, inputForm, gprsDisplayer;
    private Screen returnScreen, alternateScreen;
    /**
     * Supplies the pop-up entries used below: bank codes, account types, popup image paths and SMS
     * channel names.
     */
    private menus menu_array;
    /**
     * Supplies the voucher amounts, per network and country, for the top-up forms.
     */
    private NetworkProviders networkProviders;

    public Displaya()
    {
        // Commands are built once here and shared by every screen; in MIDP a lower priority number
        // marks a more important command, so Back and Exit at 4 rank below the OK actions at 1.
        loginCmd= new Command(Locale.loginCommand(), Command.OK, 1);
        escape= new Command("-Escape-", Command.OK, 1);
	iokCmd= new Command(Locale.okCommand(), Command.ITEM, 2);
	sendCmd= new Command(Locale.selectLineCommand(), Command.OK, 1);
	isendCmd= new Command(Locale.sendCommand(), Command.ITEM, 1);
	backCmd= new Command(Locale.backCommand(), Command.BACK, 4);
	ibackCmd= new Command(Locale.backCommand(), Command.ITEM, 4);
	selectCmd= new Command(Locale.selectCommand(), Command.OK, 1);
	exitCmd= new Command(Locale.exitCommand(), Command.EXIT, 4);
        syncExitCmd= new Command(Locale.syncExitCommand(),Command.EXIT,2);
	change= new Command (Locale.changeCommand(),Command.OK,2);
        selectNum= new Command("Pick number..",Command.OK,3);
        sendSyncCmd= new Command(Locale.syncCommand(),Command.OK,1);
        menu_array= new menus();
        networkProviders=new NetworkProviders();
    }

    /*Show the initial Splash screen*/    
    public Canvas showSplashScreen()
    {    	
		// The logo is reloaded into ema on every call, but the canvas is built only once and
		// reused until clearCanvy drops it; if the image fails to load on a first call, no canvas
		// is created and null is returned.
		try
		{
		    String docName= "/etzlogo.png";
			ema= Image.createImage(docName);
			if (splashCanvas == null)
			{
				splashCanvas= new SplashCanvas(this);
			}
		} catch(Exception exs)
		{
			System.err.println("error in showing splash screen::> "+exs.toString());
			exs.printStackTrace();
		}				
		
		return splashCanvas;
    }
        /*Show Alert*/    
    public Alert showAlert(String message, int index)
    {    	
		try
		{
                    // index selects an entry of the popup image list; an index outside that list,
                    // or an image that cannot load, is caught and the alert built by an earlier
                    // call, or null if there was none, is returned.
                    String[] pop=menu_array.getPopupImages();
		    String docName= pop[index];
                    
			ema= Image.createImage(docName);
			alert= new Alert("|-INFORMATION-|", message, ema,AlertType.INFO);
                        // The alert closes itself after 3000 milliseconds, that is three seconds.
                        alert.setTimeout(3000);
			
		} catch(Exception exs)
		{
			System.err.println("error in showing splash screen::> "+exs.toString());
			exs.printStackTrace();
		}				
		
		return alert;
    }
        /*Show Alert*/    
    public Alert showAlert2(String message, int index)
    {    	
		try
		{
                    String[] pop=menu_array.getPopupImages();
		    String docName= pop[index];
                    
			ema= Image.createImage(docName);
			alert= new Alert("|-INFORMATION-|", message, ema,AlertType.INFO);
                        // Same as showAlert except that the timeout is 30000 milliseconds, thirty
                        // seconds.
                        alert.setTimeout(30000);
			
		} catch(Exception exs)
		{
			System.err.println("error in showing splash screen::> "+exs.toString());
			exs.printStackTrace();
		}				
		
		return alert;
    }

     /*Show the Input Screen*/
    public Screen getInputsConOpt(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,String[] cardList, Command command,mpayment mpay, boolean wichtime,int marker)
    {
       	// Layout: optional bank pop-up, all but the last text field, card pop-up, account pop-up,
       	// then the last field; with three labels that gives bank, field 0, field 1, card, account,
       	// field 2.
       	inputForm= new Form(formTitle);
        System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	// fieldLabels sets the count, so maxSizes and constraints need at least as many entries;
       	// at least one label is needed, because the last field is built outside the try, where
       	// index -1 would throw to the caller.
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
         if (wichtime){
            inputForm.append(new ChoiceGroup(Locale.selectBank(), Choice.POPUP, menu_array.getPopupBankCodes("issuertab"), null));
        }

	try
        {

            // Replaced on each call, so the array only ever holds the text fields of the latest
            // form, by index in label order.
            fieldNames= new TextField[fieldCount];

            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);	
		inputForm.append(fieldNames[i]);
            }


        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }    
        
        
        inputForm.append(new ChoiceGroup(Locale.selectCard(), Choice.POPUP, cardList, null));
        inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));

        int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);
       
        inputForm.append("  ");
        // Each form ends with a spacer and a Legends item whose argument joins the image path and
        // the form width with an asterisk; with a width of 176 it is "/footer.gif*176".
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        // Back and the caller's command both go to mpay, which is set as this form's command
        // listener.
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        // The marker is set before the form is returned, so getMarker already reports this screen
        // when the caller displays it.
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }   
      /*Show the Input Screen*/
    public Screen getInputsConOption(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,String[] cardList,String[] optfields,String taitul,String tablename, Command command,mpayment mpay, boolean wichtime,int marker)
    {
       	inputForm= new Form(formTitle);
        System.out.println("In getInputsConOption method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
         if (wichtime){
            // Same layout as getInputsConOpt, except that the optional leading pop-up takes its
            // title and entries from taitul and optfields instead of the bank codes.
            inputForm.append(new ChoiceGroup(taitul, Choice.POPUP, optfields, null));
        }

       	try
        {

            fieldNames= new TextField[fieldCount];

            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);	
		inputForm.append(fieldNames[i]);
            }


        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }    
        
       
        inputForm.append(new ChoiceGroup(Locale.selectCard(), Choice.POPUP, cardList, null));
        inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));
        int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]); 
       
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }
     /*Show the Input Screen*/
    public Screen getInputsCon(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels, Command command,mpayment mpay,int marker)
    {
       	inputForm= new Form(formTitle);
	System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
        
        try
        {
            
             fieldNames= new TextField[fieldCount];

            // Every label gets a text field here; none is held back for after the pop-ups.
            for(int i=0; i<(fieldCount); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            }

        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }

        // Exact-match title test: only the form titled "CANCEL TRANSACTION*", asterisk included,
        // is built without the account pop-up.
        if(!formTitle.equals("CANCEL TRANSACTION*"))
        inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

         /*Show the Input Screen*/
    public Screen getInputsConGen(int[] maxSizes, int[] constraints, String formTitle,String[] cardList, String[] fieldLabels, String titlemssg,Command command,mpayment mpay,int marker)
    {
       	inputForm= new Form(formTitle);
	System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
          inputForm.append(" ");
          // A plain message line between two spacers heads the form, above any fields.
          inputForm.append(new StringItem("", titlemssg, Item.PLAIN));
          inputForm.append(" ");
        try
        {
            fieldNames= new TextField[fieldCount];
      
            
            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            }


            // A null cardList leaves out both the card and account pop-ups, so the form holds only
            // text fields; otherwise both sit just before the last field.
            if(cardList!=null)
            {
                inputForm.append(new ChoiceGroup(Locale.selectCard(), Choice.POPUP, cardList, null));
                inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));
            }
         int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);
         // Only these two titles, matched exactly, get a single-choice Enable/Disable group after
         // the last field.
         if((formTitle.equals("->ESA_WEB*"))||(formTitle.equals("->ESA_ATM*")))
                 inputForm.append(new ChoiceGroup("", Choice.EXCLUSIVE,new String[]{"Enable","Disable"},null));

        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }
        
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        // A command labelled exactly "-Login-" gets Exit instead of Back; any other label gets
        // Back.
        if(command.getLabel().equals("-Login-"))
            inputForm.addCommand(exitCmd);
        else
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

    /*Show the Confirm Screen*/
    public Screen getInputsConfirm(String[] fieldLabels, String[] fieldList, String formTitle, String titlemssg,Command command,mpayment mpay,int marker)
    {
       	inputForm= new Form(formTitle);
       	// Only fieldCount is updated here; fieldNames keeps the text fields of the previous input
       	// form, because this form shows read-only label and value pairs.
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
        inputForm.append(" ");
          inputForm.append(new StringItem("", titlemssg, Item.PLAIN));
          inputForm.append(" ");
        try
        {
            for(int i=0; i<(fieldCount); i++)
            {
		// fieldList must be at least as long as fieldLabels; if it is shorter, the out-of-range
		// index is caught and the form keeps the pairs added so far.
		inputForm.append(new StringItem(fieldLabels[i], fieldList[i]));
            }


        }catch(Exception exception)
        {
            System.err.println("Error in getInputConfirm method "+exception.toString());
            exception.printStackTrace();
        }

        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

      /*Show the Input Screen*/
    public Screen getInputsSecurity(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,String[] securityChoices,Command command,mpayment mpay,int marker)
    {
       	inputForm= new Form(formTitle);
        System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
         int wit=inputForm.getWidth();

        try
        {

            // An untitled multiple-choice group of securityChoices comes first, so several options
            // can be ticked at once above the text fields.
            ChoiceGroup cg=new ChoiceGroup("", Choice.MULTIPLE, securityChoices, null);
            inputForm.append(cg);
            
             fieldNames= new TextField[fieldCount];

            // The loop and the step after it together build every field in label order, so the
            // split does not change the layout here.
            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            }

         int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);


        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }
        
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

     /*Show the Input Screen*/
    public Screen getInputsCon(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,Item itt, Command command,mpayment mpay,int marker)
    {
        inputForm= new Form(formTitle);
         System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
        fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
       
        try
        {
            fieldNames= new TextField[fieldCount];

            for(int i=0; i<(fieldCount); i++)
            {
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);

            }

            // The caller's item goes after all the text fields and before the footer; it is
            // appended inside the try, so a failing field leaves it out.
            inputForm.append(itt);
        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }
      
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }


    /*Show the Input Screen*/
    public Screen getInputsCon(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,String[] cardList, Command command,mpayment mpay,int marker)
    {
       	inputForm= new Form(formTitle);
         System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
       
        try
        {
            fieldNames= new TextField[fieldCount];

            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            }
            // Title-driven layout, shown with four labels: "BANKING>Authorise Payment*" and
            // "->CHANGE PASSWORD*" give fields 0–3 and no pop-ups; "->CHANGE PIN*" and
            // "->WEB-LOGIN*" give fields 0–3, then card and account; any other title gives fields
            // 0–2, card, account, then field 3.
            if(formTitle.equals("BANKING>Authorise Payment*")||formTitle.equals("->CHANGE PIN*")||formTitle.equals("->CHANGE PASSWORD*")||formTitle.equals("->WEB-LOGIN*"))
            {  int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);
            }
            if(!formTitle.equals("->CHANGE PASSWORD*")&&!formTitle.equals("BANKING>Authorise Payment*"))
            inputForm.append(new ChoiceGroup(Locale.selectCard(), Choice.POPUP, cardList, null));

        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }
        if(!formTitle.equals("->CHANGE PASSWORD*")&&!formTitle.equals("BANKING>Authorise Payment*"))
        inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));
         
          // These title lists mirror the one above; a title added to one list but not its
          // counterpart gets the last field built twice or not at all.
          if(!formTitle.equals("BANKING>Authorise Payment*")&&!formTitle.equals("->CHANGE PIN*")&&!formTitle.equals("->CHANGE PASSWORD*")&&!formTitle.equals("->WEB-LOGIN*"))
          {
              int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]); 
          }
       
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

    

    /*Show the Input Screen*/
    public Screen getInputsCon(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,String[] cardList, Command[] command,mpayment mpay,int marker)
    {
       	inputForm= new Form(formTitle);
        System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
       
        try
        {
            fieldNames= new TextField[fieldCount];

            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            }

        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }

        inputForm.append(new ChoiceGroup(Locale.selectCard(), Choice.POPUP, cardList, null));
        inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));

        int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);
       
        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        // Each command in the array is added after Back, all reaching mpay; an empty array leaves
        // Back as the only command.
        for(int g=0;g<command.length;g++){
        inputForm.addCommand(command[g]);
        }
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

    /*Show the Input Screen*/
    public Screen getInputsConTopup(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels,String[] cardList, Command command,mpayment mpay,int marker,String ntwrk)
    {
       	inputForm= new Form(formTitle);
        System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
        // The voucher pop-up comes first, its values looked up by the network name ntwrk and the
        // country held by the mpayment singleton.
        inputForm.append(new ChoiceGroup(Locale.selectVoucher(), Choice.POPUP, networkProviders.getAmount(ntwrk,mpayment.getInstance().getCountry()), null));
       	try
        {
            fieldNames= new TextField[fieldCount];

            // Here the card and account pop-ups and the last field are all inside the try, so a
            // failure stops the layout at that point and the partial form is still returned.
            for(int i=0; i<(fieldCount-1); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            } inputForm.append(new ChoiceGroup(Locale.selectCard(), Choice.POPUP, cardList, null));
        inputForm.append(new ChoiceGroup(Locale.selectAccount(), Choice.POPUP, menu_array.getAccountType(), null));

        int i=fieldCount-1;
        fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
        inputForm.append(fieldNames[i]);

        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }
       

        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

    /*Show the Input Screen*/
    public Screen getInputsConTopup(int[] maxSizes, int[] constraints, String formTitle, String[] fieldLabels, Command command,mpayment mpay,int marker,String ntwrk)
    {
       	inputForm= new Form(formTitle);
        System.out.println("In getInputaCon method ---"+fieldLabels.length+"--------"+constraints.length+"---------");
       	fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
        // This overload has no card or account pop-ups; after the voucher pop-up, every label
        // becomes a text field in order.
        inputForm.append(new ChoiceGroup("Select Voucher value:", Choice.POPUP, networkProviders.getAmount(ntwrk,mpayment.getInstance().getCountry()), null));
       	try
        {
            fieldNames= new TextField[fieldCount];

            for(int i=0; i<(fieldCount); i++)
            {
		fieldNames[i]= new TextField(fieldLabels[i], "", maxSizes[i], constraints[i]);
		inputForm.append(fieldNames[i]);
            }

        }catch(Exception exception)
        {
            System.err.println("Error in getInputCons method "+exception.toString());
            exception.printStackTrace();
        }
       

        inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
        inputForm.addCommand(command);
	inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }
    /*Show list into section screens*/
    public List listIN(String form_title, String[] dispList, String[] imgList, int markerValue,mpayment listener )
    {
        try
        {
            System.out.println("IN LIST IN!!!! "+imgList.length);
            Image[] imgz=  new Image[dispList.length];
            // With one image per entry, each row gets its own image; with any other count,
            // imgList[0] is loaded once per row, so imgList needs at least one entry, or the
            // exception is caught and the list from an earlier call, or null, is returned.
            if(imgList.length==dispList.length){
            for(int h=0; h<imgList.length; h++){
                System.out.println("IN LIST IMAGE CREATION FOR more than one!!!! "+imgList.length);
               imgz[h]=Image.createImage(imgList[h]);
            }
        }else{
                for(int h=0; h<dispList.length; h++){
                System.out.println("IN LIST IMAGE CREATION FOR MONO!!!! "+imgList.length);
               imgz[h]=Image.createImage(imgList[0]);
            }
        }
            linkLists=new List(form_title, Choice.IMPLICIT, dispList, imgz);
            System.out.println("DisplayED THIS SO FAR!!!!!");
            // The list is IMPLICIT, so choosing a row fires selectCmd at the listener.
            linkLists.setSelectCommand(selectCmd);
            linkLists.addCommand(backCmd);
            linkLists.addCommand(exitCmd);
            linkLists.setCommandListener(listener);
            // Both branches set the same marker; the value 1000 only adds an extra log line.
            if(markerValue==1000){
            System.out.println(" FBL marker set "+markerValue);
            setMarker(markerValue); }else {setMarker(markerValue);}
            
        }catch(Exception ez){ez.printStackTrace();}
	return linkLists;
    }


     /*Show the login Screen*/
    public Screen loginScreen(int[] maxSizes, int[] constraints, String formTitle, String [] fieldLabels,String logtit,boolean wichtime,CommandListener listener)
    {StringItem sti=null;

        try{
// This form is replaced by one of the two below before anything is added to it, so its title never
// shows.
inputForm= new Form(getAppTitle());
        // wichtime picks setup login, with marker 101 and an added network pop-up, or plain login,
        // with marker 1.
        if(wichtime){
            setMarker(101);
            inputForm= new Form("-|SETUP LOGIN|-");
        }else{
            setMarker(1);
            inputForm= new Form("-|LOGIN|-");
        }

        fieldCount= fieldLabels.length;
        int wit=inputForm.getWidth();
        System.out.println("FORM WIDDDDDTH IS ::::>"+wit);
            fieldNames= new TextField[fieldCount];
       for(int i=0; i<fieldCount; i++)
{
    fieldNames[i]= new TextField(fieldLabels[i], "",maxSizes[i], constraints[i]);
    fieldNames[i].setLayout(Item.LAYOUT_NEWLINE_BEFORE);
    inputForm.append(fieldNames[i]);

    }


    // The expiry date field is appended but not kept in fieldNames, so it is reachable only
    // through the form; it takes up to six digits.
    inputForm.append(new TextField(Locale.expDate(),"",6, TextField.NUMERIC));
         if(wichtime){
               inputForm.append(new ChoiceGroup(Locale.networkProvider(), Choice.POPUP, menu_array.getPopupSMSChannels(), null));
         }

    
            inputForm.append("  ");
            inputForm.append(new Legends("/footer.gif*"+wit));
           inputForm.addCommand(exitCmd);
       // Both branches add the same OK command, so login and setup get the same command set.
       if(!wichtime){      inputForm.addCommand(iokCmd); }
       else{ inputForm.addCommand(iokCmd);}

       inputForm.setCommandListener(listener);
        currentScreen= inputForm;

    }catch (Exception ex){

System.err.println("Error in displaying login screen properly ::>"+ex.toString());
ex.printStackTrace();

}
        return currentScreen;
    }

    public Screen changeSetupScreen(int[] maxSizes, int[] constraints, String formTitle,String [] fieldLabels,String logtit,boolean wichtime, Command command,CommandListener listener)
    {

        try{
            inputForm= new Form(formTitle);

            fieldCount= fieldLabels.length;
            int wit=inputForm.getWidth();
            System.out.println("CHANGE SETUP FORM WIDTH  IS ::::>"+wit);
            fieldNames= new TextField[fieldCount];
            for(int i=0; i<fieldCount; i++)
            {
                fieldNames[i]= new TextField(fieldLabels[i], "",maxSizes[i], constraints[i]);
                fieldNames[i].setLayout(Item.LAYOUT_NEWLINE_BEFORE);
                inputForm.append(fieldNames[i]);

            }

            // A form titled exactly "Add Bank" gets neither the expiry field, seven digits long
            // here, nor the network pop-up.
            if(!formTitle.equals("Add Bank"))
            {inputForm.append(new TextField(Locale.expDate(),"",7, TextField.NUMERIC));
                if(wichtime){
                    inputForm.append(new ChoiceGroup(Locale.networkProvider(), Choice.POPUP, menu_array.getPopupSMSChannels(), null));
                }
            }
            inputForm.append("  ");
            inputForm.append(new Legends("/footer.gif*"+wit));
            inputForm.addCommand(command);
            inputForm.addCommand(backCmd);

            inputForm.setCommandListener(listener);
            currentScreen= inputForm;

        }catch (Exception ex){

            System.err.println("Error in displaying login screen properly ::>"+ex.toString());
            ex.printStackTrace();

        }
        // The marker 17111 is set after the try, so it is set even when building the form failed.
        setMarker(17111);
        return currentScreen;
    }
    /**
     * Same as changeSetupScreen, but it never adds an expiry field, and the network pop-up label
     * is fixed English text rather than a Locale string.
     */
    public Screen changeSetupScreen2(int[] maxSizes, int[] constraints, String formTitle,String [] fieldLabels,String logtit,boolean wichtime, Command command,CommandListener listener)
    {

        try{
            inputForm= new Form(formTitle);

            fieldCount= fieldLabels.length;
            int wit=inputForm.getWidth();
            System.out.println("CHANGE SETUP FORM WIDTH  IS ::::>"+wit);
            fieldNames= new TextField[fieldCount];
            for(int i=0; i<fieldCount; i++)
            {
                fieldNames[i]= new TextField(fieldLabels[i], "",maxSizes[i], constraints[i]);
                fieldNames[i].setLayout(Item.LAYOUT_NEWLINE_BEFORE);
                inputForm.append(fieldNames[i]);

            }

           
                if(wichtime){
                    inputForm.append(new ChoiceGroup("Select Your Network provider", Choice.POPUP, menu_array.getPopupSMSChannels(), null));
                }
            
            inputForm.append("  ");
            inputForm.append(new Legends("/footer.gif*"+wit));
            inputForm.addCommand(command);
            inputForm.addCommand(backCmd);

            inputForm.setCommandListener(listener);
            currentScreen= inputForm;

        }catch (Exception ex){

            System.err.println("Error in displaying login screen properly ::>"+ex.toString());
            ex.printStackTrace();

        }
        setMarker(17111);
        return currentScreen;
    }

     /**
      * Builds a masked four-digit numeric PIN field above a pop-up of list titled header; the
      * caller's marker is set after the try, so it is set even on failure.
      */
     public Screen dropDownScreen(String formTitle,String header,String[] list,int marker,Command command,CommandListener listener)
    {

        try{
            inputForm= new Form(formTitle);

           
            int wit=inputForm.getWidth();
            System.out.println("GET DROPDOWN IS ::::>"+wit);
            inputForm.append(new TextField(Locale.pin_enter()[0],"",4,TextField.NUMERIC|TextField.PASSWORD));
           
                inputForm.append(new ChoiceGroup(header, Choice.POPUP,list,null));
          
            inputForm.append("  ");
            inputForm.append(new Legends("/footer.gif*"+wit));
            inputForm.addCommand(command);
            inputForm.addCommand(backCmd);

            inputForm.setCommandListener(listener);
            currentScreen= inputForm;

        }catch (Exception ex){

            System.err.println("Error in displaying drop down list properly ::>"+ex.toString());
            ex.printStackTrace();

        }
        setMarker(marker);
        return currentScreen;
    }


    /*Show the Failure Alert*/
    public Canvas showFailureAlert(String message)
    {
	
	// Returns the splash canvas as it stands, which is null if showSplashScreen never succeeded or
	// clearCanvy has run since.
	return splashCanvas;
    }

    
    /*Show the Channel Screen*/
    public Form getChannelList(String[] items, Image[] imagLinks, Command [] commands,mpayment listener,String title)
    {
	
    	try{
            inputForm= new Form(getAppTitle());
            int wit=inputForm.getWidth();
            
            inputForm.append(" ");
            inputForm.append(new StringItem("", Locale.transmissionChannel(), Item.PLAIN));
            inputForm.append(" ");

            
            // imagLinks must be null or as long as items, or the ChoiceGroup constructor throws
            // and the catch leaves the form without the channel group.
            channelList= new ChoiceGroup(" ", Choice.EXCLUSIVE, items, imagLinks);
            inputForm.append(channelList);
                         
            inputForm.append(" ");
            inputForm.append(" ");
            inputForm.append(" ");
            inputForm.append(new Legends("/footer.gif*"+wit));
    	    System.out.println("Appending in get channel list  method");
            // commands needs at least two entries; the label of the first decides the exit
            // command: exactly " -Sync- " gets syncExitCmd, and any other label gets exitCmd.
            inputForm.addCommand(commands[0]);
             inputForm.addCommand(commands[1]);
            String coLabel=commands[0].getLabel();
            if(coLabel.equals(" -Sync- "))
            { inputForm.addCommand(syncExitCmd);}
                    else
            {inputForm.addCommand(exitCmd);}
	    inputForm.setCommandListener(listener);
            currentScreen= inputForm;
			
	 }catch(Exception exs)
            {			
            System.err.println("Error in getting "+exs.toString());
            exs.printStackTrace();
            }
        // Marker 103 is set even on failure; on the success path currentScreen holds the new Form,
        // so the cast below holds.
        setMarker(103);
        return (Form)currentScreen;
    }

    
    /*Show the processingCanvas*/
    public Displayable showProcessingAlert(String message,String imgLink)
    {
		try
		{
			// holdaa holds message then imgLink here, and message, title and imgLink in the GPRS
			// variant; it is filled before the canvas is constructed with this object.
			holdaa=new String[2];
			holdaa[0]= message;
                        holdaa[1]= imgLink;
                        // clearCanvy drops the splash canvas, and a new processing canvas is made
                        // on every call, replacing the previous one.
                        clearCanvy();
			processingCanvas= new ProcessingCanvas(this);
		} catch(Exception exs)
		{
			System.err.println("error in showing processing screen::> "+exs.toString());
			exs.printStackTrace();
		}				
		
		return processingCanvas;
    }




            /*Show the processingCanvas*/
    public Displayable showGPRSProcessingScreen(String message,String taitul,String imgLink)
    {
		try
		{
			holdaa=new String[3];
			holdaa[0]= message;
                        holdaa[1]= taitul;
                         holdaa[2]= imgLink;
                        clearCanvy();
			// Same pattern as showProcessingAlert, with a three-entry holdaa and a
			// GPRSProcessingCanvas.
			processingCanvas= new GPRSProcessingCanvas(this);
		} catch(Exception exs)
		{
			System.err.println("error in showing processing screen::> "+exs.toString());
			exs.printStackTrace();
		}				
		
		return processingCanvas;
    }


              /*Show the GPRS response screen*/
    public Screen getGPRSFeedScreen(String feed, String formTitle,int marker,mpayment mpay)
    {
       	inputForm= new Form(formTitle);
         System.out.println("In GPRS FEED method ---");
        int wit=inputForm.getWidth();
        inputForm.append(" ");
        // The server feed is shown as plain text under a fixed label, and Back is the only
        // command.
        inputForm.append(new StringItem("Response from Server: \n", feed, Item.PLAIN));
       inputForm.append("  ");
        inputForm.append(new Legends("/footer.gif*"+wit));
        System.out.println("Appending in getInputaCons method");
        inputForm.addCommand(backCmd);
         inputForm.setCommandListener(mpay);
        setMarker(marker);
        currentScreen= inputForm;
	return currentScreen;
    }

     /*Show the processingCanvas2*/
    public Displayable showProcessingAlert2(String message,String imgLink)
    {
		try
		{
			holdaa=new String[2];
			holdaa[0]= message;
                        holdaa[1]= imgLink;
                        clearCanvy();
			// Identical to showProcessingAlert: same holdaa layout and same canvas class.
			processingCanvas= new ProcessingCanvas(this);
		} catch(Exception exs)
		{
			System.err.println("error in showing processing screen::> "+exs.toString());
			exs.printStackTrace();
		}				
		
		return processingCanvas;
    }

    /*Show help section content*/
    public Screen showHelp(String[] titleList, String[] contentList,String taitul,int marka,CommandListener listener)
    {
	// titles and contents keep the help lists after this call; contentList must be at least as
	// long as titleList, since the title loop indexes it.
	titles= titleList;
	contents= contentList;
        System.out.println("IN SHOW HELP CLASS !!!");
	try
        {
            inputForm= new Form(taitul);
            int wit=inputForm.getWidth();
            

            for(int i=0; i<titles.length; i++)
            {

		// Each heading goes to Legends as its text and the width joined by an asterisk, like the
		// footer, and its content follows under a "-> " label.
		inputForm.append(new Legends(titles[i]+"*"+wit));
                inputForm.append("  ");
		inputForm.append(new StringItem("-> ", contentList[i], Item.PLAIN));
                inputForm.append("  ");
            }

            inputForm.append("  ");
            inputForm.append(new Legends("/footer.gif*"+wit));
            inputForm.addCommand(backCmd);
            inputForm.setCommandListener(listener);
            currentScreen= inputForm;
	}catch(Exception ex)
        {
            System.err.println("Error in displaying help properly ::>"+ex.toString());
            ex.printStackTrace();
            
        }
        setMarker(marka);
	return currentScreen;
    }


    /**
     * Unlike showHelp, this method sets no marker, so getMarker keeps reporting the previous
     * screen.
     */
    public Screen showLicense(String[] contentList,String taitul,Command cmd,CommandListener listener)
    {
	
        System.out.println("IN SHOW HELP CLASS !!!");
	try
        {
            inputForm= new Form(taitul);
            int wit=inputForm.getWidth();
            

            for(int i=0; i<contentList.length; i++)
            {
		inputForm.append(new StringItem("", contentList[i], Item.PLAIN));
            }

            inputForm.append("  ");
            // A multiple-choice group with a single entry works as a checkbox that the user can
            // tick or clear.
            inputForm.append(new ChoiceGroup("", Choice.MULTIPLE, new String []{Locale.agreeCommand()}, null));
            inputForm.append("  ");
            inputForm.append(new Legends("/footer.gif*"+wit));
            inputForm.addCommand(cmd);
            inputForm.addCommand(exitCmd);
            inputForm.setCommandListener(listener);
            currentScreen= inputForm;
	}catch(Exception ex)
        {
            System.err.println("Error in displaying help properly ::>"+ex.toString());
            ex.printStackTrace();

        }
	return currentScreen;
    }

    /**
    Clear <tt>Canvas</tt> objects.
    */
    public void clearCanvy()
    {    
	// Only the splash canvas is released; processingCanvas stays referenced until the next
	// processing screen replaces it.
	if (splashCanvas != null)
    {	
	    splashCanvas= null;
    }
    }

    /**
    Returns an array with the red, green, blue color components used for legendary strip sections
    @return int array, of RGB color components, for legend.
    */
    public int[] getLegendColorCode()
    {
	// A new array on each call, so a caller can change its copy without affecting others; both
	// color methods return 255, 255, 255, which is white.
	return new int[]{255, 255, 255};
    }
    
    /**
    Returns an array with the red, green, blue color components used for legend display&rsquo;s text.
    @return int array, of RGB color components, for legend text.
    */
    public int[] getLegendTextColorCode()
    {
	return new int[]{255, 255, 255};
    }
    
    /**
    Returns the application&rsquo;s title message
    @return String application title.
    */
    public String getAppTitle()
    {
	// Delegates to the mpayment singleton, so the title follows whatever that instance holds at
	// call time.
	return mpayment.getInstance().getAppTitle();
    }
    
    /**
    Returns the application&rsquo;s login screen title message
    @return String login screen title.
    */
    public String getLoginTitle()
    {
	return "| LOGIN |*";
    }
    /**
     * Static, so one marker is shared by every Displaya instance and can be read without one; a
     * value stays until the next setMarker call.
     */
    private static int currentMarker=0;
    public static void setMarker(int mark){
        currentMarker=mark;
        System.out.println("MARKED AT POINT :: "+currentMarker);
    }
    public static int getMarker(){
        return currentMarker;
    }
    /**
     * Label count of the latest form built, including confirm and login forms.
     */
    private int fieldCount;
    private int[] maxes;		
    private TextField input;		
    /**
     * Text fields of the latest input form, in label order; pop-ups and the expiry field are not
     * included.
     */
    private TextField[] fieldNames;		
    private String heldValue;
    /**
     * Package access lets other classes in the same package read the texts set by the processing
     * builders.
     */
    String[] holdaa;
    /**
     * Shared by both alert builders, so a failed build returns the last alert made.
     */
    private Alert alert;		
    /**
     * Channel group of the latest getChannelList form, still held after that method returns.
     */
    private ChoiceGroup channelList;
    /**
     * List from the latest successful listIN call.
     */
    private List linkLists;
    
    /**
     * Field initializers like this one run before the constructor body, so okCmd and channelCmd
     * exist before the commands created there.
     */
    private Command okCmd= new Command(Locale.okCommand(), Command.OK, 1);
    private Command selectCmd, exitCmd, backCmd, ibackCmd, iokCmd, sendCmd, change,selectNum,isendCmd,loginCmd;
    private Command channelCmd= new Command(Locale.selectChannelCommand(), Command.OK, 1);
    private Command escape,syncExitCmd,sendSyncCmd;
}
