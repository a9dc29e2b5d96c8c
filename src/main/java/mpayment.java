/*
 * Runs a MIDP payment client as one MIDlet that turns what the user types into text requests and
 * hands them to an SMS or GPRS sender. Startup goes through startApp and login(), which choose the
 * license screen, the first-time setup form, a resynchronisation or the normal service index from
 * what the record stores hold. Every key press lands in one commandAction method, which dispatches
 * on the Command object or its label and on the integer marker kept by diplaya, and reads form
 * items by fixed index. The shared fields showplate, lastScreen, doubleHolda, ttype, token,
 * confirm and lastmarkaset carry state from one press to the next, so each screen builder must set
 * them before the matching handler can run. Requests are finished either by ProcessRequest, which
 * gets this object and its helpers through setters, or by relayReq, which picks the sender from
 * the channel screen.
 */
import com.velsalin.mobile.security.AccessEncoder;
import com.velsalin.mobile.security.MobileProtector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Screens built here pass this object as their listener. The Item variant of commandAction has an
 * empty body, so every command is handled in the Displayable variant.
 */
public class mpayment extends MIDlet implements CommandListener,ItemCommandListener
{
	/**
	 * Holds the Splash screen while it is shown; it is only assigned inside login().
	 */
	private Displayable currentDisplay;
	/**
	 * True while a confirmation page from userConfirm is up. Handlers then read input from
	 * lastScreen, the form beneath that page, instead of from showplate. relayReq and the BACK
	 * handler set it back to false.
	 */
	boolean confirm= false;
	private ProcessRequest process;
    private int todo=-1;
    Display display;
    /**
     * Dispatch compares these commands by reference, except sendCmd and selectCmd, which are also
     * matched by their localized label. Any other command that carries the same label therefore
     * takes those branches too.
     */
    private Command okCmd,selectCmd,exitCmd,ibackCmd,addCmd,iokCmd,sendCmd,
	change,selectNum,isendCmd,loginCmd,goCmd,fblCmd,deleteCmd,sendSyncCmd,
	proceedCmd,syncExitCmd,confirmNext,agreeCmd;
	Command sendFinalCmd,backCmd,mYesCommand,mNoCommand,gYesCommand ;
	/**
	 * Set in the constructor and returned by getInstance(), so other classes can reach the one
	 * running MIDlet.
	 */
	public static mpayment instance=null;
    public static String netwrk_to_send;
    public static String OTP_paz;
    /**
     * Names the flow the user is in, such as "SELF", "BANKING_BALANCE" or "SERVICES_ESA_WEB", and
     * handlers test it together with the marker to pick a branch. For a memorable-word prompt it
     * also carries the pending request after a prefix, for example "LOGIN_WEB" followed by the
     * PIN, which is later recovered with substring.
     */
    public static String doubleHolda;
	/**
	 * Set by the ESA handler to the text of the chosen card before changeESAStatus is called; the
	 * ATM key handler uses a local of the same name instead.
	 */
	public static String card_chosen;
	/**
	 * Marker to restore when the user backs out of a login prompt, a channel list or a
	 * confirmation page. The setup send sets it to 101, and a later BACK from a confirmation page
	 * then deletes the stores.
	 */
	int lastmarkaset=0;
     
    /**
     * Index last selected in an implicit menu List; every menu branch of the select handler reuses
     * it.
     */
    private int sindex=0;
	private Screen listMan;
    /**
     * Created anew at the start of every relayReq; the mYesCommand handler works on whichever
     * instance the latest send created.
     */
    private Messenja  mezanja;
	/**
	 * Created only when relayReq takes the GPRS channel; gYesCommand works on the latest one.
	 */
	private GPRSMessenger gprsMsg;
    private menus     menu_array;
    private NetworkProviders netp;
    private Pinman    pinny;
    private popBin    poppy;
    /**
     * Record-store wrapper. The store names used in this class are pddb, scdb, passdb, syncdb,
     * esadb, issuertab, frequenttab and cddb, and values are fetched by record number.
     */
    private Records   recs;
   	/**
   	 * Builds the screens and keeps the marker, the integer that commandAction reads through
   	 * getMarker() to know which screen or flow a command came from.
   	 */
   	private Displaya  diplaya;
    private int       ID_Holda;
    private Alert     errorAlert;
    /**
     * The screen most recently built for input. Most handlers read their form items from it, and
     * BACK either restores it or rebuilds it.
     */
    private Screen    showplate;
    /**
     * Either the channel-selection form shown before sendFinalCmd or whatever ProcessRequest
     * returned for display. relayReq reads item 3 of it as the channel choice.
     */
    private Screen    chanelList;
    /**
     * The frequent-benefactor List. commandAction compares the source Displayable with it to
     * handle selection from that list and BACK from it.
     */
    private Screen    fulist;
    /**
     * Form from which the goCmd and sendCmd handlers read values: showplate normally, lastScreen
     * while a confirmation page is up.
     */
    private Screen 	  forValues;
	/**
	 * The password form built for a LOGIN_ATM prompt. The LOGIN_ATM branch reads the word from
	 * this form rather than from showplate.
	 */
	private Screen 	  esaLastScreen;
    /**
     * Screen to return to on BACK or after an alert. Each menu branch sets it just before it
     * replaces showplate.
     */
    Screen  lastScreen;
    private  ByteArrayOutputStream bos;
    private  DataOutputStream dos;
    private  ByteArrayInputStream bis;
    private  DataInputStream dis;
    private  DataInputStream diss;
    private  byte[] dataholda;
    private  byte[] dataholda2;

    private List 	  linkLists;
	private Item[] 	  itk = null;
	/**
	 * ttype is the request type given to ProcessRequest and to menu_array.getToken. token is the
	 * message type given to the senders ("NORMAL", "TOPUP" or "Activation" in this class). payload
	 * is the text that relayReq sends.
	 */
	private String 	  ttype,payload,token,f_num,p_in,netwrk,lock,oldpin,newpin,
	confnewpin,loginString,titlemssg,account_type;
	/**
	 * Scratch copy of the values read from the current form before they are joined into a payload
	 * or a stored record.
	 */
	private String [] retainar=null;
	private String    resyncHolda,keyholda,pinholda,hexholda;
	/**
	 * Label-to-value pairs shown on the setup confirmation page; it is cleared and refilled on
	 * each setup press.
	 */
	private Hashtable confTable;
  
    static  mpayment getInstance()
    {
		return	instance;
	}
    /**
     * getAppProperty returns null for an attribute that the JAD or manifest does not define. Each
     * property reader here therefore needs its key present, or it throws NullPointerException when
     * toUpperCase is called.
     */
    String  getCountry()
    {
		return  getAppProperty("Country").toUpperCase();
	}
    /**
     * The Login attribute is written as passdb record 2 during setup and becomes the starting
     * value for whether the memorable-word prompt guards the index.
     */
    String  getPasswordProperty()
    {
		return  getAppProperty("Login").toUpperCase().trim();
	}
    /**
     * The ESALogin attribute is written as passdb record 3, which getESAPassword later reads to
     * decide whether key generation and ESA changes first ask for the memorable word.
     */
    String  getESAPasswordProperty()
    {
		return  getAppProperty("ESALogin").toUpperCase().trim();
	}
	/**
	 * Reads passdb record 2. Only the text "YES", in any case and after trimming, turns on the
	 * login prompt in activateMenu and the first check box on the security settings form.
	 */
	String getPassword()
	{
		return ((String)recs.getData(2,"passdb")).toUpperCase().trim();
	}
	/**
	 * Reads passdb record 3. "YES" makes the web key, ATM key and ESA handlers park their request
	 * in a LOGIN_* prompt until the memorable word is accepted.
	 */
	String getESAPassword()
	{
		return ((String)recs.getData(3,"passdb")).toUpperCase().trim();
	}
	String  getDownloadProperty()
    {
		return  getAppProperty("downloadmsg").toUpperCase().trim();
	}
	String  getLanguage()
    {
		return  getAppProperty("Language").toUpperCase();
	}
	String  getAppTitle()
	{
		return getAppProperty("MIDlet-Name").trim();
	}

