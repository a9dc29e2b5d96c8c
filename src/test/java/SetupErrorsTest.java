import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Test;

/** The licence agreement on first start, and the setup form's checks before anything is stored. */
public class SetupErrorsTest extends MidletHarness
{
	@Test
	public void licenceMustBeTickedAndSetupRefusesShortOrMissingDetails() throws Exception
	{
		start();
		waitFor("LICENSE AGREEMENT");
		press("-I Agree-");
		// Pressing agree without ticking the box only raises an alert and returns to the
		// agreement.
		assertEquals(Locale.acceptLicense(), alert());
		waitFor("LICENSE AGREEMENT");
		((ChoiceGroup) form().get(4)).setSelectedIndex(0, true);
		press("-I Agree-");
		waitFor("-|SETUP LOGIN|-", 20);

		fill("8012345678", "506123456789", PIN, WORD, "202712");
		pick(5, "MTN");
		press("-Ok-");
		assertEquals(Locale.fieldDetails(), alert());

		waitFor("-|SETUP LOGIN|-");
		// The 16-digit second value passes here, so the four-digit date is the first thing
		// refused.
		fill(null, "5061234567890123", null, null, "2027");
		press("-Ok-");
		assertEquals(Locale.invalidDate(), alert());

		waitFor("-|SETUP LOGIN|-");
		fill(null, null, null, null, "202712");
		pick(5, "--");
		press("-Ok-");
		assertEquals(Locale.selectNetworkProvider(), alert());
		// After all three refusals nothing has been stored under pddb.
		assertFalse(new Records().isDataAvailable("pddb"));
	}
}
