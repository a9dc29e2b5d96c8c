import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** -Exit- on the main menu ends the MIDlet. */
public class ExitTest extends MidletHarness
{
	@Test
	public void exitOnMainMenuEndsTheMidlet() throws Exception
	{
		setUpPhone("MTN");
		assertTrue(MIDletBridge.getCurrentMIDlet() == app);
		press("-Exit-");
		// Polls for up to 5 seconds while the MIDlet shuts down.
		for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == app; i++)
		{
			Thread.sleep(100);
		}
		assertNotSame(app, MIDletBridge.getCurrentMIDlet());
		// Exiting keeps the setup records.
		assertTrue(new Records().isDataAvailable("pddb"));
	}
}
