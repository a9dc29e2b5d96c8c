/*
 * Paints a splash screen: a rounded panel in the owner's legend colour, or dark blue when there is
 * none, a white rounded panel inset within it, and the image owner.ema with its top edge at the
 * screen's centre.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class SplashCanvas extends Canvas {
	private final Displaya owner;

	SplashCanvas(Displaya displaya) {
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

		gg.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
		gg.setColor(0xff, 0xff, 0xff);
		// The inset starts at x=10 and y=40 and measures width−20 by height−80; on a 240×320
		// screen that is a 220×240 panel at (10,40).
		gg.fillRoundRect(getWidth() - (getWidth() - 10), getHeight() - (getHeight() - 40), getWidth() - 20, getHeight() - 80, 40, 40);
		gg.setColor(10, 30, 10);
		gg.drawImage(owner.ema, getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
	}
}
