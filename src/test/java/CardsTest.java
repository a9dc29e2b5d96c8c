import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Test;

import com.velsalin.mobile.security.MobileProtector;

/** A card added is stored once sent and offered in every card list; a card deleted leaves them. */
public class CardsTest extends MidletHarness
{
	@Test
	public void addedCardIsListedAndDeletedCardIsRemoved() throws Exception
	{
		onMainMenu("MTN");
		choose("Services");
		choose("Card Management");
		choose("Add Card");
		waitFor("ADD CARD*");
		fill("Gold", "5061999988887777", PIN, "202901");
		MobileProtector des = new MobileProtector();
		// Card number and expiry are encrypted with the stored phone number, and -Add- comes
		// before the send.
		assertEquals("4045 ?AD Gold " + des.encrytData("5061999988887777", key()) + " " + des.encrytData("202901", key()) + " " + scr(PIN),
				confirmAndSend("-Add-", "|> SMS <|"));
		// The card is stored only once the request is sent.
		assertEquals("Gold", new Records().getData(1, "cddb"));
		assertTrue(balanceCards().contains("Gold"));

		choose("Services");
		choose("Card Management");
		choose("Delete Card");
		waitFor("DELETE CARD");
		fill(PIN);
		pick(1, "Gold");
		assertEquals("4045 ?DC Gold " + scr(PIN), confirmAndSend("-Delete-", "|> SMS <|"));
		// Once the only added card is deleted, cddb holds no records at all.
		assertFalse(new Records().isDataAvailable("cddb"));
		// "Default" is always offered, even when cddb is empty.
		assertEquals(Arrays.asList("Default"), balanceCards());
	}

	/** The store the card lists rest on: text of any length read back whole, a delete that keeps the others, and misses reported. */
	@Test
	public void recordsKeepTheirTextAndReportMissingRecords() throws Exception
	{
		onMainMenu("MTN");
		Records recs = new Records();
		String longName = "a card name well over thirty-two bytes long";
		recs.addData("scratchdb", "Gold");
		int id = recs.addData("scratchdb", longName);
		recs.addData("scratchdb", "Silver");
		assertEquals(longName, recs.getData(id, "scratchdb"));
		// Records are deleted by their text, not their id.
		assertTrue(recs.deleteRecord("Gold", "scratchdb"));
		assertEquals(Arrays.asList(longName, "Silver"), Arrays.asList(recs.getAllRecords("scratchdb")));

		// A missing record reads back as "" and a write to it returns 0, with no exception.
		assertEquals("", new Records().getData(9, "scratchdb"));
		assertEquals(0, new Records().setData(9, "Bronze", "scratchdb"));
	}

	/** The cards that the balance form offers; leaves the main menu on screen. */
	private static java.util.List<String> balanceCards() throws Exception
	{
		choose("Banking");
		choose("Check Balance");
		ChoiceGroup cards = (ChoiceGroup) ((javax.microedition.lcdui.Form) waitFor("BANKING>BALANCE CHECK*")).get(0);
		java.util.List<String> names = new java.util.ArrayList<String>();
		for (int i = 0; i < cards.size(); i++)
		{
			names.add(cards.getString(i));
		}
		backToMainMenu();
		return names;
	}
}
