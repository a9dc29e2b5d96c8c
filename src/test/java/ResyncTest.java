import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velsalin.mobile.security.MobileProtector;

/** A start 30 days or more after the stored sync date re-synchronises by SMS. */
public class ResyncTest extends MidletHarness
{
	@Test
	public void startAfterThirtyDaysSendsResyncAndStoresNewKeyAndDate() throws Exception
	{
		setUpPhone("MTN");
		String oldKey = key();
		// 31 days in milliseconds, one day past the 30-day limit.
		long monthAgo = System.currentTimeMillis() - 31L * 24 * 3600 * 1000;
		new Records().setData(1, String.valueOf(monthAgo), "syncdb");

		int mark = outboxSize();
		// The restart triggers the resync by itself, with no user action.
		app.startApp();
		String sms = sentAfter(mark);
		mainMenu();

		String newKey = key();
		assertNotEquals(oldKey, newKey);
		String[] words = sms.split(" ");
		// The new key is encrypted with the old key, and words[3] is the date.
		assertEquals("4045 ?RESYNC " + new MobileProtector().encrytData(newKey, oldKey) + " " + words[3], sms);
		assertTrue(words[3].matches("[0-9]{14}"));
		// The stored sync date moves forward past the old date plus 30 days.
		assertTrue(Long.parseLong((String) new Records().getData(1, "syncdb")) > monthAgo + 30L * 24 * 3600 * 1000);
	}
}
