import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Test;

/** Once Security > Settings ticks the memorable-word login, a start asks for the word. */
public class LoginTest extends MidletHarness
{
	@Test
	public void memorableWordLoginOpensMenuOnlyForTheRightWord() throws Exception
	{
		setUpPhone("MTN");
		choose("Security");
		waitFor("| SECURITY |");
		choose("Settings");
		waitFor("->SECURITY SETTINGS*");
		((ChoiceGroup) form().get(0)).setSelectedIndex(0, true);
		fill(WORD);
		press("-Go-");
		assertEquals(Locale.secUpdateSuccessful(), alert());
		assertEquals("yes", new Records().getData(2, "passdb"));

		// Calling startApp again stands in for a restart of the MIDlet.
		app.startApp();
		waitFor("->USER LOGIN*", 20);
		fill("wrong");
		press("-Login-");
		assertEquals(Locale.memorableWordInvalid(), alert());
		waitFor("->USER LOGIN*");
		fill(WORD);
		press("-Login-");
		mainMenu();
	}
}
