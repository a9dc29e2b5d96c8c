import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velsalin.mobile.security.MobileProtector;

/** Setup stores the device's records and synchronises it with the operator by SMS. */
public class SetupTest extends MidletHarness
{
	@Test
	public void setupSendsSyncAndStoresTheDevice() throws Exception
	{
		String sms = setUpPhone("MTN");

		String key = key();
		assertTrue(key.matches("[0-9]+"));
		assertEquals(PHONE, new Records().getData(2, "pddb"));
		assertEquals(PIN, new Records().getData(3, "pddb"));
		assertEquals("MTN", new Records().getData(1, "scdb"));
		assertTrue(new Records().isDataAvailable("syncdb"));
		assertTrue(new Records().isDataAvailable("esadb"));
		assertEquals(WORD, new Records().getData(1, "passdb"));
		MobileProtector des = new MobileProtector();
		// The 14-digit stamp is read back from the message itself, since the test cannot know it
		// in advance.
		String date = sms.substring(sms.lastIndexOf(' ') + 1);
		assertTrue(date.matches("[0-9]{14}"));
		// The expected text is rebuilt with the same MobileProtector and Pinman calls, each given
		// PHONE, so layout is checked rather than fixed ciphertext.
		assertEquals("4045 ?SYNC " + des.encrytData(key, PHONE) + " " + des.encrytData("5061234567890123", PHONE) + " "
				+ new Pinman().scramblePin(PIN, PHONE) + " " + des.encrytData("202712", PHONE) + " etzmobile " + date, sms);
	}
}
