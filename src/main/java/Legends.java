/*
 * Draws a legend bar 20 pixels high as a custom form item. The constructor splits its info string
 * into a label and a width. The size callbacks report that width and height to the form layout.
 * paint then fills the bar using colors fetched from a Displaya instance and centers either an
 * image or the label text on it.
 */
import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Legends extends CustomItem{
	
	public int widthe;
	public int heighte;
	public String laybelz;
	public String imagePaths;
        private Displaya dispa;
	
	public Legends(String info){
		
		super("");
		// Text before the first asterisk becomes the label and text after it the width. For
		// example, "Totals*120" gives label "Totals" and width 120.
		laybelz = info.substring(0, info.indexOf("*"));
		System.out.println("LEGENDS DEDUCED LABELZ :::> " + laybelz);
		widthe = Integer.parseInt(info.substring(info.indexOf("*")+1));
		System.out.println("LEGENDS DEDUCED WIDTH :::> " + widthe);
		dispa = new Displaya();
	}
	
	protected int getMinContentWidth() {
	
		return widthe;
	}

	protected int getMinContentHeight() {
	
		return 20;
	}

	protected int getPrefContentWidth(int width) {
	
		return widthe;
	}

	protected int getPrefContentHeight(int height) {
		
		return 20;
	}

	public void paint(Graphics g, int w, int h) {
		int[] ckodes = dispa.getLegendColorCode();
            int[] ctkodes = dispa.getLegendTextColorCode();
            try{
            // A null fill color array falls back to the fixed RGB values 0x06, 0x41, 0x99.
            if(ckodes != null){
                g.setColor(ckodes[0], ckodes[1], ckodes[2]);
            }else{
                g.setColor(0x06, 0x41, 0x99);
            }
            g.fillRect(0, 0, widthe, 20);
            g.setColor(ctkodes[0], ctkodes[1], ctkodes[2]);
            g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
            // A label starting with the footer image path is loaded as an image and
            // bottom-anchored at y 18. Other labels are drawn as text on baseline 15, centered at
            // half the width.
            if(laybelz.startsWith("/footer.gif")){
                g.drawImage(Image.createImage(laybelz),widthe / 2, 18, Graphics.BOTTOM | Graphics.HCENTER);
            }
            else{
                g.drawString(laybelz, widthe / 2, 15, Graphics.BASELINE | Graphics.HCENTER);
            }}
            catch(Exception ex){
                System.err.println("Error in painting a legend is ::>" + ex.toString());
                ex.printStackTrace();
            }
	}

	protected  void keyPressed(int keyCode) {
		
	}	

}
