import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Before;
import org.junit.Test;

/** Change PIN, change memorable word and the two security settings. */
public class SecurityTest extends MidletHarness
{
	@Before
	public void phoneIsSetUp() throws Exception
	{
		onMainMenu("MTN");
		choose("Security");
	}

	@Test
	public void changePinSendsOldAndNewAndStoresNewPin() throws Exception
	{
		choose("Change PIN");
		waitFor("->CHANGE PIN*");
		fill(PIN, "9876", "9876");
		assertEquals("4045 ?CP Default CA " + scr(PIN) + " " + scr("9876"), confirmAndSend("|> SMS <|"));
		// The new PIN is stored once the request is sent.
		assertEquals("9876", new Records().getData(3, "pddb"));
	}

	@Test
	public void changeMemorableWordStoresNewWord() throws Exception
	{
		choose("Change Memorable Word");
		waitFor("->CHANGE PASSWORD*");
		fill(WORD, "newword", "newword");
		press("-Select Line-");
		assertEquals(Locale.memorableChanged(), alert());
		assertEquals("newword", new Records().getData(1, "passdb"));
		// The word is put back because the following tests share this phone.
		new Records().setData(1, WORD, "passdb");
		backToMainMenu();
	}

	@Test
	public void settingsStoreBothFlags() throws Exception
	{
		choose("Settings");
		waitFor("->SECURITY SETTINGS*");
		((ChoiceGroup) form().get(0)).setSelectedFlags(new boolean[]{false, true});
		fill(WORD);
		press("-Go-");
		assertEquals(Locale.secUpdateSuccessful(), alert());
		assertEquals("no", new Records().getData(2, "passdb"));
		assertEquals("yes", new Records().getData(3, "passdb"));
		backToMainMenu();
	}
}
