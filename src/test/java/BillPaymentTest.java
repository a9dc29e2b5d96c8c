import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** Utilities, postpaid, merchant payments and bill checks. */
public class BillPaymentTest extends MidletHarness
{
	@Before
	public void phoneIsSetUp() throws Exception
	{
		onMainMenu("MTN");
		choose("Bill Payment");
	}

	@Test
	public void utilitiesBill() throws Exception
	{
		choose("Utilities & Other Bills");
		waitFor("BILL PAY> UTILITIES*");
		fill("PHCN", "77001", "5000", PIN);
		// The SMS order is biller, amount, customer number, which differs from the form order.
		assertEquals("4045 ?BILL Default CA PHCN 5000 77001 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void postpaidBillOfTheStoredNetwork() throws Exception
	{
		choose("MTN POSTPAID");
		waitFor("BILL PAY>POSTPAID*");
		fill("8031234", "2000", PIN);
		// MTNPOST follows from the network stored at setup.
		assertEquals("4045 ?BILL Default CA MTNPOST 2000 8031234 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void payMerchant() throws Exception
	{
		choose("Pay Merchant");
		waitFor("BILL PAY>PAY MERCHANT*");
		fill("SHOPRITE", "1500", PIN);
		assertEquals("4045 ?P Default CA SHOPRITE 1500 " + scr(PIN), confirmAndSend("|> SMS <|"));
	}

	@Test
	public void checkBill() throws Exception
	{
		choose("Check Bill");
		waitFor("BILL PAY>CHECK BILL*");
		fill("PHCN", "77001");
		// Check Bill sends no card and no PIN.
		assertEquals("4045 ?CBILL PHCN 77001", confirmAndSend("|> SMS <|"));
	}
}
