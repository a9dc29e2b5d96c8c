import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** Airtime top-up for oneself and for a third party, sent to the network's top-up short code. */
public class TopupTest extends MidletHarness
{
	@Before
	public void phoneIsSetUp() throws Exception
	{
		// Each test starts on the main menu of a phone set up for MTN.
		onMainMenu("MTN");
	}

	@Test
	public void selfTopupSendsVoucherRequest() throws Exception
	{
		choose("Topup");
		choose("Self");
		waitFor("TOPUP>SELF");
		choose("MTN");
		waitFor("TOPUP>SELF*");
		// A listed network offers its values in item 0, while OTHERS takes provider and value
		// typed.
		pick(0, "400");
		fill("1", PIN);
		// The PIN always comes last and only in scrambled form.
		assertEquals("4045 ?V Default CA MTN 400 1 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void selfTopupWithOtherProviderTakesTypedProviderAndValue() throws Exception
	{
		choose("Topup");
		choose("Self");
		waitFor("TOPUP>SELF");
		choose("OTHERS");
		waitFor("TOPUP>SELF*");
		fill("VODACOM", "300", "2", PIN);
		assertEquals("4045 ?V Default CA VODACOM 300 2 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void thirdPartyTopupSendsTargetPhone() throws Exception
	{
		choose("Topup");
		choose("Third Party");
		waitFor("TOPUP>3RD PARTY");
		choose("MTN");
		waitFor("TOPUP>3RD PARTY*");
		pick(0, "400");
		fill("2348098765432", "1", PIN);
		// This message differs from the self top-up only by the target number between network and
		// value.
		assertEquals("4045 ?V Default CA MTN 2348098765432 400 1 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}
}
