import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velsalin.mobile.security.MobileProtector;

/** Change setup re-synchronises with new details and stores them once sent. */
public class ChangeSetupTest extends MidletHarness
{
	@Test
	public void changeSetupSendsSyncAndStoresNewDetails() throws Exception
	{
		setUpPhone("MTN");
		long before = System.currentTimeMillis();
		choose("Services");
		choose("Utilities");
		choose("Change Setup");
		waitFor("Change Setup");
		fill("8098765432", "5061222233334444", "4321", "203001");
		// Item 4 of the Change Setup form is the network choice.
		pick(4, "GLO");
		String sms = confirmAndSync("-Go-");

		// The stored number is 234 followed by the typed 8098765432.
		String phone = "2348098765432";
		String key = key();
		MobileProtector des = new MobileProtector();
		// The date is taken from the SMS itself, as the app stamps it at send time.
		String date = sms.substring(sms.lastIndexOf(' ') + 1);
		// Everything in the message is keyed by the new phone number, not the old one.
		assertEquals("4045 ?SYNC " + des.encrytData(key, phone) + " " + des.encrytData("5061222233334444", phone) + " "
				+ new Pinman().scramblePin("4321", phone) + " " + des.encrytData("203001", phone) + " etzmobile " + date, sms);
		assertEquals(phone, new Records().getData(2, "pddb"));
		assertEquals("4321", new Records().getData(3, "pddb"));
		assertEquals("GLO", new Records().getData(1, "scdb"));
		// The sync date is stored in milliseconds, no earlier than the start of this test.
		assertTrue(Long.parseLong((String) new Records().getData(1, "syncdb")) >= before);
	}
}
