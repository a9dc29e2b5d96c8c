import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.List;

import org.junit.Test;

/** Any start after setup shows the splash, then the main menu. */
public class StartTest extends MidletHarness
{
	@Test
	public void startAfterSetupShowsSplashThenMainMenu() throws Exception
	{
		setUpPhone("MTN");
		app.startApp();
		// The splash is checked after one second, before the main menu replaces it.
		Thread.sleep(1000);
		assertTrue(current() instanceof Splash);
		List menu = mainMenu();
		String[] entries = new String[menu.size()];
		for (int i = 0; i < entries.length; i++)
		{
			entries[i] = menu.getString(i);
		}
		// Order and wording must match exactly.
		assertArrayEquals(new String[]{"Topup", "Banking", "Bill Payment", "Services", "Security", "Get Help"}, entries);
	}
}