    /**
     * Publishes this instance first, then creates the helper objects and builds every Command once
     * with labels from Locale. The handlers compare commands by reference, so a screen built with
     * a replaced Command object would no longer reach its branch.
     */
    public mpayment()
	{
		instance=this;
		display = Display.getDisplay(this);
		process = new ProcessRequest();
		menu_array = new menus();
		netp = new NetworkProviders();
		recs = new Records();
		poppy = new popBin();
		pinny = new Pinman();
		diplaya =new Displaya();	
		confTable= new Hashtable();
		// iokCmd, isendCmd and ibackCmd have type ITEM, the type that the setup (marker 101) and
		// login (marker 1) handlers test for with getCommandType().
		okCmd = new Command(Locale.okCommand(), Command.OK, 1);
		loginCmd = new Command(Locale.loginCommand(), Command.OK, 1);
		iokCmd = new Command(Locale.okCommand(), Command.ITEM, 2);
		sendCmd = new Command(Locale.selectLineCommand(), Command.SCREEN, 1);
		goCmd = new Command(Locale.goCommand(), Command.OK, 1);
		proceedCmd = new Command(Locale.proceedCommand(), Command.OK, 1);
		fblCmd= new Command(Locale.selectFBLCommand(), Command.OK, 1);
		agreeCmd= new Command(Locale.agreeCommand(), Command.OK, 1);
		sendFinalCmd = new Command(Locale.sendCommand(), Command.OK, 1);
		sendSyncCmd = new Command(Locale.syncCommand(), Command.OK, 1);
        isendCmd = new Command(Locale.sendCommand(), Command.ITEM, 1);
        backCmd = new Command(Locale.backCommand(), Command.BACK, 2);
        ibackCmd = new Command(Locale.backCommand(), Command.ITEM, 1);
        selectCmd = new Command(Locale.selectCommand(), Command.OK, 1);
        exitCmd = new Command(Locale.exitCommand(), Command.EXIT, 2);
        change = new Command(Locale.changeCommand(), Command.OK, 2);
        syncExitCmd = new Command(Locale.syncExitCommand(), Command.EXIT, 2);
        addCmd = new Command(Locale.addCommand(), Command.OK, 2);
        deleteCmd = new Command(Locale.deleteCommand(), Command.OK, 2);
        selectNum = new Command(Locale.pickNo(), Command.OK, 3);
		// mYesCommand and gYesCommand carry the same label but are told apart by reference. The
		// first makes mezanja call tryGPRS and the second makes gprsMsg call trySMS.
		mYesCommand = new Command(Locale.yesCommand(), Command.SCREEN, 1);
		gYesCommand = new Command(Locale.yesCommand(), Command.SCREEN, 1);
		mNoCommand = new Command(Locale.noCommand(), Command.SCREEN, 2);
	}


//screen to display after the splash screen: 0=setup, 1=resync, 2=normal start
int afterSplash=-1;
  /**
   * Shows the screen that login() chose to follow the splash. A value of 0 shows the setup form
   * already in showplate. A value of 1 shows an auto-sync alert and then starts process.reSync.
   * Any other value shows the login prompt when passdb record 2 is "YES", and the service index
   * when it is not.
   */
  public void activateMenu()
  {
  	if (afterSplash==0)	
  	{
		display.setCurrent(showplate);
	}else if(afterSplash==1)	
	{
		Alert pabz =  new Alert("|-INFORMATION-|",Locale.autoSync(),null, AlertType.INFO);
		// The alert may stay up for 10 seconds, but the calling thread sleeps only 3 seconds
		// before reSync starts, so the request begins while the alert is still showing.
		pabz.setTimeout(10000);
        display.setCurrent(pabz);
		try
		{
		    Thread.sleep(3000); 
		}
	    catch (Exception e){}
		// reSync relies on the ProcessRequest setters that login() called just before it set
		// afterSplash to 1.
		token="Activation";
		process.reSync(token,null,false);
	}
	else
	{
	   if(getPassword().equals("YES"))
	   {
	      display.setCurrent(userLogin("LOGIN"));
	   }else{  	  
  		 display.setCurrent(displayIndex());
	   }
	}
  }
  /**
   * Compares against passdb record 1, the memorable word saved during setup, and ignores case. The
   * stored value is trimmed but the argument is not, so any trimming of the entered text is the
   * caller's job. For example, stored "Blue " and entered "BLUE" match.
   */
  public boolean isValidPassword(String enteredpass)
  {
		String pass=((String)recs.getData(1,"passdb")).trim();  
		if(pass.toUpperCase().equals(enteredpass.toUpperCase()))
		{return true; }else{return false;}
   }
    /**
     * Builds the one-field memorable-word form with marker argument 1711 and records identifier in
     * doubleHolda and ttype, so the goCmd or loginCmd handler knows what to resume once the word
     * is checked. The plain "LOGIN" prompt uses loginCmd and saves the current marker in
     * lastmarkaset; every other identifier uses goCmd.
     */
    public Screen userLogin(String identifier)
	{
        doubleHolda=identifier;
		ttype=identifier;
		token="NORMAL";
		Command cmd = null;
		// The screen being left becomes lastScreen so that BACK can return to it.
		lastScreen=showplate;
		if (identifier.equals("LOGIN"))
		{
			cmd = loginCmd;
			lastmarkaset=diplaya.getMarker();
		}else{
			cmd = goCmd;
		}
		titlemssg = "";
		showplate=diplaya.getInputsConGen
			( new int[]{20},
		  		      new int[]{TextField.PASSWORD},
					  "->USER LOGIN*",null,menu_array.genMenu(10),
					  titlemssg,cmd,this,1711);
		// The LOGIN_ATM form is kept in its own field because the ATM branch reads its password
		// from esaLastScreen.
		if (doubleHolda!=null&&doubleHolda.startsWith("LOGIN_ATM"))
		{
			esaLastScreen=showplate;
		}
		System.out.println("IN LOGIN SECTION......... ");
	    return showplate;
	}
	/**
	 * Lays the table's pairs out as a read-only confirmation page with proceedCmd and sets
	 * confirm, so the replayed command reads values from lastScreen. Rows follow Hashtable
	 * enumeration order, which need not match the order in which the pairs were put in, and equal
	 * labels collapse into one row.
	 */
	public Screen userConfirm(Hashtable table, int marker)
	{
		// For an ATM login prompt, the lastScreen already chosen by userLogin is kept.
		if (doubleHolda!=null && !doubleHolda.startsWith("LOGIN_ATM") )
		{
			lastScreen=showplate;
		}
		int size = table.size();
		String[] labels = new String [size];
		String[] values = new String [size];
		Enumeration keys = table.keys();
		int i = 0;
		while(keys.hasMoreElements())
		{
			labels[i] = (String) keys.nextElement();
			values[i] = (String) table.get(labels[i]);
			i++;
		}
	
		titlemssg = Locale.confirmMessage();
		showplate=diplaya.getInputsConfirm(labels, values, "CONFIRMATION PAGE",titlemssg, proceedCmd, this, marker);
		System.out.println("IN LOGIN SECTION......... ");
		confirm=true;
		return showplate;


	}
	  /**
	   * Builds the main IMPLICIT menu from menu_array's labels and image paths, sets the marker to
	   * 2 and makes the result showplate. The marker change happens on every call, including calls
	   * made only to pass a screen to relayReq. If an image cannot be loaded, the exception is
	   * printed and the previous linkLists is returned, which is null on the first call.
	   */
	  public Screen displayIndex()
	  {
		try
	    {
			System.out.println("111 - -- IN INDEX DISPLAY ::>");
		    String[] listText = menu_array.all_services();
	        String [] listImg = menu_array.all_services_img();
		    // Labels and images are paired by index, and the List constructor rejects an image
		    // array whose length differs from the label array.
		    Image[] images = new Image[listImg.length];
		    for (int i=0; i<listImg.length; i++)
			{
		    	images[i] = Image.createImage(listImg[i]);
			}
	   	    linkLists = new List (diplaya.getAppTitle(),List.IMPLICIT, listText, images);
		    System.out.println("DISPLAYED ALL IN INDEX!!!!!");
		    linkLists.addCommand(selectCmd);
			linkLists.addCommand(exitCmd);
			linkLists.setCommandListener(this);
			diplaya.setMarker(2);
			System.out.println("MARKER IS ON INDEX PAGE ::>"+diplaya.getMarker());
	   }
       catch (Exception ez)
	   {
       		ez.printStackTrace();
       }
	   showplate=linkLists;
	   return showplate;
	}
    /**
     * The MIDlet lifecycle calls this on first launch and again on each resume from pause. With no
     * data in pddb the license screen is shown; otherwise login() picks the start screen.
     */
    public void startApp() 
	{
		try
		{
			if (!recs.isDataAvailable("pddb"))
			{									
			    System.out.println("LICENSE AGREEMENT IS FIRST THING!!!! ...");
				showplate=diplaya.showLicense(menu_array.licenseAgreement(), "LICENSE AGREEMENT",agreeCmd,this);
				display.setCurrent(showplate);
			}else
			{
			  login();
			}
			}	
			catch(Exception ex)
			{
				System.err.println("ERROR IN PRINTING IN STARTAPP::> "+ex.toString());
				ex.printStackTrace();
			}
		}
	/**
	 * Decides the first screen from the record stores. An empty pddb means first use: the stores
	 * are cleared and the four-field setup form is built, then shown at once or after a Splash.
	 * Otherwise the stored lock, phone number and network are loaded and one of three paths
	 * follows: a due resynchronisation, a wipe with a new setup, or a normal start. activateMenu
	 * later reads afterSplash to finish the choice.
	 */
	public void login()
	{
		  // Current time in milliseconds, which is handed to checkDueSync.
		  long newSyncDate = new Date().getTime();
		  if (!recs.isDataAvailable("pddb"))
		  {
			 // Setup only proceeds when deleteStores reports success; otherwise no screen is set
			 // here.
			 if (recs.deleteStores())
			 {
			  // A value of -2 is kept, and the setup form is then shown without a splash.
			  if (afterSplash!=-2)
			  {afterSplash=0; }
			  System.out.println("SETUP IS FIRST THING!!!! ...");
			  showplate=diplaya.loginScreen(  new int[]{16,19,4,20},
					  new int[]{TextField.NUMERIC,
					  TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD,TextField.ANY	}, 
					  "| SETUP LOGIN |", menu_array.getLoginLabels(),"| SETUP LOGIN |", true,this);
			  if (afterSplash==-2)
			  {
				display.setCurrent(showplate);
			  }else{
			  currentDisplay = new Splash(this,getAppProperty("Splash-Icon"),getAppProperty("Bg-Color")
              ,getAppProperty("Cright-Color"),getAppProperty("Any-Color")) ;
			  display.setCurrent(currentDisplay);}
			  }
			}
			else
			{ 
		  		try
		  		{
					System.out.println("NORMAL START UP!!");
					System.out.println(recs);
					// pddb record 1 holds the key stored first during setup, record 2 the phone
					// number, and scdb record 1 the chosen network. These record numbers follow
					// the order of the addData calls in the setup handler.
					f_num = ((String)recs.getData(2,"pddb")).trim();
			  		System.out.println( "FONE GOTTEN FROM DB ::> "+f_num);
					lock = ((String)recs.getData(1,"pddb")).trim();
			  		System.out.println( "LOCK GOTTEN FROM DB ::> ****");
					netwrk = ((String)recs.getData(1,"scdb")); 
					System.out.println("NETWORK GOTTEN FROM DB ::> "+netwrk);
					// A due resync is tested before the "@" check, so it wins even when a stored
					// value is "@". The ProcessRequest setters run here because activateMenu calls
					// process.reSync after the splash.
					if  (  recs.checkDueSync(newSyncDate)    )
					{ 
						afterSplash=1;
						process.setShowplate(showplate);
						process.setMenu_array(menu_array);
						process.setDiplaya(diplaya);
						process.setMpay(this);
						process.setPinny(pinny);
			        	System.out.println("NEW SYNCHRONIZATION DUE DATE SO SETUP IS FIRST THING!!!! ...");
						System.out.println(" - CAUGHT LEAK IN NORMAL STARTUP - ");			           
						System.out.println("NEW RE-SYNCHRONIZATION DUE DATE SO SETUP IS FIRST THING!!!! ...");
						currentDisplay = new Splash(this,getAppProperty("Splash-Icon"),getAppProperty("Bg-Color")
			            ,getAppProperty("Cright-Color"),getAppProperty("Any-Color")) ;
			            display.setCurrent(currentDisplay);
					}
					else
					if(f_num.equals("@")||lock.equals("@")||netwrk.equals("@"))										
					{
						System.out.println(" - CAUGHT LEAK IN NORMAL STARTUP - ");
						recs.deleteStores();
						showplate=diplaya.loginScreen(  new int[]{16,19,4}
									   , new int[]{TextField.NUMERIC,
					  	    		   TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}, 
									   "| SETUP LOGIN |", menu_array.getLoginLabels(),
									   "| SETUP LOGIN |", true,this);
						display.setCurrent(showplate);
						System.out.println(" - TOOK CARE OF LEAK IN NORMAL STARTUP - ");
					}
					else{afterSplash=2;
			  			   currentDisplay = new Splash(this,getAppProperty("Splash-Icon"),getAppProperty("Bg-Color")
			               ,getAppProperty("Cright-Color"),getAppProperty("Any-Color")) ;
			               display.setCurrent(currentDisplay);}
				  }catch(Exception ex)
				  {
				  	System.err.println("Error in NORMAL START UP IS ::>> "+ex.toString());
					System.out.println("SETUP IS FIRST THING!!!! ...");
					showplate=diplaya.loginScreen(  new int[]{16,19,4}, 
										  new int[]{TextField.NUMERIC,
										  TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}, 
										  "| SETUP LOGIN |", menu_array.getLoginLabels(),
										  "| SETUP LOGIN |", true,this);
					display.setCurrent(showplate);
				  }
			}    
	}
    public void pauseApp() {}
    /**
     * notifyDestroyed is called first, and the check after it still runs within the same call;
     * that check only writes a log line.
     */
    public void destroyApp(boolean unconditional)
    {    
     	System.out.println("DESTROYING APPLICATION...");
		notifyDestroyed();
		if (diplaya.getMarker()==103 && token.equals("Activation"))
		{
			System.out.println("::: CLEANING UP IN CANCELLED SYNC MODE :::");
		}
	}
//commandAction method	
 public void commandAction(Command command,Displayable displayable)
 {
   	// Handles every command from the Displayable screens. The top-level if blocks are independent
   	// rather than one else-if chain, so a single press can pass through several of them; only
   	// proceedCmd returns early. Inside the large blocks the branch is chosen first by
   	// diplaya.getMarker() and then by doubleHolda. Each branch checks fixed item indexes of the
   	// form before it hands off to ProcessRequest or builds a payload for relayReq.
   	System.out.println("||||||||||||| IN ACTION COMMAND  |||||||||||||");
	// Item 4 of the license form must be a ChoiceGroup with exactly one entry, because
	// getSelectedFlags rejects an array shorter than the group. Ticking it runs login(), which
	// then finds pddb empty and starts setup.
	if (command==agreeCmd)
	{
		boolean[] flags= new boolean[1];
		((ChoiceGroup)((Form)showplate).get(4)).getSelectedFlags(flags);
		if (flags[0])
		{
			login();
		}else{
		display.setCurrent(diplaya.showAlert(Locale.acceptLicense(), 1));}
	}
	// Sends the payload that a marker-1721 handler prepared, once the user has picked a channel on
	// chanelList. displayIndex() is evaluated as the argument, so the marker is already 2 when
	// relayReq runs.
	if (command == sendFinalCmd)
    {
		try
		{
			System.out.println("NORMAL MSSG payload to be used before des encryption ::> "+payload);
			relayReq(payload,displayIndex());
		}	
		catch(Exception ex)
		{
			System.err.println("Error in printing in send final command is ::> "+ex.toString());
			ex.printStackTrace();
		}
	}
	// Sends a payload that is already complete. The marker is set to 101 and then, through the
	// displayIndex() argument, to 2 before relayReq starts. The substring(4) in the log line needs
	// a payload of at least four characters; a shorter one throws into the catch and nothing is
	// sent.
	if (command == sendSyncCmd)
	{
	  	try
	  	{
			System.out.println("SYNCHRONIZATION payload ::> "+payload);
			System.out.println("SHORT-ENCRYPTED DATA IS ::>  --- "+payload.substring(4));
			System.out.println("SYNCHRONIZATION payload to be used after ENCRYPTION WITH F-NUMBER "+f_num+" ::> "+payload);
			diplaya.setMarker(101);
			relayReq(payload,displayIndex());
	   	}	
	   	catch(Exception ex)
		{
			System.err.println("Error in printing in send final command is ::> "+ex.toString());
			ex.printStackTrace();
		}
	}	
	// Opens the saved-benefactor List only from a marker-135 card/mobile transfer form when
	// frequenttab has data. Every other case shows the noBenefactors alert and returns to
	// lastScreen. The List is built with marker argument 1000, and selection from it is handled at
	// the end of the select block by comparing the source with fulist.
	if (command==fblCmd)
	{
	  if (diplaya.getMarker()==135)
	  {
	  	System.out.println("TRYING TO SELECT FROM FREQUENT BENEFACTORS LIST.");

		lastScreen=showplate;
		if (doubleHolda.equals("BANKING_TRANSFER_CARD_MOBILE"))
		{
				if (recs.isDataAvailable("frequenttab"))
			 	{
					System.out.println("FREQUENT LIST OPENED 1111......");
					fulist= diplaya.listIN("|FB List|", menu_array.getPopupList("frequenttab"),menu_array.getLegendImage(),1000,this);
					display.setCurrent(fulist);
					System.out.println("FREQUENT LIST OPENED......");
				}else{
					display.setCurrent(diplaya.showAlert(Locale.noBenefactors(),0),lastScreen);
				}
		}else{
			display.setCurrent(diplaya.showAlert(Locale.noBenefactors(),0),lastScreen);
		}
	   }
	}
   
	// Replays the command stored in confirmNext against the confirmation page, so the handler that
	// asked for confirmation runs a second time, now with confirm true and values taken from
	// lastScreen. confirmNext must already hold a command; the handlers set it to goCmd, sendCmd
	// or, during setup, iokCmd.
	if (command==proceedCmd)
	{
	  command=confirmNext;
	  Displayable d=showplate;
	  commandAction( command,d );
	  return;
    }
	// Form submissions made with goCmd, addCmd, deleteCmd or loginCmd. ProcessRequest gets the
	// form in use (forValues), the menus, diplaya, this MIDlet and pinny before any branch runs,
	// so whichever process method is called sees the same form.
	if (command==goCmd || command==addCmd || command==deleteCmd || command == loginCmd )
	{
		forValues= null;
		if(!confirm)
		{
		 forValues=showplate;
		}else{
		 forValues=lastScreen;
		}
		System.out.println("just do it......!!!");
		process.setShowplate(forValues);
		process.setMenu_array(menu_array);
		process.setDiplaya(diplaya);
		process.setMpay(this);
		process.setPinny(pinny);
		// Markers 1711 and 17111 cover the memorable-word prompt and the service forms built with
		// those markers. confirmNext is set to goCmd so that a confirmation replay returns to this
		// branch.
		if (diplaya.getMarker()==1711||diplaya.getMarker()==17111)
		{
			confirmNext=goCmd;	
			System.out.println("ONE SEVEN ONE!!!");
			// Plain login: a valid word opens the index; otherwise the memorableWordInvalid alert
			// is shown.
			if(doubleHolda.equals("LOGIN"))
			{ 
				String enteredpass= ((TextField)((Form)showplate).get(3)).getString().trim();	
				if (isValidPassword(enteredpass))
				{
					display.setCurrent(displayIndex());
				}else{
					display.setCurrent(diplaya.showAlert(Locale.memorableWordInvalid(), 1));
				}
			 }else if(doubleHolda.startsWith("LOGIN_WEB"))
			 { 
				String enteredpass= ((TextField)((Form)showplate).get(3)).getString().trim();	
				if (isValidPassword(enteredpass))
				{
					chanelList = process.genWebKey(doubleHolda.substring(9));
					display.setCurrent(chanelList);
				}else{
					display.setCurrent(diplaya.showAlert(Locale.GPRSFailed(), 1));
				}
			}else if(doubleHolda.startsWith("LOGIN_ESA_WEB"))
			{
				String enteredpass= ((TextField)((Form)showplate).get(3)).getString().trim();	
				if (isValidPassword(enteredpass))
				{
					String tokens = doubleHolda.substring(13);
					String[] tokenized=GPRSMessenger.split(tokens);
					chanelList = process.changeESAStatus(tokenized[0], tokenized[1], 1,
													 tokenized[2], tokenized[3],Integer.parseInt(tokenized[4]));
					display.setCurrent(chanelList);
				}else{
					display.setCurrent(diplaya.showAlert(Locale.memorableWordInvalid(), 1));
				}	
			}else if(doubleHolda.startsWith("LOGIN_ESA_ATM"))
			{
				String enteredpass= ((TextField)((Form)showplate).get(3)).getString().trim();	
				if (isValidPassword(enteredpass))
				{
					String tokens = doubleHolda.substring(13);
					String[] tokenized=GPRSMessenger.split(tokens);
					chanelList = process.changeESAStatus(tokenized[0], tokenized[1], 2,
												 tokenized[2], tokenized[3],Integer.parseInt(tokenized[4]));
					display.setCurrent(chanelList);
				}else{
					display.setCurrent(diplaya.showAlert(Locale.memorableWordInvalid(), 1));
				}
		    }else  if(doubleHolda.startsWith("LOGIN_ATM"))
			{ 
				String enteredpass= ((TextField)((Form)esaLastScreen).get(3)).getString().trim();	
				if (isValidPassword(enteredpass))
				{
						chanelList = process.genATMKey(doubleHolda.substring(9));
						display.setCurrent(chanelList);
				}else{
					display.setCurrent(diplaya.showAlert(Locale.memorableWordInvalid(), 1));
				}
			}else  if(doubleHolda.equals("SERVICES_CHANGESETUP")&&
			  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(0)),((TextField)((Form)forValues).get(1)),
			  ((TextField)((Form)forValues).get(2))})) {

				// Reached only when doubleHolda matches and items 0 to 2 of forValues are filled.
				// In this chain each condition tests doubleHolda before it calls fieldsNotEmpty or
				// fieldPIN, so only the matching branch runs its checks. When those checks fail,
				// the chain ends in the final else, whose alert replaces the one the check has
				// just shown.
				token="NORMAL";
				System.out.println(" IN CHANGE SETUP in go command 1711");
				process.changeSetup(token,ttype);
				
            }else if(doubleHolda.equals("SERVICES_ADDISSUER")&&
			  							   fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0)),((TextField)((Form)showplate).get(1))})) {
					// Stores the two fields as one "name*value" record in issuertab; for example
					// "ABC" and "123" become "ABC*123". A processing alert is shown first. It
					// stays current when addData returns 0 or less, because nothing else is
					// displayed in that case.
					System.out.println("ADD ISSUER IN HERE!!!!!");
                    display.setCurrent(diplaya.showProcessingAlert(Locale.addingIssuer(),"/sync.gif"));
					String holda;
		            retainar = new String[2];
					retainar[0]=((TextField)((Form)showplate).get(0)).getString();
					retainar[1]=((TextField)((Form)showplate).get(1)).getString();
					System.out.println("ISSUER DETAILS ARE "+retainar[0]+" "+retainar[1]);
					holda = retainar[0]+"*"+retainar[1];
					System.out.println("STORED ISSUER DETAILS ARE "+holda);
					ID_Holda=recs.addData("issuertab",holda);
					if (ID_Holda>0)
     				{
						lastScreen=diplaya.listIN("|Utilities|", menu_array.esaActivate(),menu_array.getLegendImage(),172,this);
     					display.setCurrent(diplaya.showAlert(Locale.addIssuerSuccess(),2),lastScreen);
     					System.out.println("ISSUER DETAILS SAVED SUCCESSFULLY E.G ::>"+recs.getData(ID_Holda,"issuertab"));
     				}
			}else  if(doubleHolda.equals("SERVICES_FREQUENT_BENEFI")&&
			  		   fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0)),((TextField)((Form)showplate).get(1))})) {
					// Same "name*value" format, but in frequenttab and trimmed as a whole. On
					// success the Utilities List is shown behind the alert and the marker is set
					// to 172 explicitly.
					System.out.println("ADD BENEFICIARY IN HERE!!!!!");
					display.setCurrent(diplaya.showProcessingAlert(Locale.addingBeneficiary(),"/sync.gif"));
					String holda;
		            retainar = new String[2];
					retainar[0]=((TextField)((Form)showplate).get(0)).getString();
					retainar[1]=((TextField)((Form)showplate).get(1)).getString();
					System.out.println("BENEFACTORS DETAILS ARE "+retainar[0]+" "+retainar[1]);
					holda = retainar[0]+"*"+retainar[1];
					System.out.println("STORED ISSUER DETAILS ARE "+holda);
					ID_Holda=recs.addData("frequenttab",holda.trim());
					if (ID_Holda>0)
     				{
     					display.setCurrent(diplaya.showAlert(Locale.detailsSaved(),2),diplaya.listIN("|Utilities|", menu_array.esaActivate(),menu_array.getLegendImage(),172,this));
     					diplaya.setMarker(172);
     					System.out.println("BENEFACTOR DETAILS SAVED SUCCESSFULLY E.G ::>"+recs.getData(ID_Holda,"frequenttab"));
     				}
			}else  if(doubleHolda.equals("SERVICES_ADDCARD")&&
			  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(0)),((TextField)((Form)forValues).get(1))})) {
				
  		        // Only items 0 and 1 are checked before process.addCard is called.
  		        chanelList = process.addCard(token,ttype);
  		        display.setCurrent(chanelList);
			}else if(doubleHolda.equals("SERVICES_ATMACCESSKEYGEN")&&
			  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(3))}) &&
			  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(6))}) &&
			  fieldPIN(((TextField)((Form)forValues).get(6)).getString().length())) 
			{
					// The amount is item 3 and the 4-digit PIN is item 6; the card and the account
					// type come from the ChoiceGroups at items 4 and 5. These locals shadow the
					// fields p_in, card_chosen and account_type, which keep their earlier values.
					String amt = ((TextField)((Form)forValues).get(3)).getString();
					String p_in = ((TextField)((Form)forValues).get(6)).getString();
                    String card_chosen = ((ChoiceGroup)((Form)forValues).get(4)).getString(((ChoiceGroup)((Form)forValues).get(4)).getSelectedIndex());
                    String account_type = ((ChoiceGroup)((Form)forValues).get(5)).getString(((ChoiceGroup)((Form)forValues).get(5)).getSelectedIndex());
					// When passdb record 3 is "YES", the request is parked in a "LOGIN_ATM" prompt
					// and sent only after the memorable word is accepted. Otherwise genATMKey
					// receives the same text at once: token, type, amount, PIN, card and account,
					// joined by single spaces.
					if (getESAPassword().equals("YES"))
					{
						lastmarkaset=diplaya.getMarker();
						display.setCurrent(userLogin("LOGIN_ATM"+token+" "+ttype+" "+amt+" "+p_in+" "+card_chosen+" "+account_type));
					}else{
						chanelList = process.genATMKey(token+" "+ttype+" "+amt+" "+p_in+" "+card_chosen+" "+account_type);
						display.setCurrent(chanelList);
					}
			}else  if(doubleHolda.equals("SERVICES_DELETECARD"))
			{
				
  		        // Delete card is dispatched without any field check.
  		        chanelList = process.deleteCard(token,ttype);
  		        display.setCurrent(chanelList);
			}else {
					// The final else shows updateNotSuccessful for change setup and
					// detailsNotSaved for every other flow that reached the 1711 branch. The
					// display.getCurrent() call does not change which screen is shown.
					display.getCurrent();
					if (doubleHolda.equals("SERVICES_CHANGESETUP"))
					{
						display.setCurrent(diplaya.showAlert(Locale.updateNotSuccessful(), 0));
					}else{
						display.setCurrent(diplaya.showAlert
						(Locale.detailsNotSaved(), 0));
					}
					System.out.println(" INVALID INPUT FOR add issuer and add benefactors...REDO AGAIIN.");
			}
		}
		else if (diplaya.getMarker()==17151)
		{
			// ESA forms (marker 17151): the PIN is item 5, the card ChoiceGroup is item 3 and the
			// choice at item 6 is sent as sel. Unlike the ATM key branch, this writes the fields
			// p_in and card_chosen.
			System.out.println("IN SERVICES ESA SECTION 17151..........");
			if(doubleHolda.equals("SERVICES_ESA_WEB")&&
						fieldPIN(((TextField)((Form)showplate).get(5)).getString().length()))
			{
				p_in = ((TextField)((Form)showplate).get(5)).getString();
				card_chosen = ((ChoiceGroup)((Form)showplate).get(3)).getString(((ChoiceGroup)((Form)showplate).get(3)).getSelectedIndex());
				int sel = ((ChoiceGroup)((Form)showplate).get(6)).getSelectedIndex();
				// As with the ATM key, "YES" in passdb record 3 routes the values through a
				// LOGIN_ESA_WEB prompt; otherwise changeESAStatus is called at once with mode 1.
				if (getESAPassword().equals("YES"))
				{
					lastmarkaset=diplaya.getMarker();
					display.setCurrent(userLogin("LOGIN_ESA_WEB"+token+" "+ttype+" "+p_in+" "+card_chosen+" "+sel));
				}else{
					chanelList = process.changeESAStatus(token,ttype,1,p_in,card_chosen,sel);
					display.setCurrent(chanelList);
				}
			}else if(doubleHolda.equals("SERVICES_ESA_ATM")&&
						fieldPIN(((TextField)((Form)showplate).get(5)).getString().length()))
			{
				p_in = ((TextField)((Form)showplate).get(5)).getString();
				card_chosen = ((ChoiceGroup)((Form)showplate).get(3)).getString(((ChoiceGroup)((Form)showplate).get(3)).getSelectedIndex());
				int sel = ((ChoiceGroup)((Form)showplate).get(6)).getSelectedIndex();
				// Same check for the ATM variant, which uses the LOGIN_ESA_ATM prompt or mode 2.
				if (getESAPassword().equals("YES"))
				{
					lastmarkaset=diplaya.getMarker();
					display.setCurrent(userLogin("LOGIN_ESA_ATM"+token+" "+ttype+" "+p_in+" "+card_chosen+" "+sel));
				}else{
					chanelList = process.changeESAStatus(token,ttype,2,p_in,card_chosen,sel);
					display.setCurrent(chanelList);
				}
			}
		}
		else if (diplaya.getMarker()==17152)
		{
			// Security settings form (marker 17152): item 1 holds the memorable word, which is
			// compared without trimming. On success the result of changeSecSettings is shown and
			// then lastScreen; the cast requires that result to be an Alert.
			if(doubleHolda.equals("SERVICES_SECURITY_SETTINGS")&&
						fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(1))}))
			{
				String enteredpass= ((TextField)((Form)showplate).get(1)).getString();
				if (isValidPassword(enteredpass))
				{
					chanelList = process.changeSecSettings(token,ttype);
					display.setCurrent((Alert)chanelList,lastScreen);
				}else{
					display.setCurrent(diplaya.showAlert(Locale.memorableWordInvalid(), 1));
				}
			}
		}
		else if (diplaya.getMarker()==2011 && doubleHolda.equals("SERVICES_WEBACCESSKEYGEN"))
		{
			// the PIN field sits at index 5 when a card list is shown, otherwise at index 3
			String label = ((Form)showplate).get(5).getLabel();
			// get(5) is called before either test, so both layouts need an item at index 5.
			// Whichever item holds the PIN, it must be exactly 4 characters long.
			boolean cangenerate=false;
			if (label!=null && label.startsWith(Locale.enterPin()))
			{
				if (fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(5))})
						&& ((TextField)((Form)showplate).get(5)).getString().length()==4)
				{
					cangenerate=true;
				}
			}else if (fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(3))})
						&& ((TextField)((Form)showplate).get(3)).getString().length()==4)
			{
				cangenerate=true;
			}
			if (cangenerate)
			{
				String pin="";
				if (label!=null && label.startsWith(Locale.enterPin()))
				{
					pin=((TextField)((Form)showplate).get(5)).getString();
				}else{
					pin=((TextField)((Form)showplate).get(3)).getString();
				}
				// With "YES" in passdb record 3, the PIN travels in "LOGIN_WEB" plus PIN until the
				// word is checked; otherwise genWebKey runs now.
				if (getESAPassword().equals("YES"))
				{
					lastmarkaset=diplaya.getMarker();
					display.setCurrent(userLogin("LOGIN_WEB"+pin));
				}else{
					chanelList = process.genWebKey(pin);
					display.setCurrent(chanelList);
				}
			}else{
				display.setCurrent(diplaya.showAlert(Locale.ensureInput(), 0));
			}
		}
	}
	    // These commands use the mezanja and gprsMsg left by the most recent relayReq; before any
	    // send they are still null.
	    if(command == mYesCommand) {mezanja.tryGPRS(); }
		if(command == gYesCommand) {gprsMsg.trySMS(); }
    	// Matched by label, so any command whose label is exactly "-No-" returns to the index.
    	if(command.getLabel().equals("-No-")){ 
		display.setCurrent(displayIndex());
		}
	    // Submissions made with sendCmd, recognised by its label. Each marker below stands for a
	    // group of input forms, confirmNext is set to sendCmd so a confirmation replay comes back
	    // here, and the item indexes checked are those of the form built for that doubleHolda.
	    if (command.getLabel().equals(Locale.selectLineCommand()))
		{
	    		System.out.println("(((((((((((((((( SELECT LINE COMMAND CLICKED ))))))))))))))))))))");
				forValues= null;
				if(!confirm)
				{
				 forValues=showplate;
				}else{
				 forValues=lastScreen;
				}
				process.setShowplate(forValues);
				process.setMenu_array(menu_array);
				process.setDiplaya(diplaya);
				process.setMpay(this);
				process.setPinny(pinny);
				// Topup forms (marker 125). The PIN sits at item 4 for SELF, at item 5 for
				// THIRDPARTY and SELFOTHERS, and at item 6 for THIRDPARTYOTHERS. Each variant also
				// checks its own set of filled items before topupSelf or topup3rdParty is called.
				if (diplaya.getMarker()==125)
				{confirmNext=sendCmd;
		  		if(doubleHolda.equals("SELF")&&  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(1))}) && 
					fieldPIN(((TextField)((Form)forValues).get(4)).getString().length() )){
							
					chanelList = process.topupSelf(token,ttype);
					display.setCurrent(chanelList);
				}else if(doubleHolda.equals("THIRDPARTY")&&
						  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(1)),((TextField)((Form)forValues).get(2))}) && 
					fieldPIN(((TextField)((Form)forValues).get(5)).getString().length() )){
							
					chanelList = process.topup3rdParty(token,ttype);
					display.setCurrent(chanelList);
				}else if(doubleHolda.equals("THIRDPARTYOTHERS")&&
											   fieldsNotEmpty(new  TextField[]{
												   ((TextField)((Form)forValues).get(0)),
												   ((TextField)((Form)forValues).get(1)),
												   ((TextField)((Form)forValues).get(2)),
												   ((TextField)((Form)forValues).get(3))
                   						   }) 
                   								 && fieldPIN(((TextField)((Form)forValues).get(6)).getString().length()
                   						          )) {
							chanelList = process.topup3rdParty(token,ttype);
							display.setCurrent(chanelList);			
				}else  if(doubleHolda.equals("SELFOTHERS")&&
												   fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(1)),
                   						   ((TextField)((Form)forValues).get(2)),((TextField)((Form)forValues).get(0))}) 
                   								 && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length()
                   						          )) {
							chanelList = process.topupSelf(token,ttype);
							display.setCurrent(chanelList);
								
				}else{
					display.getCurrent();
					display.setCurrent(diplaya.showAlert(Locale.ensureWellTyped(), 0));
					System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
				}
	}else if ( diplaya.getMarker()==135 ){
					confirmNext=sendCmd;
					System.out.println("(((((((((((((((( IN MARKER 135  ))))))))))))))))))))");
					if(doubleHolda.equals("BANKING_BALANCE") &&
							   fieldPIN(((TextField)((Form)forValues).get(2)).getString().length()
		                   						     )) {
								chanelList = process.processBanking(token,ttype);
								display.setCurrent(chanelList);
			
				}else  if(doubleHolda.equals("BANKING_LAST5")&&
		  						   fieldPIN(((TextField)((Form)forValues).get(2)).getString().length()
		                   						     )) {
								chanelList = process.processBanking(token,ttype);
								display.setCurrent(chanelList);
			
				}else  if(doubleHolda.equals("BANKING_AUTHPAYMENTS")&&
								fieldsNotEmpty(new  TextField[]{
													((TextField)((Form)forValues).get(0)),
													((TextField)((Form)forValues).get(1))
												 }) 
		                   						     )  {
					chanelList = process.authPayment(token,ttype);
					display.setCurrent(chanelList);
				}else  if(doubleHolda.equals("BANKING_TRANSFER_CARD_MOBILE")&&
												   fieldsNotEmpty(new  TextField[]{
                   						   ((TextField)((Form)forValues).get(0)),
										   ((TextField)((Form)forValues).get(1))}) 
										   && fieldPIN(((TextField)((Form)forValues).get(4)).getString().length())  )
                   						{
								chanelList = process.fundsTransfer(token,ttype);
								display.setCurrent(chanelList);
				 

				}else  if(doubleHolda.equals("BANKING_TRANSFER_ANYMOBILE")&&
							  fieldsNotEmpty(new  TextField[]{
										  ((TextField)((Form)forValues).get(0)),
										  ((TextField)((Form)forValues).get(1)),((TextField)((Form)forValues).get(2))}) 
										  && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length()
									 )) 
					   {
					
					// The access code at item 2 must be exactly 6 characters, which is also the
					// longest the ANY MOBILE form allows for that field ({16,12,6,4}). A shorter
					// code shows validateAccessCode and nothing is sent.
					String acc_code=((TextField)((Form)forValues).get(2)).getString();
					if (acc_code.length()!=6){
						display.setCurrent(diplaya.showAlert(Locale.validateAccessCode(), 0));
					}else{
						chanelList = process.fundsTransfer(token,ttype);
						display.setCurrent(chanelList);
					}
					
				}else  if(doubleHolda.equals("BANKING_TRANSFER_OTHER_CARDS")&&
							  fieldsNotEmpty(new  TextField[]{
							  		((TextField)((Form)forValues).get(0)),
							  		((TextField)((Form)forValues).get(1)),((TextField)((Form)forValues).get(4))}) 
							  		&& fieldPIN(((TextField)((Form)forValues).get(4)).getString().length()
							  		)
							  )
							  {
								
								chanelList = process.fundsTransfer(token,ttype);
								display.setCurrent(chanelList);
				}else  if(doubleHolda.equals("BANKING_TRANSFER_BANKACCOUNT")&&
												  fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(1)),
												  ((TextField)((Form)forValues).get(2))})
							  					  && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length()
												  ))
											  {
								chanelList = process.fundsTransfer(token,ttype);
								display.setCurrent(chanelList);
				}else  if(doubleHolda.equals("BANKING_TRANSFER_EREMIT_CARD_MOBILE")&&
												  fieldsNotEmpty(new  TextField[]{
                   								((TextField)((Form)forValues).get(0)),
												((TextField)((Form)forValues).get(1)),
												((TextField)((Form)forValues).get(4))}) 
										  		&& fieldPIN(((TextField)((Form)forValues).get(4)).getString().length())
												)
										  		{
				    					chanelList = process.fundsTransfer(token,ttype);
				    					display.setCurrent(chanelList);
				}else  if(doubleHolda.equals("BANKING_TRANSFER_EREMIT_ANYMOBILE")&&
								fieldsNotEmpty(new  TextField[]{
                   				((TextField)((Form)forValues).get(0)),
				  				((TextField)((Form)forValues).get(1)),((TextField)((Form)forValues).get(2))}) 
										 && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length())
										 	)
										 {
					String acc_code=((TextField)((Form)forValues).get(2)).getString();
					if (acc_code.length()!=6){
						display.setCurrent(diplaya.showAlert(Locale.validateAccessCode(), 0));
					}else{
					    chanelList = process.fundsTransfer(token,ttype);
					    display.setCurrent(chanelList);
					}
				}else  if(doubleHolda.equals("BANKING_TRANSFER_EREMIT_OTHER_CARDS")&&
								fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(0)),
				  				((TextField)((Form)forValues).get(1)),((TextField)((Form)forValues).get(4))}) 
								&& fieldPIN(((TextField)((Form)forValues).get(4)).getString().length()
									)
								)
								{
				    chanelList = process.fundsTransfer(token,ttype);
				    display.setCurrent(chanelList);
				}else  if(doubleHolda.equals("BANKING_TRANSFER_EREMIT_BANKACCOUNT")&&
								fieldsNotEmpty(new  TextField[]{((TextField)((Form)forValues).get(1)),
								((TextField)((Form)forValues).get(2))}) 
								 && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length())
									)
						 		{
						chanelList = process.fundsTransfer(token,ttype);
						display.setCurrent(chanelList);
			}else
			if(doubleHolda.equals("REQUEST_CHEQUE_BOOK")&&
						   fieldPIN(((TextField)((Form)forValues).get(2)).getString().length()
		                   						     )) {
						chanelList = process.processBanking(token,ttype);
						display.setCurrent(chanelList);
			}else if(doubleHolda.equals("STOP_CHEQUE_BOOK")&&
						   fieldPIN(((TextField)((Form)forValues).get(2)).getString().length()
		                   						     )) {
						chanelList = process.processBanking(token,ttype);
						display.setCurrent(chanelList);
			}else if(doubleHolda.equals("REQUEST_BANK_DRAFT")&&
								   fieldsNotEmpty(new  TextField[]{
                   								((TextField)((Form)forValues).get(0))})
								   && fieldPIN(((TextField)((Form)forValues).get(3)).getString().length())   
											 ) 
							{
								chanelList = process.processBanking(token,ttype);
								display.setCurrent(chanelList);

			}else{
				display.getCurrent();
				display.setCurrent(diplaya.showAlert
				(Locale.ensureTyped(), 0));
				System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
			     }
	}else if ( diplaya.getMarker()==141 ){
		   confirmNext=sendCmd;
		   System.out.println("|:: BIL PAYMENT TOKEN PACKAGING ::|");
		   if(doubleHolda.equals("BILLPAY_UTILITIES")&&
                   						   fieldsNotEmpty(new  TextField[]{
											   ((TextField)((Form)forValues).get(0)),
											   ((TextField)((Form)forValues).get(1)),
											   ((TextField)((Form)forValues).get(2)),
											   ((TextField)((Form)forValues).get(5))
											  }) 
                   					 && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length())) {
				chanelList = process.payBills(token,ttype);
				display.setCurrent(chanelList);
		}else  if(doubleHolda.equals("BILLPAY_POSTPAID")&&
				   fieldsNotEmpty(new  TextField[]{
                   						   ((TextField)((Form)forValues).get(0)),
										   ((TextField)((Form)forValues).get(1)),
										   ((TextField)((Form)forValues).get(4))
								       }) 
                   							&& fieldPIN(((TextField)((Form)forValues).get(4)).getString().length()
                   						      )) {
									chanelList = process.payBills(token,ttype);
									display.setCurrent(chanelList);
								
									   }else  if(doubleHolda.equals("BILLPAY_PAYMERCHANT")&&
										   fieldsNotEmpty(new  TextField[]{
                   						   ((TextField)((Form)forValues).get(0)),
										   ((TextField)((Form)forValues).get(1)),
										   ((TextField)((Form)forValues).get(4))
								       }) 
                   							&& fieldPIN(((TextField)((Form)forValues).get(4)).getString().length()
                   						      )) {
									chanelList = process.payBills(token,ttype);
									display.setCurrent(chanelList);
								
									   }else  if(doubleHolda.equals("BILLPAY_CHECKBILL")&&
							  fieldsNotEmpty(new  TextField[]{
									   ((TextField)((Form)forValues).get(0)),
									   ((TextField)((Form)forValues).get(3))
									   }) 
                   						   ) {
							chanelList = process.payBills(token,ttype);
							display.setCurrent(chanelList);
									   }else  if(doubleHolda.equals("PAY_ELECTRICITY")&&
										   fieldsNotEmpty(new  TextField[]{
                   						   ((TextField)((Form)forValues).get(0)),
										   ((TextField)((Form)forValues).get(1)),
										   ((TextField)((Form)forValues).get(2)),
										   ((TextField)((Form)forValues).get(5))
								       }) 
                   							&& fieldPIN(((TextField)((Form)forValues).get(5)).getString().length()
                   						      )) {
				    	chanelList = process.payBills(token,ttype);
					    display.setCurrent(chanelList);
								
			  } else{
						display.getCurrent();
						display.setCurrent(diplaya.showAlert
						(Locale.billpayInput(), 0));
						System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
			 }
         }else if  ( diplaya.getMarker()==15 ){
					confirmNext=sendCmd;
					System.out.println(" IN OUTEWRRRRRRRRRRRRR  PAY CABLTV PAYMENT");
				    if(doubleHolda.equals("PAY_CABLETV")&&
										   fieldsNotEmpty(new  TextField[]{
		                   						   ((TextField)((Form)forValues).get(1)),
												   ((TextField)((Form)forValues).get(2))
										       }) 
                   							&& fieldPIN(((TextField)((Form)forValues).get(5)).getString().length()
                   						      )) {
						chanelList = process.payDSTV(token,ttype);
						display.setCurrent(chanelList);
								
			       }else  { 
						display.getCurrent();
						display.setCurrent(diplaya.showAlert
						(Locale.cabletvInput(), 0));
						System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
			       }
         }else if  ( diplaya.getMarker()==16 ){
		   confirmNext=sendCmd;
		   System.out.println(" IN OUTEWRRRRRRRRRRRRR  PAY ELECTRICITY PAYMENT");
		   if(doubleHolda.equals("CARDLESS_CASH")&&
							   fieldsNotEmpty(new  TextField[]{
							   ((TextField)((Form)forValues).get(0)),
							   ((TextField)((Form)forValues).get(1)),
				               ((TextField)((Form)forValues).get(2))
								}) 
    							 && fieldPIN(((TextField)((Form)forValues).get(5)).getString().length()
    					)) { 
			 String acc_code=((TextField)((Form)forValues).get(2)).getString();
			 if (acc_code.length()!=6){
				display.setCurrent(diplaya.showAlert(Locale.validateAccessCode(), 0));
			 }else{
			     chanelList = process.fundsTransfer(token,ttype);
				 display.setCurrent(chanelList);
			 }
	      }else { 
					display.getCurrent();
					display.setCurrent(diplaya.showAlert
					(Locale.electInput(), 0));
					System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
	       }
        }else if  ( diplaya.getMarker()==1711 ||diplaya.getMarker()==17111){
		confirmNext=sendCmd;
		System.out.println("IN SERVICES SECURITY SECTION 1711..........");
		if(doubleHolda.equals("SERVICES_CHANGEPIN")&&
				   fieldPIN(((TextField)((Form)forValues).get(0)).getString().length()) &&
				   fieldPIN(((TextField)((Form)forValues).get(1)).getString().length())&&
				   fieldPIN(((TextField)((Form)forValues).get(2)).getString().length())	
						) 
		{
			
			chanelList = process.changePIN(token,ttype);
			display.setCurrent(chanelList);
		}else  if(doubleHolda.equals("SERVICES_CHANGEPASSWORD")&&
							   fieldsNotEmpty(new  TextField[]{
							   ((TextField)((Form)showplate).get(0)),
							   ((TextField)((Form)showplate).get(1)),
							   ((TextField)((Form)showplate).get(2))
							   }) 
								 ) {
							  if (((TextField)((Form)showplate).get(1)).getString().length()<1)
							  {
								display.setCurrent(diplaya.showAlert(Locale.memorableWordRequired(), 1));
							  }else{
							    // Item 0 is the current memorable word; it is trimmed before
							    // isValidPassword is called.
							    String enteredpass= ((TextField)((Form)showplate).get(0)).getString().trim();	
				                if (isValidPassword(enteredpass))
				                {
									chanelList = process.changePassword(token,ttype);
									display.setCurrent(chanelList);
				 				  }else{
				 				    display.setCurrent(diplaya.showAlert(Locale.currentMemorableInvalid(), 1));
								  }
			                 }
						}else  if(doubleHolda.equals("CANCEL_TRANSACTION")&&
								   fieldsNotEmpty(new  TextField[]{
									   ((TextField)((Form)forValues).get(0)),
									   ((TextField)((Form)forValues).get(1)),
									   ((TextField)((Form)forValues).get(2))
									  }) 
													) {
								confirmNext=sendCmd;
								 chanelList = process.cancelTransaction(token,ttype);
								 display.setCurrent(chanelList);
												
						       }else {
							 	   		display.getCurrent();
										display.setCurrent(diplaya.showAlert(Locale.checkEntries(), 0));
								   		System.out.println(" INVALID PASSWORD INPUT...REDO AGAIIN.");
						        }
               }else if  ( diplaya.getMarker()==1721 ){
		if(doubleHolda.equals("SERVICES_ACTIVATION")&&
					fieldsNotEmpty(new  TextField[]{
						((TextField)((Form)showplate).get(0)),
						((TextField)((Form)showplate).get(1)),
						((TextField)((Form)showplate).get(2)),
						((TextField)((Form)showplate).get(3))
					})
					&& fieldPIN(((TextField)((Form)showplate).get(1)).getString().length()))
		{
			// Activation takes four items, and item 1 must be a 4-digit PIN. Items 1 and 2 go
			// through pinny.scramblePin with pddb record 1 as the second argument. The parts
			// follow menu_array.getToken(ttype), joined by single spaces: "<token> <item0>
			// <scrambled item1> <scrambled item2> <item3>".
			retainar = new String[4];
			System.out.println(" IN ACTIVATION ");
			retainar[0]=((TextField)((Form)showplate).get(0)).getString();
			retainar[1]=((TextField)((Form)showplate).get(1)).getString();
			retainar[2]=((TextField)((Form)showplate).get(2)).getString();
			retainar[3]=((TextField)((Form)showplate).get(3)).getString();
			System.out.println(" ...ACCTIVATION MATCH!!!!!!!!!!!!!! ****");
			lastmarkaset=diplaya.getMarker();
			setPayload(menu_array.getToken(ttype)+" "+retainar[0]+" "+
					pinny.scramblePin(retainar[1],(String)recs.getData(1,"pddb"))+" "+
					pinny.scramblePin(retainar[2],(String)recs.getData(1,"pddb"))+" "+retainar[3]);
			System.out.println(lastmarkaset+" ::CHANNEL ACTIVATION CHANGE FOR "+token+" IN LINE ::> - "+token+" - "+doubleHolda+"  \n payload ::>"+payload);
			chanelList = diplaya.getChannelList(menu_array.getChannels(),menu_array.getChannelImages(),
					new Command[]{sendFinalCmd,backCmd},this,"|SELECT CHANNEL|*");
			display.setCurrent(chanelList);
		}else if(doubleHolda.equals("SERVICES_AUTHDEBIT")&&
					fieldPIN(((TextField)((Form)showplate).get(3)).getString().length())
					&& fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0))}))
		{
			// Authorise debit, debit alert, credit alert and web pay share one layout. Item 0 is
			// sent as typed, and the 4-digit PIN at item 3 is scrambled with pddb record 1, giving
			// "<token> <item0> <scrambled PIN>".
			System.out.println(" IN AUTHORISE DEBIT ");
			retainar = new String[2];
			retainar[0]=((TextField)((Form)showplate).get(0)).getString();
			retainar[1]=((TextField)((Form)showplate).get(3)).getString();
			lastmarkaset=diplaya.getMarker();
			System.out.println(" ...LAST MARKER SET......NEW SESSION PIN IS :::> ");
			setPayload(menu_array.getToken(ttype)+" "+retainar[0]+" "+
					pinny.scramblePin(retainar[1],(String)recs.getData(1,"pddb")));
			System.out.println(lastmarkaset+" ::CHANNEL AUTHORISE DEBIT FOR "+token+" IN LINE ::> - "+token+" - "+doubleHolda+"  \n payload ::>"+payload);
			chanelList = diplaya.getChannelList(menu_array.getChannels(),menu_array.getChannelImages(),
					new Command[]{sendFinalCmd,backCmd},this,"|SELECT CHANNEL|*");
			display.setCurrent(chanelList);
		}else if(doubleHolda.equals("SERVICES_DEBITALERT")&&
					fieldPIN(((TextField)((Form)showplate).get(3)).getString().length())
					&& fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0))}))
		{
			System.out.println(" IN DEBIT ALERT SECTION ");
			retainar = new String[2];
			retainar[0]=((TextField)((Form)showplate).get(0)).getString();
			retainar[1]=((TextField)((Form)showplate).get(3)).getString();
			lastmarkaset=diplaya.getMarker();
			System.out.println(" ...LAST MARKER SET......NEW SESSION PIN IS :::> ");
			setPayload(menu_array.getToken(ttype)+" "+retainar[0]+" "+
					pinny.scramblePin(retainar[1],(String)recs.getData(1,"pddb")));
			System.out.println(lastmarkaset+" ::CHANNEL DEBIT ALERT FOR "+token+" IN LINE ::> - "+token+" - "+doubleHolda+"  \n payload ::>"+payload);
			chanelList = diplaya.getChannelList(menu_array.getChannels(),menu_array.getChannelImages(),
					new Command[]{sendFinalCmd,backCmd},this,"|SELECT CHANNEL|*");
			display.setCurrent(chanelList);
		}else if(doubleHolda.equals("SERVICES_CREDITALERT")&&
					fieldPIN(((TextField)((Form)showplate).get(3)).getString().length())
					&& fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0))}))
		{
			System.out.println(" IN CREDIT ALERT SECTION ");
			retainar = new String[2];
			retainar[0]=((TextField)((Form)showplate).get(0)).getString();
			retainar[1]=((TextField)((Form)showplate).get(3)).getString();
			lastmarkaset=diplaya.getMarker();
			System.out.println(" ...LAST MARKER SET......NEW SESSION PIN IS :::> ");
			setPayload(menu_array.getToken(ttype)+" "+retainar[0]+" "+
					pinny.scramblePin(retainar[1],(String)recs.getData(1,"pddb")));
			System.out.println(lastmarkaset+" ::CHANNEL CREDIT ALERT FOR "+token+" IN LINE ::> - "+token+" - "+doubleHolda+"  \n payload ::>"+payload);
			chanelList = diplaya.getChannelList(menu_array.getChannels(),menu_array.getChannelImages(),
					new Command[]{sendFinalCmd,backCmd},this,"|SELECT CHANNEL|*");
			display.setCurrent(chanelList);
		}else if(doubleHolda.equals("SERVICES_WEBLOGIN")&&
					fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0))}))
		{
			// Web login sends only item 0 after the token, with no PIN.
			System.out.println(" IN WEB LOGIN SECTION ");
			retainar = new String[1];
			retainar[0]=((TextField)((Form)showplate).get(0)).getString();
			lastmarkaset=diplaya.getMarker();
			System.out.println(" ...LAST MARKER SET......NEW SESSION PIN IS :::> ****");
			setPayload(menu_array.getToken(ttype)+" "+retainar[0]);
			System.out.println(lastmarkaset+" ::CHANNEL WEB LOGIN FOR "+token+" IN LINE ::> - "+token+" - "+doubleHolda+"  \n payload ::>"+payload);
			chanelList = diplaya.getChannelList(menu_array.getChannels(),menu_array.getChannelImages(),
					new Command[]{sendFinalCmd,backCmd},this,"|SELECT CHANNEL|*");
			display.setCurrent(chanelList);
		}else if(doubleHolda.equals("SERVICES_WEBPAY")&&
					fieldPIN(((TextField)((Form)showplate).get(3)).getString().length())
					&& fieldsNotEmpty(new  TextField[]{((TextField)((Form)showplate).get(0))}))
		{
			System.out.println(" IN WEB LOGIN SECTION ");
			retainar = new String[2];
			retainar[0]=((TextField)((Form)showplate).get(0)).getString();
			retainar[1]=((TextField)((Form)showplate).get(3)).getString();
			lastmarkaset=diplaya.getMarker();
			System.out.println(" ...LAST MARKER SET......NEW SESSION PIN IS :::> ");
			setPayload(menu_array.getToken(ttype)+" "+retainar[0]+" "+
					pinny.scramblePin(retainar[1],(String)recs.getData(1,"pddb")));
			System.out.println(lastmarkaset+" ::CHANNEL WEB LOGIN FOR "+token+" IN LINE ::> - "+token+" - "+doubleHolda+"  \n payload ::>"+payload);
			chanelList = diplaya.getChannelList(menu_array.getChannels(),menu_array.getChannelImages(),
					new Command[]{sendFinalCmd,backCmd},this,"|SELECT CHANNEL|*");
			display.setCurrent(chanelList);
		}else{
			display.getCurrent();
			display.setCurrent(diplaya.showAlert(Locale.checkDetails(), 0));
			System.out.println(" INVALID INPUT FOR TOPUP...REDO AGAIIN.");
		}
               }
		 }	
       // Setup form submission: an ITEM command while the marker is 101. The first pass fills
       // confTable and shows the confirmation page. proceedCmd then replays confirmNext, which is
       // iokCmd and also an ITEM command, so this block runs again with confirm true, reads the
       // same form through lastScreen, stores the records and sends SYNC. The marker must still be
       // 101 when the replay arrives.
       if (command.getCommandType()==Command.ITEM  && diplaya.getMarker()==101)
       {
       		try
       		{
				System.out.println("CLICKED ON SETUP IN LOGIN PAGE "+diplaya.getMarker());
				forValues=null;
				if(!confirm)
				{
				 forValues=showplate;
				}else{
				 forValues=lastScreen;
				}
       			// Items are read as follows: 0 phone, 1 card, 2 PIN, 3 memorable word, 4 expiry,
       			// and, after the pre-increment, 5 the network ChoiceGroup.
       			int i = 2;
				String fone_num ,card_num,pin_num,password ;
				ChoiceGroup network_use;
		    	String expdat,netwrk_select;
				fone_num = ((TextField)((Form)forValues).get(0)).getString();
				card_num = ((TextField)((Form)forValues).get(1)).getString();
				pin_num = ((TextField)((Form)forValues).get(i)).getString();
				i++;
				password = "";
				password = ((TextField)	((Form)forValues).get(i)).getString();
				i++;
				expdat = ((TextField)((Form)forValues).get(i)).getString();
				network_use = (ChoiceGroup)((Form)forValues).get(++i);
				netwrk_select = network_use.getString(network_use.getSelectedIndex());
                confirmNext=iokCmd;
				confTable.clear();
				confTable.put(Locale.phoneNumber(),fone_num);
				confTable.put(Locale.cardNumber(),card_num);
				// The PIN is masked on the confirmation page; the other values are shown as typed.
				confTable.put(Locale.pin(),"****");
				confTable.put(Locale.memorableWord(),password);
				confTable.put(Locale.expiry(),expdat);
				confTable.put(Locale.network(),netwrk_select);
				System.out.println("SETUP PHONE NUMBER VALUE :: "+fone_num);
				System.out.println("SETUP PIN NUMBER VALUE :: ****");
				// Minimum lengths are 8 for the phone, 4 for the PIN and 16 for the card. The
				// phone check also keeps the substring calls below in range, since they read up to
				// index 8.
				if ( fone_num.length ()>=8 && netwrk_select!=null
							 && pin_num.length()>=4 && card_num.length()>=16 )
       			{
                   if(password.length()<1){
                   			display.setCurrent(diplaya.showAlert(Locale.memorableWordInvalid(), 1));
				    		System.out.println("CARD DETAILS NOT SAVED E.G ::>");				   
                   }else if (expdat==null||expdat.equals("")||expdat.length()<6){
				   			display.setCurrent(diplaya.showAlert(Locale.invalidDate(), 1));
				    		System.out.println("CARD DETAILS NOT SAVED E.G ::>");				    
       				}else  if(netwrk_select.equals("--"))
				{
			        display.setCurrent(diplaya.showAlert(Locale.selectNetworkProvider(), 0));
				}else
				if(!confirm)
				{
				  lastScreen=showplate;
				  display.setCurrent(userConfirm(confTable, diplaya.getMarker()) );       
				}else{

			    confirm=true;
     			System.out.println("PROCESSING PROCESSINGGGGGG 22");
            	// The country code is added only when the number does not already start with it.
            	// With code "99", for example, "12345678" becomes "9912345678", while "99123456"
            	// is left as it is.
            	String ccode = 	netp.getCountryCode(getCountry());
				if (!fone_num.startsWith(ccode))
				{
					fone_num = ccode + fone_num;
				}
				System.out.println("INTERNATIONALIZED PHONE NUMBER IS ::> "+fone_num);
                // The 16-character key interleaves PIN digits with slices of the full phone
                // number: pin[0], phone[4..8), pin[1], phone[0..2), pin[2], phone[0..4), pin[1],
                // phone[4..6). For the already-prefixed phone "12345678" and PIN "9876" this gives
                // "9"+"5678"+"8"+"12"+"7"+"1234"+"8"+"56" = "9567881271234856". The fourth PIN
                // digit is not used.
                String keyy=pin_num.substring(0,1)+""+
					  fone_num.substring(4,8)+""+
					  pin_num.substring(1,2)+""+
					  fone_num.substring(0,2)+""+
					  pin_num.substring(2,3)+""+
					  fone_num.substring(0,4)+""
					  +pin_num.substring(1,2)+
					  ""+fone_num.substring(4,6);
					  System.out.println
       				  ("---|||||-----||||||------||||------||||||---- ****");
                      // The key is replaced by what poppy.getOTP2 returns for the current time,
                      // and that value is stored as pddb record 1, the lock that login() reads
                      // back.
                      keyy = poppy.getOTP2(keyy,new Date());
				   	  System.out.println
       				  ("KEY ::>  \n OTP GENERATED ISSSSSSSSSS  :::>> ****");
				      // pddb receives the key, the phone number and the PIN in that order. login()
				      // and the marker-1 handler read them back as records 1, 2 and 3, so this
				      // order must be kept. Each step continues only when addData returns an id
				      // above 0.
				      ID_Holda=recs.addData("pddb",keyy);
				      if (ID_Holda>0)
				      {
				    	System.out.println("OTP SETUP IS ::>>> "+ID_Holda+"" +"" +
						"  ...FOR KEY ::> ****");
						ID_Holda=recs.addData("pddb",fone_num);
				    	System.out.println("ID for phone number ::> "+ID_Holda);
				    	if (ID_Holda>0)
				      	{
				    		System.out.println("OTP SETUP IS ::>>> "+ID_Holda+"" +"" +
							"  ...FOR KEY ::> ****");
							ID_Holda=recs.addData("pddb",pin_num);
				            System.out.println("ID for pin number ::> "+ID_Holda);
				            if (ID_Holda>0)
				            {	
      			    			// scdb record 1 receives the chosen network entry, which relayReq
      			    			// later uses as the recipient for the Messenja path.
      			    			ID_Holda=recs.addData("scdb",netwrk_select);
								System.out.println("NETWORK selection data stored INNNN ::> "+ID_Holda);
      			    			if (ID_Holda>0)
				                {
									long newSyncDate = new Date().getTime();
			                  		System.out.println(" INITIAL SYN MARK DATE IS ::>> "+newSyncDate+" -- "+
   			                         new Date().toString()+" ---- "+new Long(newSyncDate).toString());
   				                    // syncdb starts with the setup time in milliseconds, written
   				                    // as decimal text.
   				                    ID_Holda=recs.addData("syncdb",new Long(newSyncDate).toString().trim());
      		                      	if (ID_Holda>0)
                                    {
								    	// esadb receives two "0" records, the first logged as web
								    	// and the second as ATM.
								    	ID_Holda=recs.addData("esadb","0");
								        System.out.println("ESA WEB DB data stored INNNN ::> "+ID_Holda);
										if (ID_Holda>0)
										{
											ID_Holda=recs.addData("esadb","0");
											System.out.println("ESA ATM DB data stored INNNN ::> "+ID_Holda);
											System.out.println
											("ID for setup are all done....ESA SELECTED IS ::>>> "+ID_Holda);
											if (ID_Holda>0)
											{
												// passdb receives three records in order: the
												// memorable word (record 1, read by
												// isValidPassword), the Login attribute (record 2,
												// getPassword) and the ESALogin attribute (record 3,
												// getESAPassword). Each later if tests the id from
												// the previous add, so one failure stops the rest.
												ID_Holda=recs.addData("passdb",password);
												System.out.println("PASSWORD data stored INNNN ::> "+ID_Holda);
											}
										if (ID_Holda>0)
										{
											ID_Holda=recs.addData("passdb",getPasswordProperty());
											System.out.println("PASSWORD data stored INNNN ::> "+ID_Holda);
										}
										if (ID_Holda>0)
										{
											ID_Holda=recs.addData("passdb",getESAPasswordProperty());
											System.out.println("PASSWORD data stored INNNN ::> "+ID_Holda);
										}
										if (ID_Holda>0)
										{
				    		    		    // p_in and f_num are set here for the session. The PIN
				    		    		    // is scrambled with the phone number, and the key,
				    		    		    // card and expiry go through
				    		    		    // MobileProtector.encrytData with the phone number as
				    		    		    // the second argument before the payload is built.
				    		    		    p_in = pin_num;
					    		    	    f_num = fone_num;
											p_in =  pinny.scramblePin(p_in,f_num);
											System.out.println("PIN SCRAMBLED IN SYNCHRONIZATION ::> ****"+
												" <----KEYY FOR ENCRYPTION---> ****");
											keyy =  new MobileProtector().encrytData(keyy,f_num);
											card_num =  new MobileProtector().encrytData(card_num,f_num);
											expdat =  new MobileProtector().encrytData(expdat,f_num);
		                			        // The payload is "SYNC <key> <card> <scrambled PIN>
		                			        // <expiry> <app title> <system date>", space
		                			        // separated. The "SYNC" prefix makes relayReq skip the
		                			        // channel lookup and send through mezanja, the option
		                			        // it logs as SMS.
		                			        setPayload("SYNC "+
                                                              keyy+" "+
                                                             	card_num+" "+
                                                             	p_in+" "+
                                                             	expdat+" "+
																getAppTitle()+" "+
                                                             	new AccessEncoder().getSystemDate()); 
			 			    				System.out.println("PAYLOAD TO SEND before HEXING::"+payload);
		            						token="Activation";
					    					relayReq(payload,displayIndex());
					    					// lastmarkaset 101 marks a setup that has been sent; a
					    					// later BACK from a confirmation page with this value
					    					// deletes the stores.
					    					lastmarkaset=101;
					    					System.out.println("ID ABOUT TO BE ROUNDED UP!!");
										}

								        }
						}
				    	}
       			    	}
				    	}
				      }else{ 
								// Shown when the first pddb add fails, with the setup form left
								// behind the alert.
								display.setCurrent(new Alert("INFORMATION", "Synchronization ", null, AlertType.INFO), showplate);
							 }
				}
				}else{
     			System.out.println("SETUP EMPTY PARAMETER MAN ");
	            display.setCurrent(diplaya.showAlert(Locale.fieldDetails(), 0));
	            System.out.println("SETUP EMPTY PARAMETER MAN 22");
				}				
				}catch(Exception ex)
      		    {
				    // Any exception during setup, such as a cast to the wrong item type, calls
				    // recs.flushKeeper and recs.deleteStores, the same wipe used before a new
				    // setup, and shows the error for 2 seconds.
				    recs.flushKeeper();
	     			recs.deleteStores();
					System.err.println("ERROR IN SETTING UP SYSTEM ::>"+ex.toString());
					errorAlert = new Alert("INFORMATION", "ERROR IN SETTING UP SYSTEM \n -- -- --"+ex.toString(), null, AlertType.INFO);
					errorAlert.setTimeout(2000);
					display.setCurrent(errorAlert);
					ex.printStackTrace();
                }
       }  


   	   // Phone-and-PIN login form: an ITEM command while the marker is 1. The phone must be
   	   // non-empty and the PIN at least 4 characters before the store is read. The phone is then
   	   // compared with pddb record 2 as stored, without trimming, and the PIN with pddb record 3
   	   // after trimming, and both must match exactly.
   	   if (command.getCommandType()==Command.ITEM  && diplaya.getMarker()==1)
   	   {
    		   try
    		   {
					System.out.println("CLICKED ON SECOND IN LOGIN PAGE "+diplaya.getMarker());
					String fone_num, pin_num;
					fone_num =((TextField)((Form)showplate).get(0)).getString();
					pin_num =((TextField)((Form)showplate).get(1)).getString();
					System.out.println("PHONE NUMBER VALUE :: "+fone_num);
					System.out.println("PIN NUMBER VALUE :: ****");
					if(!fone_num.equals("")&&!pin_num.equals("")&&pin_num.length()>=4)
       			    {
		        		System.out.println("NOT EMPTY PARAMETER MAN ");
		        		System.out.println("SOMETHING IN DATABASE MANNNNNNN!!!! ...");
					    f_num=(String)recs.getData(2,"pddb");
		                System.out.println( "FONE GOTTEN FROM DB ::> "+f_num);
						p_in = ((String)recs.getData(3,"pddb")).trim();
		                System.out.println( "PIN GOTTEN FROM DB ::> ****");
						lock = ((String)recs.getData(1,"pddb")).trim();
		                System.out.println( "LOCK GOTTEN FROM DB ::> ****");
						netwrk = ((String)recs.getData(1,"scdb")); 
						System.out.println("FULL DATABASE MANNNNNNN!!!!...."+f_num+" - **** - "+netwrk+" lock::> ****");
		      	        if(fone_num.equals(f_num)&&pin_num.equals(p_in))												
  	  		            {
				    				System.out.println("LOGIN SUCCESSFUL!!!!...." );
				    				// The login form becomes lastScreen and the index becomes
				    				// showplate.
				    				lastScreen=showplate;
									showplate = displayIndex(); 
									display.setCurrent(showplate);
					    		     
		                }
		                else{
 			 	    	            try
								    {                   	  
		                        		System.out.println( "LOGIN UNNNNNNNNSUCCESSFUL!!!!...." );                       		              		  
		                                display.setCurrent(diplaya.showAlert(Locale.unsuccessfulLogin(), 1));
		                            }
									catch (Exception ex)
		                            {
										System.err.println( "ERROR IN LOGIN-IN ::>"+ex.toString() );
										ex.printStackTrace();
		                            }
		   	            }
				    }
					else
		        	{	                   
            		    System.out.println("EMPTY PARAMETER MAN ");
	            		display.setCurrent(diplaya.showAlert(Locale.fillRequiredFields(), 0));                  				               
   			    		System.out.println("EMPTY PARAMETER MAN 22");                       		              	                        
	        		}	  		  
		   }		
		   catch (Exception ex)
		   {
			   System.err.println( "ERROR IN LOGIN PROCESSING IS :::> "+ex.toString() );
				ex.printStackTrace();
		   }

		 }
	   		
	// Any EXIT-type command, including syncExitCmd, ends the MIDlet here. The method still runs on
	// afterwards, so the last EXIT check at the end of this method also runs.
	if (command.getCommandType()==Command.EXIT )
	{

	 			System.out.println("CLICKED ON third IN LOGIN PAGE "+diplaya.getMarker());
				destroyApp(true);

	}
	 //BACK COMMAND FUNCTIONS
	 if (command.getCommandType()==Command.BACK)
	 {
	 	// While a confirmation page is up, BACK clears confirm and returns to lastScreen. A marker
	 	// of 103 is replaced by lastmarkaset and any other marker is kept. A pending LOGIN_ATM
	 	// request is turned back into the ATM key-generation state with token "NORMAL".
	 	if (confirm)
	 	{
			confirm=false;
			int syncmarkaset = diplaya.getMarker();
			if (syncmarkaset==103)
			{
				diplaya.setMarker(lastmarkaset);
				if (doubleHolda!=null && doubleHolda.startsWith("LOGIN_ATM") )
				{
					doubleHolda="SERVICES_ATMACCESSKEYGEN";
					ttype="SERVICES_ATMACCESSKEYGEN";
					token="NORMAL";
				}
			}else {
				diplaya.setMarker(syncmarkaset);
				if (doubleHolda!=null && doubleHolda.startsWith("LOGIN_ATM") )
				{
					doubleHolda="SERVICES_ATMACCESSKEYGEN";
					ttype="SERVICES_ATMACCESSKEYGEN";
					token="NORMAL";
				}
			}
			System.out.println("CLICKING BACK FIRST using marker::......... "+diplaya.getMarker()+"  ----> "+menu_array.getBackPageToIndex(diplaya.getMarker()));
			showplate=lastScreen;
			display.setCurrent(showplate);
			// A setup that has already been sent (lastmarkaset 101) has its stores deleted when
			// the user backs out here.
			if (lastmarkaset==101)
			{
				recs.deleteStores();
			}
		}else{
		   // BACK from the channel list or from a login prompt restores lastmarkaset. For a
		   // LOGIN_* identifier the service state that led to the prompt is restored, ESA prompts
		   // also set marker 17151, and lastScreen is shown. From the channel list, showplate, the
		   // form that built the payload, is shown again.
		   if (displayable==chanelList || (doubleHolda!=null && doubleHolda.startsWith("LOGIN")))
	 	   {
				System.out.println("cHANGED MIND ON POINT OF SENDING FINAL REQUEST.....");
				diplaya.setMarker(lastmarkaset);
				
				if(lastmarkaset==101)
				{
				}
				if (doubleHolda!=null && doubleHolda.startsWith("LOGIN"))
				{
					if (doubleHolda.startsWith("LOGIN_ATM"))
					{
						doubleHolda="SERVICES_ATMACCESSKEYGEN";
						ttype="SERVICES_ATMACCESSKEYGEN";
						token="NORMAL";
					}else if (doubleHolda.startsWith("LOGIN_WEB"))
					{
						doubleHolda="SERVICES_WEBACCESSKEYGEN";
						ttype="SERVICES_WEBACCESSKEYGEN";
						token="NORMAL";
					}else if (doubleHolda.startsWith("LOGIN_ESA_WEB"))
					{
						diplaya.setMarker(17151);
						doubleHolda="SERVICES_ESA_WEB";
						ttype="SERVICES_ESA_WEB";
						token="NORMAL";
					}
					else if (doubleHolda.startsWith("LOGIN_ESA_ATM"))
					{
						diplaya.setMarker(17151);
						doubleHolda="SERVICES_ESA_ATM";
						ttype="SERVICES_ESA_ATM";
						token="NORMAL";
					}


					showplate=lastScreen;
					display.setCurrent(showplate);
				}else{
					display.setCurrent(showplate);
				}
				System.out.println("cHANGED MIND ON POINT OF SENDING FINAL REQUEST.....AGAIN ::"+lastmarkaset);
		 }else if (displayable==fulist)
		 {
		   		// Leaving the benefactor list rebuilds the card/mobile transfer form from scratch,
		   		// so anything typed on it before is not carried over.
		   		System.out.println("MOVED BACK FROM FB LIST...");
		   		showplate=diplaya.getInputsCon
				(new int[]{19,12,4},new int[]{TextField.NUMERIC,TextField.NUMERIC,
                 TextField.NUMERIC|TextField.PASSWORD},
                 "TRANSFER>CARD#/MOBILE#*",
                 menu_array.getFundsTransferCardMobile(),
                 menu_array.getPopupList2("cddb"),new Command[]{fblCmd, sendCmd},this, 135);		
      	  		display.setCurrent(showplate);
		   }else if (menu_array.getBackPageToIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.getBackPageToIndex(diplaya.getMarker()))){
				System.out.println("CLICKING BACK FIRST!! ON INDEX PAGE......... "+diplaya.getMarker());
			 	diplaya.setMarker(Integer.parseInt(menu_array.getBackPageToIndex(diplaya.getMarker())));
				showplate = displayIndex();
				display.setCurrent(showplate);
                System.out.println("CLICKING BACK SECOND!! ON INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.getBackPageToTopupIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.getBackPageToTopupIndex(diplaya.getMarker()))){
				System.out.println("CLICKING BACK FIRST!! ON topup INDEX PAGE......... "+diplaya.getMarker());
				showplate = diplaya.listIN("| TOPUP |",menu_array.topup(),menu_array.getLegendImage(), 12,this);
				display.setCurrent(showplate);
                System.out.println("CLICKING BACK SECOND!! ON topup INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToBankingIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToBankingIndex(diplaya.getMarker()))){
                  System.out.println("CLICKING BACK FIRST!! ON BANKING INDEX PAGE......... "+diplaya.getMarker());
				  showplate = diplaya.listIN("| BANKING |",menu_array.banking(),menu_array.getLegendImage(), 13,this);
				  display.setCurrent(showplate);
                  System.out.println("CLICKING BACK SECOND!! ON BANKING INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToBillPaymentIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToBillPaymentIndex(diplaya.getMarker())))
		 {
          		System.out.println("CLICKING BACK FIRST!! ON BILL PAYMENT INDEX PAGE......... "+diplaya.getMarker());
          		showplate = diplaya.listIN("|BILL PAYMENT|",menu_array.billpay(),menu_array.getLegendImage(), 14,this);
          		display.setCurrent(showplate);
          		System.out.println("CLICKING BACK SECOND!! ON BILL PAYMENT INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToServicesIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToServicesIndex(diplaya.getMarker()))){
                System.out.println("CLICKING BACK FIRST!! ON SERVICES INDEX PAGE......... "+diplaya.getMarker());
                showplate = diplaya.listIN("| SERVICES |",menu_array.getServicesMenu(),menu_array.getLegendImage(), 17,this);
                display.setCurrent(showplate);
                System.out.println("CLICKING BACK SECOND!! ON SERVICES INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToSecurityIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToSecurityIndex(diplaya.getMarker()))){
                System.out.println("CLICKING BACK FIRST!! ON SERVICES INDEX PAGE......... "+diplaya.getMarker());
         		showplate = diplaya.listIN("| SECURITY |",menu_array.servicesSecurity(),menu_array.getLegendImage(), 20,this);
         		display.setCurrent(showplate);
                System.out.println("CLICKING BACK SECOND!! ON SERVICES INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToESAIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToESAIndex(diplaya.getMarker()))){
                System.out.println("CLICKING BACK FIRST!! ON ENABLE/DISABLE ESA INDEX PAGE......... "+diplaya.getMarker());
                showplate = diplaya.listIN("| ENABLE/DISABLE ESA |",menu_array.getEsaMenu(),menu_array.getLegendImage(), 1715,this);
                display.setCurrent(showplate);
                System.out.println("CLICKING BACK SECOND!! ON ENABLE/DISABLE ESA INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToESACodeIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToESACodeIndex(diplaya.getMarker()))){
                System.out.println("CLICKING BACK FIRST!! ON ENABLE/DISABLE ESA INDEX PAGE......... "+diplaya.getMarker());
         		showplate = diplaya.listIN("| ESA CODE |",menu_array.getEsaCodeMenu(),menu_array.getLegendImage(), 201,this);
         		display.setCurrent(showplate);
               	System.out.println("CLICKING BACK SECOND!! ON ENABLE/DISABLE ESA INDEX PAGE......... "+diplaya.getMarker());
	     }else if (menu_array.backPageToHelpIndex(diplaya.getMarker())!= null && diplaya.getMarker()==Integer.parseInt(menu_array.backPageToHelpIndex(diplaya.getMarker()))){
		        System.out.println("CLICKING BACK FIRST!! ON HELP INDEX PAGE......... "+diplaya.getMarker());
				showplate = diplaya.listIN("| GET HELP |",menu_array.helpPanel(),menu_array.getLegendImage(), 18,this);
				display.setCurrent(showplate);
				System.out.println("CLICKING BACK SECOND!! ON HELP INDEX PAGE......... "+diplaya.getMarker());
	     }
		}
	}
	System.out.println("STILL IN ACTION COMMAND ");
   // Menu selections: the implicit select of a List, selectCmd, or any command with the same label
   // as selectCmd. ProcessRequest is rewired with the current showplate, and the marker tells
   // which List the selection came from.
   if ( command == List.SELECT_COMMAND || command == selectCmd ||
      command.getLabel().equals(Locale.selectCommand())  )
   {
		    process.setShowplate(showplate);
			process.setMenu_array(menu_array);
			process.setDiplaya(diplaya);
			process.setMpay(this);
			process.setPinny(pinny);
           	System.out.println("CLICKED ON ITEM LISTING "+diplaya.getMarker());
		   	// Main index (marker 2): items 0 to 5 open topup, banking, bill payment, services,
		   	// security and help, each given its own marker (12, 13, 14, 17, 20, 18). Any other
		   	// index leaves the screen unchanged.
		   	if (diplaya.getMarker()==2)
	    	{	sindex=((List)display.getCurrent()).getSelectedIndex();
		    	System.out.println("CLICKING OOKKKK INDEX PAGE......... ");
                if ( sindex == 0 )
		    	{
        	  		lastScreen=showplate;
	      			showplate = null;
                    showplate = diplaya.listIN("| TOPUP |",menu_array.topup(),menu_array.getLegendImage(), 12,this);
					display.setCurrent(showplate);
                    System.out.println("ON TOPUP PAGE TITLES ARE::>"+lastScreen.getTitle()+" -- "+showplate.getTitle()+" ....marker:"+diplaya.getMarker());
					System.out.println("ON TOPUP PAGE......... "+((List)showplate).size());
        	    }
		        else if ( sindex == 1  )
         		{
                    lastScreen=showplate;
		         	showplate = null;
                    showplate = diplaya.listIN("| BANKING |", menu_array.banking(),menu_array.getLegendImage(), 13,this);
                    display.setCurrent(showplate);
                    System.out.println("ON BANKING PAGE......... ");
	         	}
	        	else if ( sindex == 2  )
		    	{ 
					lastScreen=showplate;
	         		showplate = null;
                    showplate = diplaya.listIN("|BILL PAYMENT|",menu_array.billpay(),menu_array.getLegendImage(), 14,this);
                    display.setCurrent(showplate);
                    System.out.println("ON BILL PAYMENT PAGE......... ");
        		}
         		else if ( sindex == 3  )
		    	{ 
					lastScreen=showplate;
         			showplate = null;
                    showplate = diplaya.listIN("| SERVICES |", menu_array.getServicesMenu(),menu_array.getLegendImage(), 17,this);
                    display.setCurrent(showplate);
                    System.out.println("ON SERVICES PAGE......... ");
         		}
		        else if ( sindex == 4  )
			    { 
					lastScreen=showplate;
         			showplate = null;
                    showplate = diplaya.listIN("| SECURITY |", menu_array.servicesSecurity(),menu_array.getLegendImage(), 20,this);
                    display.setCurrent(showplate);
                    System.out.println("ON SERVICES PAGE......... ");
				 }
                 else if ( sindex == 5  )
				 { 
					lastScreen=showplate;
         			showplate = null;
                    showplate = diplaya.listIN("| GET HELP |", menu_array.helpPanel(), menu_array.getLegendImage(), 18,this);
                    display.setCurrent(showplate);
                    System.out.println("ON GET HELP PAGE......... ");
				 }
	     }
	     else if (diplaya.getMarker()==12)
	     { 
		  		 // Topup menu (marker 12): index 0 starts the SELF flow and index 1 the THIRDPARTY
		  		 // flow, and both show the provider List with markers 121 and 122.
		  		 System.out.println("........DISPLAY SELF or THIRD PARTY.......... "+diplaya.getMarker());
		   		sindex=((List)display.getCurrent()).getSelectedIndex();
		   		System.out.println("CLICKING in topup main page.. "+sindex);
		   		if (sindex==0 )
		   		{
                    lastScreen=showplate;
					showplate = null;
					doubleHolda="SELF";
		   		    showplate = diplaya.listIN("TOPUP>SELF", menu_array.getProviders(),
		  		    menu_array.getLegendImage(), 121,this);
		  		    display.setCurrent(showplate);
          	   		System.out.println("IN SELF-TOPUP PAGE......... "+((List)showplate).size());
           		}else if (sindex==1 )
				{
                    lastScreen=showplate;
					showplate = null;
					doubleHolda="THIRDPARTY";
		  		    showplate = diplaya.listIN("TOPUP>3RD PARTY",menu_array.getProviders(),menu_array.getLegendImage(),122,this);
		  		    display.setCurrent(showplate);
          	   		System.out.println("IN THIRDPARTY-TOPUP PAGE......... "+((List)showplate).size());
		    	}
		   }
		   else if (diplaya.getMarker()==121||diplaya.getMarker()==122)
		   {
				   // Provider choice (markers 121 and 122): ttype becomes the chosen provider text
				   // and token becomes "TOPUP". The last entry, at index size-1, switches to the
				   // "OTHERS" variant with extra free-entry fields; with five entries, for
				   // example, index 4 picks it. All these forms use marker 125 and sendCmd.
				   token="TOPUP";
             	   System.out.println( "IN TOPUP-AMOUNT SELECTION PAGE......... "+doubleHolda);
				   sindex=((List)showplate).getSelectedIndex();
                   lastScreen=showplate;
                   ttype=((List)showplate).getString(sindex);
				   int size = ((List)showplate).size()-1;
                   System.out.println("IN TOPUP FORM!!! PAGE......... "+"selected: "+ttype);
	               if (doubleHolda.equals("THIRDPARTY") )
	               {
					   if(sindex==size){
						   doubleHolda="THIRDPARTYOTHERS";
				            showplate = diplaya.getInputsCon(
					  			new int[]{30,18,18,2,4},
								new int[]{TextField.ANY,TextField.NUMERIC,
					  			TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
								"TOPUP>3RD PARTY*",menu_array.getCountryVoucherFieldsThird(),
                				menu_array.getPopupList2("cddb"),sendCmd,this, 125);	  			
					   }else{
						   showplate    = diplaya.getInputsConTopup
						   ( new int[]{30,2,4}
						   , new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}
						   , "TOPUP>3RD PARTY*",menu_array.getChosenVoucherFieldsThird(),
						   menu_array.getPopupList2("cddb"), sendCmd,this,125,ttype
										  );
					   }	
	               }else if(doubleHolda.equals("SELF") )
	               {
					  if(sindex==size){
						doubleHolda="SELFOTHERS";
				        showplate = diplaya.getInputsCon(
					         	   new int[]{30,18,2,4},
								   new int[]{TextField.ANY,
								   TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
							       "TOPUP>SELF*",menu_array.getCountryOtherVoucherFields(),
                				   menu_array.getPopupList2("cddb"),sendCmd,this, 125);	  			
					  }else{
					   showplate    = diplaya.getInputsConTopup
					   ( new int[]{2,4},
					  	 new int[]{TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
					     "TOPUP>SELF*",menu_array.getChosenVoucherFields(),
						 menu_array.getPopupList2("cddb"), sendCmd,this,125,ttype
								  );
					  }	
	             }
				display.setCurrent(showplate);
                System.out.println("IN inner TOPUP PAGE......... "+"selected: "+ttype);
		    }else if (diplaya.getMarker()==13 )
 	        {
          		// Banking menu (marker 13): 0 (balance) and 1 (last five transactions) open a PIN
          		// form with marker 135. Index 2 sets doubleHolda to BANKING_FUNDSTRANSFER and
          		// opens the transfer List with marker 132.
          		sindex=((List)display.getCurrent()).getSelectedIndex();
                System.out.println("CLICKED SOMETHING IN BANKING MENU....."+sindex);
                if (sindex==0)
		    	{
					lastScreen=showplate;
					doubleHolda="BANKING_BALANCE";
					ttype="BANKING_BALANCE";
					token="NORMAL";
		    	    showplate = diplaya.getInputsCon(new int[]{4},
		  		    new int[]{TextField.NUMERIC|TextField.PASSWORD}, "BANKING>BALANCE CHECK*",
		  		    menu_array.pin_enter(), menu_array.getPopupList2("cddb"),sendCmd,this, 135);
		  		    display.setCurrent(showplate);
                    System.out.println("IN BALANCE CHECK SECTION......... ");
		    	}else if (sindex==1)
		    	 { 
					lastScreen=showplate;
					doubleHolda="BANKING_LAST5";
					ttype="BANKING_LAST5";
					token="NORMAL";
		    	    showplate = diplaya.getInputsCon(new int[]{4},
		  		    new int[]{TextField.NUMERIC|TextField.PASSWORD}, "BANKING>LAST 5 TRANS*",
		  		    menu_array.pin_enter(), menu_array.getPopupList2("cddb"),sendCmd,this, 135);

		  		    display.setCurrent(showplate);
                    System.out.println("IN BANKING LAST 5 SECTION......... ");
		    	 }else if (sindex == 2)
		    	 {
                    lastScreen=showplate;
					doubleHolda="BANKING_FUNDSTRANSFER";
					ttype="BANKING_FUNDSTRANSFER";
					token="NORMAL";
		  	        lastScreen=showplate;
		  	        showplate = null;
                 	showplate = diplaya.listIN("|FUNDS TRANSFER|",menu_array.fundsTransfer(),menu_array.getLegendImage(), 132,this);
                  	display.setCurrent(showplate);
                  	System.out.println("ON FUNDS TRANSER IN BANKING PAGE......... ");
		   	     }
	     }
	     else if (diplaya.getMarker()==132 )
	     {
                // Transfer List (marker 132): the branch depends on both the index and
                // doubleHolda. With BANKING_FUNDSTRANSFER, 0 to 2 open the card/mobile, any-mobile
                // and bank-account forms; with "eRemit", 0 to 3 open the eREMIT forms. All use
                // marker 135 and sendCmd, and only the plain card/mobile form also carries fblCmd.
                System.out.println("IN THE 132 MARKER MENUS ....");
           		sindex=((List)display.getCurrent()).getSelectedIndex();
          		if (sindex==0 && doubleHolda.equals("BANKING_FUNDSTRANSFER"))
          		{
					 System.out.println("IN CARD OR MOBILE TRANSFER......... ");
					 lastScreen=showplate;
					 doubleHolda="BANKING_TRANSFER_CARD_MOBILE";
					 ttype="BANKING_TRANSFER_CARD_MOBILE";
					 token="NORMAL";
		  	         showplate=diplaya.getInputsCon
				     (
					 new int[]{19,12,4},
					 new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}	,
					 "TRANSFER>CARD#/MOBILE#*",
		  	         menu_array.getFundsTransferCardMobile(),
		  	         menu_array.getPopupList2("cddb"),
					 new Command[]{fblCmd,sendCmd},
                 	 this,135);
		  			display.setCurrent(showplate);
                    System.out.println("IN FUNDS TRANSFER CARD/MOBILE SECTION......... ");
		  		}else if (sindex==1 && doubleHolda.equals("BANKING_FUNDSTRANSFER"))
          		{
					System.out.println("IN ANY MOBILE TRANSFER......... ");
					lastScreen=showplate;
					doubleHolda="BANKING_TRANSFER_ANYMOBILE";
					ttype="BANKING_TRANSFER_ANYMOBILE";
					token="NORMAL";
			   		showplate=diplaya.getInputsCon(
			  		new int[]{16,12,6,4},
	                new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
	                "TRANSFER>ANY MOBILE*",
		  	  		menu_array.getFundsTransferMobile(),
		  	  		menu_array.getPopupList2("cddb"),
	                sendCmd,this,135);
		  			display.setCurrent(showplate);
                    System.out.println("IN FUNDS TRANSFER ANY MOBILE SECTION......... ");
		  		}else if (sindex==2 && doubleHolda.equals("BANKING_FUNDSTRANSFER"))
          		{
					 System.out.println("IN BANK ACCOUNTS TRANSFER......... ");
					 lastScreen=showplate;
					 doubleHolda="BANKING_TRANSFER_BANKACCOUNT";
					 ttype="BANKING_TRANSFER_BANKACCOUNT";
					 token="NORMAL";
			   		 showplate=diplaya.getInputsConOpt(
					 new int[]{20,12,4},
	                 new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
	                 "TRANSFER>BANK ACCOUNT*",
		  	         menu_array.getFundsTransferBankAccounts(),
		  	         menu_array.getPopupList2("cddb"),
	                 sendCmd,this,true,135);
		  			display.setCurrent(showplate);
                    System.out.println("IN FUNDS TRANSFER BANK ACCOUNT SECTION......... ");
				}

		  		// eRemit
				if (sindex==0 && doubleHolda.equals("eRemit"))
         		{
					System.out.println("IN EREMIT CARD OR MOBILE TRANSFER......... ");
					lastScreen=showplate;
					doubleHolda="BANKING_TRANSFER_EREMIT_CARD_MOBILE";
					ttype="BANKING_TRANSFER_EREMIT_CARD_MOBILE";
					token="NORMAL";
			   		showplate=diplaya.getInputsCon
					(
					new int[]{19,12,4},
	                new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}	,
	                "eREMIT>CARD#/MOBILE#*",
		  	  		menu_array.getIMTFundsTransferCardMobile(),
		  	  		menu_array.getPopupList2("cddb"),
	                sendCmd,this,135);
		  			display.setCurrent(showplate);
                    System.out.println("IN FUNDS TRANSFER EREMIT CARD/MOBILE SECTION......... ");
		  		}else if (sindex==1 && doubleHolda.equals("eRemit"))
          		{
					System.out.println("IN  EREMIT ANY MOBILE TRANSFER......... ");
					 lastScreen=showplate;
					 doubleHolda="BANKING_TRANSFER_EREMIT_ANYMOBILE";
					 ttype="BANKING_TRANSFER_EREMIT_ANYMOBILE";
					 token="NORMAL";
					 showplate=diplaya.getInputsCon(
					 new int[]{16,12,6,4},
					 new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
					 "eREMIT>ANY MOBILE*",
		  	  		 menu_array.getIMTFundsTransferMobile(),
		  	  			menu_array.getPopupList2("cddb"),
					 sendCmd,this,135);
		  			display.setCurrent(showplate);
                    System.out.println("IN FUNDS TRANSFER EREMIT ANY MOBILE SECTION......... ");
		  		}else if (sindex==2 && doubleHolda.equals("eRemit"))
          		{
					 System.out.println("IN  EREMIT OTHER CARDS TRANSFER......... ");
			   		 lastScreen=showplate;
			   		 doubleHolda="BANKING_TRANSFER_EREMIT_OTHER_CARDS";
					 ttype="BANKING_TRANSFER_EREMIT_OTHER_CARDS";
					 token="NORMAL";
			   		 showplate=diplaya.getInputsCon(new int[]{19,12,4},
			  		 new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
			   		 "eREMIT>OTHER CARDS*",
		  	  		 menu_array.getFundsTransferOtherCards(),
		  	  		 menu_array.getPopupList2("cddb"),
			  		 sendCmd,this,135);
		  			 display.setCurrent(showplate);
                  System.out.println("IN FUNDS TRANSFER EREMIT OTHER CARDS SECTION......... ");
				}else if (sindex==3 && doubleHolda.equals("eRemit"))
          		{
					System.out.println("IN EREMIT BANK ACCOUNTS TRANSFER......... ");
					lastScreen=showplate;
					doubleHolda="BANKING_TRANSFER_EREMIT_BANKACCOUNT";
					ttype="BANKING_TRANSFER_EREMIT_BANKACCOUNT";
					token="NORMAL";
			   		showplate=diplaya.getInputsConOpt(
					new int[]{20,12,4},
	                 new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
	                 "eREMIT>BANK ACCOUNT*",
		  	         menu_array.getFundsTransferBankAccounts(),
		  	         menu_array.getPopupList2("cddb"),
	                 sendCmd,this,true,135);
		  			display.setCurrent(showplate);
                    System.out.println("IN FUNDS TRANSFER EREMIT BANK ACCOUNT SECTION......... ");
				}
             }
	  		 else if (diplaya.getMarker()==14)
			{
		        // Bill payment menu (marker 14): indexes 0 to 3 open the utilities, postpaid,
		        // pay-merchant and check-bill forms, all with marker 141 so that the 141 branch of
		        // the sendCmd handler checks them.
		        System.out.println("IN BILL PAYMENT NOW!!!...");
				sindex=((List)display.getCurrent()).getSelectedIndex();
		    	if (sindex==0)
		    	{
					lastScreen=showplate;
					doubleHolda="BILLPAY_UTILITIES";
					ttype="BILLPAY_UTILITIES";
					token="NORMAL";
		    	    showplate = diplaya.getInputsCon(new int[]{20,20,16,4}
		  		    , new int[]{TextField.ANY,TextField.ANY,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}, "BILL PAY> UTILITIES*",
		  		    menu_array.billPayOtherBills(), menu_array.getPopupList2("cddb"),sendCmd,this, 141);
		  		    display.setCurrent(showplate);
                    System.out.println("IN BILLPAY UTILITIES CHECK SECTION......... ");
		    	}else if (sindex==1)
		    	 { 
					 lastScreen=showplate;
					 doubleHolda="BILLPAY_POSTPAID";
					 ttype="BILLPAY_POSTPAID";
					 token="NORMAL";
		    	     showplate = diplaya.getInputsCon(new int[]{16,16,4}
		  		     , new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}, "BILL PAY>POSTPAID*",
		  		     menu_array.postpaidFields(), menu_array.getPopupList2("cddb"),sendCmd,this, 141);
		  		    display.setCurrent(showplate);
                    System.out.println("IN BILLPAY POSTPAID CHECK SECTION......... ");
		    	 }else if (sindex == 2)
		    	 {
		    	 	lastScreen=showplate;
					doubleHolda="BILLPAY_PAYMERCHANT";
					ttype="BILLPAY_PAYMERCHANT";
					token="NORMAL";
		    	     showplate = diplaya.getInputsCon(new int[]{20,16,4}
		  		     , new int[]{TextField.ANY,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD}, "BILL PAY>PAY MERCHANT*",
		  		     menu_array.payMerchantFields(), menu_array.getPopupList2("cddb"),sendCmd,this, 141);
		  		    display.setCurrent(showplate);
                    System.out.println("IN BILLPAY POSTPAID CHECK SECTION......... ");
		    	 }else if (sindex==3)
				 { 
					 lastScreen=showplate;
					 doubleHolda="BILLPAY_CHECKBILL";
					 ttype="BILLPAY_CHECKBILL";
					 token="NORMAL";
		    	     showplate = diplaya.getInputsCon(new int[]{20,20}
		  		     , new int[]{TextField.ANY,TextField.ANY}, "BILL PAY>CHECK BILL*",
		  		     menu_array.billPayCheckBills(), menu_array.getPopupList2("cddb"),sendCmd,this, 141);
		  		    display.setCurrent(showplate);
                    System.out.println("IN BILLPAY POSTPAID CHECK SECTION......... ");
		    	 }
	     }
		  		 
	     else if (diplaya.getMarker()==17)
	     {
		        // Services menu (marker 17): 0 opens card management (173) and 1 opens the
		        // Utilities List (172).
		        System.out.println("IN SERVICES SECTION......... ");
				sindex=((List)display.getCurrent()).getSelectedIndex();
                if ( sindex == 0 )  
				{ 
                 System.out.println("IN SERVICES CARD MANAGEMENT CHECK SECTION......... ");
                 lastScreen=showplate;
                 showplate = null;
                 showplate = diplaya.listIN("CARD MANAGEMENT",menu_array.cardManagement(),menu_array.getLegendImage(), 173,this);
                 display.setCurrent(showplate);
                 System.out.println("ON SERVICES CARD MANAGEMENT PAGE......... ");

		    	}else if( sindex == 1 )
		    	{ 
				   lastScreen=showplate;
				   doubleHolda="SERVICES_UTILITIES";
				   ttype="SERVICES_UTILITIES";
				   token="NORMAL";
					showplate = diplaya.listIN("|Utilities|", menu_array.esaActivate(),menu_array.getLegendImage(), 172 ,this);
					display.setCurrent(showplate);
                   System.out.println("IN SERVICES UTILITIES CHECK SECTION......... ");
				}
		  		 		  
         } else if (diplaya.getMarker()==20)
	     {
		        // Security menu (marker 20): 0 (change PIN) and 1 (change password) both use
		        // marker 1711, and 2 opens the security settings form (17152), whose two check
		        // boxes start from whether passdb records 2 and 3 are "YES".
		        System.out.println("IN SECURITY INDEX!!!");
				sindex=((List)display.getCurrent()).getSelectedIndex();
                if ( sindex == 0 )
		    	{ 
					lastScreen=showplate;
					doubleHolda="SERVICES_CHANGEPIN";
					ttype="SERVICES_CHANGEPIN";
					token="NORMAL";
		    	    showplate = diplaya.getInputsCon(new int[]{4,4,4},
		  		    new int[]{TextField.NUMERIC|TextField.PASSWORD
		  		    ,TextField.NUMERIC|TextField.PASSWORD,TextField.NUMERIC|TextField.PASSWORD},  "->CHANGE PIN*", menu_array.getChangePin()
		  		    , menu_array.getPopupList2("cddb"), sendCmd ,this, 1711);
		  		    display.setCurrent(showplate);
                    System.out.println("IN SERVICES CHANGE PIN CHECK SECTION......... ");
		    	}else if (sindex == 1)
		    	{  	
					lastScreen=showplate;
					doubleHolda="SERVICES_CHANGEPASSWORD";
                 	ttype="SERVICES_CHANGEPASSWORD";
					token="NORMAL";
		    	    showplate = diplaya.getInputsCon(new int[]{20,20,20}, new int[]{TextField.ANY
		  		    ,TextField.PASSWORD,TextField.PASSWORD},  
					"->CHANGE PASSWORD*", menu_array.getChangePassword()
		  		    , menu_array.getPopupList2("cddb"), sendCmd ,this, 1711);
		  		    display.setCurrent(showplate);
                    System.out.println("IN SERVICES CHANGE PASSWORD CHECK SECTION......... ");
		    	}else if (sindex == 2)
		    	{ 
					doubleHolda ="SERVICES_SECURITY_SETTINGS";
		  		    lastScreen =showplate;
					token="NORMAL";
					ttype="SERVICES_SECURITY_SETTINGS";
                 	showplate = diplaya.getInputsSecurity
				  (new int[]{20}, new int[]{TextField.PASSWORD}, 
				  "->SECURITY SETTINGS*",
                  menu_array.genMenu(10) , menu_array.getSecSettingsMenu(), goCmd , 
				  this, 17152);
				  // setSelectedFlags needs an array at least as long as the ChoiceGroup, so item 0
				  // may hold at most two choices.
				  boolean[] flags= new boolean[2];
                  if (getPassword().equals("YES"))
				  { flags[0]=true;}else flags[0]=false;
				  if (getESAPassword().equals("YES"))
				  { flags[1]=true;}else flags[1]=false;
				  ((ChoiceGroup)((Form)showplate).get(0)).setSelectedFlags(flags);
                  display.setCurrent(showplate);
                  System.out.println("IN SERVICES ENABLE/DISABLE WEB ESA SECTION......... ");
		    	}
	         } else if (diplaya.getMarker()==1715)
	     	 {
		        // ESA menu (marker 1715): 0 (web) and 1 (ATM) each open a one-PIN form with marker
		        // 17151 and goCmd, and doubleHolda tells the 17151 branch which mode to send.
		        System.out.println("IN ESA INDEX!!!");
				sindex=((List)display.getCurrent()).getSelectedIndex();
				   if ( sindex == 0 ) 
				   { 
						lastScreen=showplate;
						doubleHolda="SERVICES_ESA_WEB";
						ttype="SERVICES_ESA_WEB";
						token="NORMAL";
						titlemssg = Locale.enableWebInst();
						showplate = diplaya.getInputsConGen(new int[]{4},
							   new int[]{TextField.NUMERIC|TextField.PASSWORD}, "->ESA_WEB*",
							   menu_array.getPopupList2("cddb"),menu_array.genMenu(1),titlemssg,goCmd,this, 17151);
		  		    		   display.setCurrent(showplate);
                    System.out.println("IN SERVICES ENABLE/DISABLE WEB ESA SECTION......... ");
		    	   }else if (sindex == 1)
		    	   {  	
						lastScreen=showplate;
						doubleHolda="SERVICES_ESA_ATM";
						ttype="SERVICES_ESA_ATM";
						token="NORMAL";
						titlemssg = Locale.enableATMInst();
						showplate = diplaya.getInputsConGen(new int[]{4},
							   new int[]{TextField.NUMERIC|TextField.PASSWORD}, "->ESA_ATM*",
							   menu_array.getPopupList2("cddb"),menu_array.genMenu(1),titlemssg,goCmd,this, 17151);
		  		    		   display.setCurrent(showplate);
                           System.out.println("IN SERVICES ENABLE/DISABLE ATM ESA SECTION......... ");
		    	}
			} else if (diplaya.getMarker()==201)
	     	{
		        // ESA code menu (marker 201): both entries open the web-key form with marker 2011.
		        // Entry 0 passes null instead of the card list, which changes the item that holds
		        // the PIN.
		        System.out.println("IN ESA CODE INDEX!!!");
				sindex=((List)display.getCurrent()).getSelectedIndex();
                if ( sindex == 0)
                { 
				   lastScreen=showplate;
				   doubleHolda="SERVICES_WEBACCESSKEYGEN";
				   ttype="SERVICES_WEBACCESSKEYGEN";
				   token="NORMAL";
				   titlemssg = Locale.genESAInst();
         	       showplate = diplaya.getInputsConGen(new int[]{4},
           			new int[]{TextField.NUMERIC|TextField.PASSWORD}, "->GENERATE WEBKEY*",
					null,menu_array.genMenu(12),titlemssg,goCmd,this, 2011);
		  		   display.setCurrent(showplate);
                   System.out.println("IN SERVICES CHANGE PASSWORD CHECK SECTION......... ");
                   System.out.println("IN SERVICES ENABLE/DISABLE WEB ESA SECTION......... ");
		    	}else if (sindex == 1)
		    	{  	
				   lastScreen=showplate;
				   doubleHolda="SERVICES_WEBACCESSKEYGEN";
				   ttype="SERVICES_WEBACCESSKEYGEN";
				   token="NORMAL";
				   titlemssg = Locale.genESAInst();
         	       showplate = diplaya.getInputsConGen(new int[]{4},
           			new int[]{TextField.NUMERIC|TextField.PASSWORD}, "->GENERATE WEBKEY*",
					menu_array.getPopupList2("cddb"), menu_array.genMenu(1),titlemssg,goCmd,this, 2011);
		  		   display.setCurrent(showplate);
                   System.out.println("IN SERVICES CHANGE PASSWORD CHECK SECTION......... ");
		    	}
	     }	else if (diplaya.getMarker()==172)
	     {
		        // Utilities List (marker 172): only entry 0, change setup, opens a form here.
		        System.out.println("IN UTILITIES SERVICES SECTION......");
				sindex=((List)display.getCurrent()).getSelectedIndex();
                if ( sindex == 0)
                { 
				   lastScreen=showplate;
				   doubleHolda="SERVICES_CHANGESETUP";
				   ttype="SERVICES_CHANGESETUP";
				   token="NORMAL";
				   showplate = diplaya.changeSetupScreen(
				   new int[]{15,19,4},       
						   	   new int[]{TextField.NUMERIC, TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},   
						   "Change Setup", menu_array.getChangeSetupLabels(),
						   				  "|CHANGE SETUP|*",true,goCmd,this);
				   display.setCurrent(showplate);
		    	   System.out.println("IN SERVICES CHANGE SETUP CHECK SECTION......... ");
				}
		   }else if (diplaya.getMarker()==173)
	       {
					// Card management (marker 173): entry 0 opens the add-card form with an extra
					// expiry field of 6 numeric characters, and any other entry opens the
					// delete-card drop-down. Both use marker 17111 and are handled in the goCmd
					// branch through addCmd or deleteCmd.
					System.out.println("IN CARD MANAGEMENT SECTION......");
					sindex=((List)display.getCurrent()).getSelectedIndex();
		  	        if ( sindex == 0)
					{ 
					   lastScreen=showplate;
					   doubleHolda="SERVICES_ADDCARD";
					   ttype="SERVICES_ADDCARD";
					   token="NORMAL";
					   showplate = diplaya.getInputsCon(new int[]{10,19,4},
								   new int[]{TextField.ANY,
					   TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD	}, 
					   			   "ADD CARD*", menu_array.getCardDetails(),
								   new TextField(Locale.expDate(), "", 6, TextField.NUMERIC),
								   addCmd,this, 17111);
								   display.setCurrent(showplate);
					   System.out.println("IN SERVICES ADD CARD CHECK SECTION......... ");
				    	}else {
							lastScreen=showplate;
							doubleHolda="SERVICES_DELETECARD";
							ttype="SERVICES_DELETECARD";
							token="NORMAL";
							System.out.println("card available IN SERVICES DELETE CARD....");
            		        showplate = diplaya.dropDownScreen("DELETE CARD",Locale.selDeleteCard(),
	                   		menu_array.getPopupList2("cddb"), 17111, deleteCmd , this);
                	        display.setCurrent(showplate);
                			System.out.println("IN SERVICES MANAGE CARD CHECK SECTION.......");
                    	}
		    	
			}else if (diplaya.getMarker()==18)
	     {
		        // Help menu (marker 18): each entry shows a read-only help page, with markers 126,
		        // 136 and 146.
		        System.out.println("IN HELP INDEX!!!");
				sindex=((List)display.getCurrent()).getSelectedIndex();
                if ( sindex == 0)
				{ 
					System.out.println("IN TOPUPPPP HELP INDEX!!!");
				   	lastScreen=showplate;
				   	doubleHolda="HELP_TOPUP";
				   	ttype="HELP_TOPUP";
					token="NORMAL";
                    showplate = diplaya.showHelp(menu_array.helpPanelTopup(),
					menu_array.helpPanelTopupContent(), "TOPUP HELP" ,126,this);
					display.setCurrent(showplate);
                    System.out.println("IN TOPUP HELP SECTION......... ");
		    	}else if ( sindex == 1)
		    	{
					System.out.println("IN BANKINGGG HELP INDEX!!!");
					lastScreen=showplate;
				   	doubleHolda="HELP_BANKING";
				   	ttype="HELP_BANKING";
					token="NORMAL";
                    showplate = diplaya.showHelp(menu_array.helpPanelBanking(),
					menu_array.helpPanelBankingContent(),"BANKING HELP" , 136, this);
					display.setCurrent(showplate);
                    System.out.println("IN BANKING HELP SECTION......... ");
		    	}else if ( sindex == 2)
		    	{
					System.out.println("IN BILL PAYMENT HELP INDEX!!!");
					lastScreen=showplate;
				   	doubleHolda="HELP_BILLPAYMENT";
				   	ttype="HELP_BILLPAYMENT";
					token="NORMAL";
                    showplate = diplaya.showHelp(menu_array.helpPanelBillpayment(),
					menu_array.helpPanelBillpaymentContent(), "BILLPAYMENT HELP", 146,this);
					display.setCurrent(showplate);
                    System.out.println("IN BILL PAYMENT HELP SECTION......... ");
		    	}
	     }
 	// Selection in the benefactor List: the chosen name is looked up in
 	// menu_array.getFrequentTab(), and the number found is written into item 0 of a freshly built
 	// card/mobile transfer form. A name with no entry makes setString get null, which leaves the
 	// field empty.
 	if (displayable==fulist)
    {
			System.out.println("IN POPUP SELECTION SECTION ");
            List lee = (List) display.getCurrent();
            String cardname =lee.getString(lee.getSelectedIndex());
            String cardnum =(String)menu_array.getFrequentTab()
			.get(lee.getString(lee.getSelectedIndex()));
			System.out.println("IN POPUP SELECTION SECTION.........SELECTED ::>  "+
            cardname+"  --  "+cardnum);
			showplate=diplaya.getInputsCon
		  	(new int[]{19,12,4},
         	 new int[]{TextField.NUMERIC,TextField.NUMERIC,TextField.NUMERIC|TextField.PASSWORD},
             "TRANSFER>CARD#/MOBILE#*",
			  menu_array.getFundsTransferCardMobile(), menu_array.getPopupList2("cddb"),
			  new Command[]{fblCmd, sendCmd},this, 135);	

		  	display.setCurrent(showplate);
            System.out.println("IN POPUP SELECTION APPENDING SELECTED FREQUENTER ");
            System.out.println("IN POPUP SELECTION2 APP\tENDING SELECTED FREQUENTER "+((TextField)((Form)showplate).get(0)).getLabel());
			((TextField)((Form)showplate).get(0)).setString(cardnum);
		} 
	}
		// A command whose label is exactly "Exit" also deletes the stores; by this point
		// destroyApp has already been called by the earlier EXIT check.
		if (command.getCommandType()==Command.EXIT)
		{
		   if(command.getLabel().equals("Exit"))
		   {
  				recs.deleteStores();
		   }
			destroyApp(true);
		}
	
 }   
 
 /**
  * Item commands get no handling here; all command handling lives in the Displayable variant.
  */
 public void commandAction(Command command, Item item)
    {
}  
  /**
   * Shows an INFO alert with the image at the given resource path, blocks the calling thread for 2
   * seconds, then shows successScreen. If the image cannot be loaded, the error is printed and
   * neither screen is set. The display parameter is used, not the field of the same name.
   */
  public void showAlert(Displayable successScreen, Display display,String success,String image)
   {
		try
		{
			display.setCurrent(new Alert("INFORMATION", success, Image.createImage(image), AlertType.INFO));
			Thread.sleep(2000); 
			display.setCurrent(successScreen); }
		 catch(Exception ex){System.err.println("ERROR IN DISPLA");}
	}
	/**
	 * Returns false when any field's text is empty and then shows one alert with no timeout, which
	 * stays until the user dismisses it; an empty array returns true. Callers put it after a
	 * doubleHolda test joined with &&, so it only runs for the flow that matched.
	 */
	public boolean  fieldsNotEmpty(  TextField[] fields )
	//fields to be tested...		 
	{ 
		int count = fields.length;
		boolean flag = true;        
		for(int i = 0; i < count; i++)
		{ 
			if( (   fields[i].getString().equals("") ) || (fields[i].getString().length() <1) )
			{
				System.out.println( "All fields are empty" );	
				flag = false;
            }
		}
		if ( !flag )
		{
			Alert alertt = new Alert( "Error", Locale.fieldsNotEmpty(), null, null );
			alertt. setTimeout ( Alert.FOREVER );
			display.setCurrent ( alertt);
		}		
		return flag;
    }	
	/**
	 * Accepts only a length of exactly 4; a length of 3 or 5, for example, returns false and shows
	 * an alert with no timeout. It takes the length rather than the text, so the caller reads the
	 * field.
	 */
	public boolean  fieldPIN(int length){
				
		System.out.println("VALIDATING PIN BEFORE SCRAMBLING.....");
		boolean flag = true;

		if( !(length==4) )
		{     
			Alert alertt = new Alert( "| Invalid input |", Locale.fieldPIN(), null, null );
			alertt. setTimeout ( Alert.FOREVER );
			System.out.println("any MOBILE TRNSFER TO BE MADE IS INHERE 3");
			display.setCurrent ( alertt);
			flag = false;
		}    
		System.out.println("AFTER VALIDATING PIN BEFORE SCRAMBLING, ITS .. = "+flag);
		return flag;
	}	
	/**
	 * Sends message through mezanja or gprsMsg. Except for SYNC or RESYNC messages and the
	 * DOWNLOAD_UPDATE flow, the channel is the selected index of item 3 on chanelList. Index 0
	 * uses Messenja with the number in scdb record 1, index 1 uses GPRSMessenger with "?" before
	 * the message and the phone from pddb record 2, and any other index sends nothing. confirm is
	 * cleared on entry, and the only return value is true.
	 */
	public boolean relayReq(String message,Displayable target)
	{
        System.out.println( " :: ABOUT TO SEND "+token+" MESSAGE = "+message);
		confirm=false;
		mezanja=new Messenja(this,true);
		int flen =0;
		// Whenever this branch is taken, chanelList must be a Form with a ChoiceGroup at item 3.
		if ((!message.startsWith("SYNC")&&!message.startsWith("RESYNC"))&&!doubleHolda.equals("DOWNLOAD_UPDATE"))
		{
			flen=((ChoiceGroup)((Form)chanelList).get(3)).getSelectedIndex();	
		}else{
			flen=0;
	    }	
		if(flen==0)
		{
			mezanja.setMssgType(token);
			System.out.println( flen+" :: ABOUT TO USE THE SMS OPTION = "+message);
        	System.out.println("Final payment Label :::> "+message);
			// payload is replaced by message before the sender is set up.
			setPayload(message);
			try
			{
				 if (payload.startsWith("SYNC"))
				 {
						System.out.println( " PURE SYNCCCCCCC MESSAGE ...not encryption in relay method ::>"+payload+" ...using FONE number ::>"+f_num);						
				 }else
				 if (payload.startsWith("RESYNC"))
				 {
						System.out.println(" ENCODED NORMAL DATA = "+payload);	
				 }else{
				   keyholda=null; 
				   System.out.println("ENCRYPTED NONE SYNC DATA ::> "+payload);			
				}
				System.out.println("payload to be used after des encryption/encoding is ::> "+payload);
			    // displayIndex() is called again here and so sets the marker to 2; the index and
			    // the current showplate are handed to mezanja together with display.
			    mezanja.setScreensForMssg(displayIndex(),showplate,display);
			    System.out.println("Index displayed.....setup.....display aobject setup ");
	            mezanja.setMessage(payload,true);
		  	    System.out.println("Message has been setup..about to start :::> "+payload);
	 		    String recipient;
		    	recipient = (String)recs.getData(1,"scdb");
				System.out.println("SYNCHRONIZATION RECIPIENT NUMBER IN CHANGE SETUP IS ::::> "+recipient);
		    	mezanja.setNumToSend(recipient);
		  	    System.out.println("mESSAGE TO BE SETUP::::> ");
  	  	    	mezanja.start();
			}
			catch(Exception ex)
			{
				System.err.println("eror in sending for decryption to start....."+ex.toString());
				ex.printStackTrace();
            }
	 	}
        else if(flen==1)
	    {
			gprsMsg=new GPRSMessenger(true);
			gprsMsg.setMssgType(token);
			System.out.println( flen+" :: ABOUT TO USE THE GPRS OPTION = "+ message);
        	System.out.println("Final payment Label :::> "+message);
            display.setCurrent(diplaya.showProcessingAlert(Locale.makingRequest(),"/sync.gif"));		  
			try
			{
			   System.out.println("GPRS starting:::>");
			   String phne_no=((String)recs.getData(2,"pddb")).trim();
			   System.out.println("Processing Request for Number: "+ phne_no);		  
			   gprsMsg.setDisplay(display);
			   gprsMsg.setMpay(this);
			   // On the GPRS path the message gets "?" in front of it, so "BAL 1" goes out as
			   // "?BAL 1"; SYNC messages never take this path because they always use index 0.
			   gprsMsg.setPayload("?"+message);
			   gprsMsg.setPhne_no(phne_no); 
			   gprsMsg.start();  
			}
			catch(Exception ex)
			{
				System.err .println("Error GPRS OPTION IS :> "+ex.toString() );
				ex.printStackTrace();
			}
        	System.out.println("Final payment Label :::> "+message);
			}
		return true;
 	}
  	/**
  	 * Returns text with every space replaced by replacement and all other characters copied in
  	 * order; "PAY 100 NOW" with "+" gives "PAY+100+NOW". The buffer starts at three times the
  	 * input length and grows if the replacements need more room.
  	 */
  	public String replaceSpace(String text,String replacement)
	{
		StringBuffer endproduce=new StringBuffer((text.length())*3);
		if(text!=null)
		{
			for(int e=0; e<text.length(); e++)
			{
				if(text.charAt(e)==' ')
				{
					endproduce.append(replacement);
				}else
			   {
					endproduce.append(text.charAt(e));
				}
			}
			System.out.println("REPLACED STRING IS  :::>>> "+endproduce);
		}
		return endproduce.toString();
    }
	/**
	 * Called by the marker-1721 handlers, by the setup step and by relayReq itself; sendFinalCmd
	 * and sendSyncCmd send whatever was set last.
	 */
	public void setPayload(String payload)
	{
		this.payload = payload;
	}
}
