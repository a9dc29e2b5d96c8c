import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

/** Balance, last five transactions and the three funds transfers. */
public class BankingTest extends MidletHarness
{
	@Before
	public void phoneIsSetUp() throws Exception
	{
		onMainMenu("GLO");
		choose("Banking");
	}

	@Test
	public void balanceAndLastFiveAreSentToTheBankingShortCode() throws Exception
	{
		choose("Check Balance");
		waitFor("BANKING>BALANCE CHECK*");
		fill(PIN);
		// A phone set up on GLO sends to 31030. The PIN is scrambled with the stored phone number
		// as key.
		assertEquals("31030 ?B Default CA " + scr(PIN), confirmAndSend("|> SMS <|"));
		choose("Banking");
		choose("Last-5 Trans");
		waitFor("BANKING>LAST 5 TRANS*");
		fill(PIN);
		assertEquals("31030 ?L Default CA " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void transferToCardNumber() throws Exception
	{
		choose("Funds Transfer");
		choose("Card Number");
		waitFor("TRANSFER>CARD#/MOBILE#*");
		press("-Select from FBL-");
		// With no stored beneficiaries, the list button raises an alert instead.
		assertEquals(Locale.noBenefactors(), alert());

		// Beneficiaries are stored straight into the store as "name*number".
		new Records().addData("frequenttab", "Mum*0803123456");
		waitFor("TRANSFER>CARD#/MOBILE#*");
		press("-Select from FBL-");
		choose("Mum");
		waitFor("TRANSFER>CARD#/MOBILE#*");
		assertEquals("0803123456", ((TextField) form().get(0)).getString());
		// null skips the card-number field, which keeps the number the list filled in.
		fill(null, "5000", PIN);
		assertEquals("31030 ?T Default CA 0803123456 5000 " + scr(PIN), confirmAndSend("|> SMS <|"));

		// a beneficiary stored at more than 32 bytes comes back whole, and the list leaves the bank codes as they were
		new Records().addData("frequenttab", "Auntie Oluwaseun Adebayo*0803999999");
		choose("Banking");
		choose("Funds Transfer");
		choose("Card Number");
		waitFor("TRANSFER>CARD#/MOBILE#*");
		press("-Select from FBL-");
		choose("Auntie Oluwaseun Adebayo");
		waitFor("TRANSFER>CARD#/MOBILE#*");
		assertEquals("0803999999", ((TextField) form().get(0)).getString());
		backToMainMenu();
		choose("Banking");
		choose("Funds Transfer");
		choose("Bank Accounts");
		waitFor("TRANSFER>BANK ACCOUNT*");
		// pick fails if UBA is gone, so this checks that the bank list survived the beneficiary
		// list.
		pick(0, "UBA");
		backToMainMenu();
	}

	@Test
	public void transferToAnyMobileNeedsSixDigitAccessCode() throws Exception
	{
		choose("Funds Transfer");
		choose("Any Mobile Phone");
		waitFor("TRANSFER>ANY MOBILE*");
		fill("2348098765432", "2500", "123456", PIN);
		// The six-digit access code is scrambled with the same key as the PIN.
		assertEquals("31030 ?MT Default CA 2348098765432 2500 " + scr("123456") + " " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void transferToBankAccount() throws Exception
	{
		choose("Funds Transfer");
		choose("Bank Accounts");
		waitFor("TRANSFER>BANK ACCOUNT*");
		pick(0, "UBA");
		fill("0123456789", "7000", PIN);
		assertEquals("31030 ?TA Default CA 150 0123456789 7000 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}
}
