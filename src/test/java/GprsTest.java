import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.OutputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpsServer;

/** Requests over GPRS to the operator's server over TLS, and each channel offering the other when it fails. */
public class GprsTest extends MidletHarness
{
	@Before
	public void phoneIsSetUp() throws Exception
	{
		onMainMenu("MTN");
	}

	@Test
	public void balanceByGprsShowsTheServersAnswer() throws Exception
	{
		HttpsServer server = PaymentServer.start("target/payments.jks");
		try
		{
			checkBalance("|> GPRS <|");
			assertEquals("B request from " + PHONE + " received", serverAnswer());
		}
		finally
		{
			server.stop(0);
		}
		backToMainMenu();
	}

	@Test
	public void longAnswerWithoutLengthIsShownWhole() throws Exception
	{
		HttpsServer server = PaymentServer.start("target/payments.jks");
		final StringBuilder answer = new StringBuilder();
		while (answer.length() < 300)
		{
			answer.append("B request received and answered in full. ");
		}
		// Replaces the server's handler for this path with one that streams the long answer.
		server.removeContext("/mywap/processgprsrequest.jsp");
		server.createContext("/mywap/processgprsrequest.jsp", exchange -> {
			// A length of 0 makes the server send the body chunked, with no Content-Length.
			exchange.sendResponseHeaders(200, 0);
			OutputStream out = exchange.getResponseBody();
			// The flush between the two writes makes the answer arrive in more than one piece.
			out.write(answer.substring(0, 100).getBytes("UTF-8"));
			out.flush();
			out.write(answer.substring(100).getBytes("UTF-8"));
			out.close();
		});
		try
		{
			checkBalance("|> GPRS <|");
			assertEquals(answer.toString(), serverAnswer());
		}
		finally
		{
			server.stop(0);
		}
		backToMainMenu();
	}

	@Test
	public void failedGprsOffersSmsInFrenchToo() throws Exception
	{
		checkBalance("|> GPRS <|");
		// No server is started, so the GPRS request fails.
		waitFor("GPRS Failed", 20);
		Field language = Locale.class.getDeclaredField("language");
		language.setAccessible(true);
		// The language is switched through the static field. The finally block restores ENGLISH so
		// later tests sharing the app stay in English.
		language.set(null, "FRENCH");
		try
		{
			String prompt = channelOffer().getString();
			assertNotNull(prompt);
			// The alert text must equal what Locale gives while FRENCH is set.
			assertEquals(Locale.alertTrySMS(), prompt);
		}
		finally
		{
			language.set(null, "ENGLISH");
		}
		backToMainMenu();
	}

	@Test
	public void failedSmsOffersGprsAndFailedGprsOffersSms() throws Exception
	{
		HttpsServer server = PaymentServer.start("target/payments.jks");
		// With network OTHERS the SMS send fails.
		new Records().setData(1, "OTHERS", "scdb");
		int mark = outboxSize();
		checkBalance("|> SMS <|");
		waitFor("SMS Failed", 20);
		press("-Yes-");
		assertEquals("B request from " + PHONE + " received", serverAnswer());
		// Stopping the server here makes the later GPRS attempt fail.
		server.stop(0);
		// The GPRS retry added nothing to the SMS outbox.
		assertEquals(mark, outboxSize());
		backToMainMenu();

		// Back on MTN, so the SMS fallback goes to 4045 and succeeds.
		new Records().setData(1, "MTN", "scdb");
		checkBalance("|> GPRS <|");
		waitFor("GPRS Failed", 20);
		channelOffer();
		press("-Yes-");
		assertEquals("4045 ?B Default CA " + scr(PIN), sentAfter(mark));
		mainMenu();
	}

	private static void checkBalance(String channel) throws Exception
	{
		choose("Banking");
		choose("Check Balance");
		waitFor("BANKING>BALANCE CHECK*");
		fill(PIN);
		confirmAndChoose("-Select Line-", channel);
	}

	/** Waits for the alert that offers the other channel after a failure. */
	private static Alert channelOffer() throws Exception
	{
		// Waits up to 10 seconds. Only a CONFIRMATION alert counts as the offer of the other
		// channel.
		for (int i = 0; i < 100 && !(current() instanceof Alert && ((Alert) current()).getType() == AlertType.CONFIRMATION); i++)
		{
			Thread.sleep(100);
		}
		return (Alert) current();
	}

	private static String serverAnswer() throws Exception
	{
		Form answer = (Form) waitFor("Response From Server", 20);
		// Item 1 of the response form holds the server's text.
		return ((StringItem) answer.get(1)).getText();
	}
}
