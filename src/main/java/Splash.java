import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Splash extends Canvas implements Runnable{
	private boolean       running = true;
	private Image                osb;   
	private Graphics             osg;
	private mpayment      theMidlet;
	private int         starFieldViewY;
	private Image                title;
	private int            fontHeight;
	private Font                  font;
	
	private String 		  splashicon;
	private String 		     bgcolor;
	private String 		   copyright;
	private String 		      anykey;
	
	private static final int MAX_CPS = 100;
    private static final int MS_PER_FRAME = 1000/MAX_CPS;
	    
    public Splash(mpayment midlet,String splashnail,String background,String copyr,String keypress) 
	{
		theMidlet = midlet;
		
		splashicon = splashnail;
		     bgcolor = background;
		   copyright = copyr;
		      anykey = keypress;
		      
        initResources();
        
        Thread t=new Thread(this);
        t.start();
    }
    
    private void initResources()
    {
	 	osb = Image.createImage(getWidth(),getHeight()); 
        osg = osb.getGraphics();
		
		title = ImageSet.loadClippedImage(splashicon,0,0);
        font = Font.getFont(Font.FONT_STATIC_TEXT,
                                  Font.STYLE_PLAIN,
                                  Font.SIZE_SMALL);
        fontHeight = font.getHeight() + 2;
        osg.setFont(font);   
        
    }
    
    public void run() 
	{
        try
		{
		     long StartTime = 0;		  
			 long cycleStartTime = 0;
			 StartTime = System.currentTimeMillis();
			 // Repaint at a fixed frame rate for ten seconds, then show the menu
			 while (running)
			 {
			 	cycleStartTime = System.currentTimeMillis();
			 		 	
	        	repaint();
			 		 
	        	long timeSinceStart = System.currentTimeMillis() - cycleStartTime; 
	   		 	if (timeSinceStart < MS_PER_FRAME) 
				{
		    		try 
					{
		        		Thread.sleep(MS_PER_FRAME - timeSinceStart);
					} 
					catch (InterruptedException e)
					{
		    		}
				}
				
				if (System.currentTimeMillis() >= (StartTime + 10000))
		 	    {
		 			running = false;
		 		}
			 }
			 
			 theMidlet.activateMenu();
			 
		} 
        catch (Exception e) 
		{
            System.out.println("App exception: " + e);
            e.printStackTrace();
        }
    }    
 
    private void renderSplash() 
	{     
		osg.setColor(Integer.parseInt(bgcolor,16));
        osg.fillRect(0,0,getWidth(),getHeight());
		
		osg.drawImage(title, (getWidth()/2), (getHeight()/2)-10, Graphics.HCENTER|Graphics.VCENTER);
		
		osg.setColor(Integer.parseInt(copyright,16));
		osg.drawString("(C) 2012",(getWidth()/2),getHeight()-(fontHeight*3),Graphics.HCENTER|Graphics.TOP);
		osg.drawString("Example Payments Ltd",(getWidth()/2),getHeight()-(fontHeight*2),Graphics.HCENTER|Graphics.TOP);
		osg.setColor(Integer.parseInt(anykey,16));
		osg.drawString(Locale.pleaseWait(),(getWidth()/2),getHeight()-(fontHeight*1),Graphics.HCENTER|Graphics.TOP);
	}    
    
    protected void paint(Graphics g)
	{  
        renderSplash();
        g.drawImage(osb, 0, 0,Graphics.TOP|Graphics.LEFT);
	} 
}
