import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

/** The three help pages, each title with its text. */
public class HelpTest extends MidletHarness
{
	@Test
	public void helpPagesShowTheirTitlesAndTexts() throws Exception
	{
		setUpPhone("MTN");
		String[][] pages = {
				{"About Topup", "TOPUP HELP"}, {"About Banking", "BANKING HELP"}, {"About Bill Payment", "BILLPAYMENT HELP"}};
		String[][] titles = {Locale.helpPanelTopup(), Locale.helpPanelBanking(), Locale.helpPanelBillpayment()};
		String[][] texts = {Locale.helpPanelTopupContent(), Locale.helpPanelBankingContent(), Locale.helpPanelBillpaymentContent()};
		for (int p = 0; p < pages.length; p++)
		{
			choose("Get Help");
			choose(pages[p][0]);
			Form page = (Form) waitFor(pages[p][1]);
			for (int i = 0; i < titles[p].length; i++)
			{
				// Each section takes four items, with its title at 4i and its text at 4i+2.
				assertEquals(titles[p][i], ((Legends) page.get(4 * i)).laybelz);
				assertEquals(texts[p][i], ((StringItem) page.get(4 * i + 2)).getText());
			}
			backToMainMenu();
		}
	}
}
