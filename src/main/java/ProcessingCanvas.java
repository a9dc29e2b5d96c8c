/*
 * Paints its owner's processing screen: a white background, dark bars 20 px high at the top and
 * bottom, the image at path owner.holdaa[1] centred a quarter of the way down, and owner.holdaa[0]
 * as red bold text centred at mid-height.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class ProcessingCanvas extends Canvas {
	private final Displaya owner;

	ProcessingCanvas(Displaya displaya) {
		this.owner = displaya;
	}

	@Override
	public void paint(Graphics gg) {
		int[] ckodes = owner.getLegendColorCode();
		if (ckodes != null) {
			gg.setColor(ckodes[0], ckodes[1], ckodes[2]);
		} else {
			gg.setColor(0x06, 0x41, 0x99);
		}

		gg.setColor(0xff, 0xff, 0xff);
		gg.fillRect(0, 0, getWidth(), getHeight());
		gg.setColor(0x00, 0x00, 0x61);
		gg.fillRect(0, 0, getWidth(), 20);
		gg.setColor(0x00, 0x00, 0x61);
		gg.fillRect(0, getHeight() - 20, getWidth(), 20);

		try {
			// The image is loaded from its resource path on every paint; a failure is logged with
			// its stack trace, and the text below is still drawn.
			gg.drawImage(Image.createImage(owner.holdaa[1]), getWidth() / 2, getHeight() / 4 - 10, Graphics.TOP | Graphics.HCENTER);
		} catch (Exception ex) {
			System.err.println("error in drawing processing image ::>" + ex.toString());
			ex.printStackTrace();
		}
		gg.setColor(0xd8, 0x0a, 0x0a);
		gg.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		gg.drawString(owner.holdaa[0], getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
	}
}
