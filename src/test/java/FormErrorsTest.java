import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** The checks that the request forms make before anything is sent. */
public class FormErrorsTest extends MidletHarness
{
	@Before
	public void phoneIsSetUp() throws Exception
	{
		onMainMenu("MTN");
	}

	@Test
	public void pinOfThreeDigitsIsRefused() throws Exception
	{
		choose("Banking");
		choose("Check Balance");
		waitFor("BANKING>BALANCE CHECK*");
		// Any PIN shorter than four digits is refused before sending.
		fill("123");
		press("-Select Line-");
		assertEquals(Locale.ensureTyped(), alert());
	}

	@Test
	public void accessCodeMustHaveSixDigits() throws Exception
	{
		choose("Banking");
		choose("Funds Transfer");
		choose("Any Mobile Phone");
		waitFor("TRANSFER>ANY MOBILE*");
		fill("2348098765432", "2500", "12345", PIN);
		press("-Select Line-");
		assertEquals(Locale.validateAccessCode(), alert());
	}

	@Test
	public void newPinMustMatchItsConfirmation() throws Exception
	{
		choose("Security");
		choose("Change PIN");
		waitFor("->CHANGE PIN*");
		fill(PIN, "9876", "9875");
		press("-Select Line-");
		assertEquals(Locale.oldNewPinMatch(), alert());
		// A refused change leaves the stored PIN as it was.
		assertEquals(PIN, new Records().getData(3, "pddb"));
	}

	@Test
	public void wrongCurrentMemorableWordIsRefused() throws Exception
	{
		choose("Security");
		choose("Change Memorable Word");
		waitFor("->CHANGE PASSWORD*");
		fill("wrong", "newword", "newword");
		press("-Select Line-");
		assertEquals(Locale.currentMemorableInvalid(), alert());
		// A refused change leaves the stored word as it was.
		assertEquals(WORD, new Records().getData(1, "passdb"));
	}

	@Test
	public void defaultCardCannotBeDeleted() throws Exception
	{
		choose("Services");
		choose("Card Management");
		choose("Delete Card");
		waitFor("DELETE CARD");
		fill(PIN);
		pick(1, "Default");
		press("-Delete-");
		assertEquals(Locale.deleteDefault(), alert());
	}
}
