import java.io.File;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

/** Hosts the MIDlet in this JVM as MicroEmulator's Headless does, and acts on its screens as a user would. */
public abstract class MidletHarness
{
	/**
	 * setUpPhone types 8012345678, which the app stores with the 234 prefix.
	 */
	static final String PHONE = "2348012345678";
	static final String PIN = "1234";
	static final String WORD = "secret";
	/**
	 * Static, so one MIDlet instance is shared by every test in the JVM until setUpPhone starts
	 * another.
	 */
	static mpayment app;

	static void start() throws Exception
	{
		// The system class loader lets the tests reach the same classes and statics as the MIDlet.
		org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", "--propertiesjad", "target/mpayment.jad", "mpayment"});
		// Polls up to 10 seconds for the MIDlet to construct itself.
		for (int i = 0; i < 100 && mpayment.getInstance() == null; i++)
		{
			Thread.sleep(100);
		}
		app = mpayment.getInstance();
	}

	/** The setup path: licence, setup form, confirmation page, -Proceed-; ends on the main menu. */
	static String setUpPhone(String network) throws Exception
	{
		start();
		waitFor("LICENSE AGREEMENT");
		((ChoiceGroup) form().get(4)).setSelectedIndex(0, true);
		press("-I Agree-");
		waitFor("-|SETUP LOGIN|-", 20);
		// Phone, card number, PIN, memorable word and expiry, in form order.
		fill("8012345678", "5061234567890123", PIN, WORD, "202712");
		pick(5, network);
		return confirmAndSync("-Ok-");
	}

	/** Presses the form's command and proceeds on the confirmation page; returns the SMS that synchronises by itself. */
	static String confirmAndSync(String formCommand) throws Exception
	{
		press(formCommand);
		waitFor("CONFIRMATION PAGE");
		// The outbox is counted before -Proceed-, so the sync SMS is the first line after mark.
		int mark = outboxSize();
		press("-Proceed-");
		String sms = sentAfter(mark);
		mainMenu();
		return sms;
	}

	/** Lets a timed alert pass, then puts the app's main menu back on screen for the next test. */
	static void backToMainMenu() throws Exception
	{
		// Lets a timed alert run out for up to 4 seconds before checking the screen.
		for (int i = 0; i < 40 && current() instanceof Alert; i++)
		{
			Thread.sleep(100);
		}
		// Replaces the screen only when it is not already the main menu.
		if (!(current() instanceof List && "etzmobile".equals(current().getTitle())))
		{
			app.display.setCurrent(app.displayIndex());
		}
		mainMenu();
	}

	/** Waits for the main menu, the list that bears the MIDlet's name. */
	static List mainMenu() throws Exception
	{
		return (List) waitFor(List.class, "etzmobile", 20);
	}

	/** For the classes whose tests share one phone: sets it up on the first test, then starts each on the main menu. */
	static void onMainMenu(String network) throws Exception
	{
		// app is null only before the first setup in this JVM.
		if (app == null)
		{
			setUpPhone(network);
		}
		backToMainMenu();
	}

	static Displayable current()
	{
		return app.display.getCurrent();
	}

	static Form form()
	{
		return (Form) current();
	}

	static Displayable waitFor(String title) throws Exception
	{
		return waitFor(Displayable.class, title, 10);
	}

	static Displayable waitFor(String title, int seconds) throws Exception
	{
		return waitFor(Displayable.class, title, seconds);
	}

	/** Waits for a screen of that kind and title. */
	static Displayable waitFor(Class<?> kind, String title, int seconds) throws Exception
	{
		// seconds*10 polls of 100 ms each.
		for (int i = 0; i < seconds * 10; i++)
		{
			Displayable d = current();
			if (kind.isInstance(d) && title.equals(d.getTitle()))
			{
				return d;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no screen '" + title + "', the screen is " + current() + " '" + (current() == null ? null : current().getTitle()) + "'");
	}

	/** Waits for an alert and returns its text. */
	static String alert() throws Exception
	{
		for (int i = 0; i < 100 && !(current() instanceof Alert); i++)
		{
			Thread.sleep(100);
		}
		// Waits another 300 ms before reading the alert text.
		Thread.sleep(300);
		return ((Alert) current()).getString();
	}

	/** Presses the command of that label on the current screen. */
	static void press(String label) throws Exception
	{
		Displayable d = current();
		// getCommands is not public, so it is reached by reflection.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector all = (Vector) commands.invoke(d);
		for (int i = 0; i < all.size(); i++)
		{
			Command c = (Command) all.elementAt(i);
			if (c.getLabel().equals(label))
			{
				// Calls the MIDlet's listener directly, as a key press would.
				app.commandAction(c, d);
				return;
			}
		}
		throw new AssertionError("no command " + label + " on '" + d.getTitle() + "'");
	}

	/** Waits for a list that holds the entry of that text, and chooses it. */
	static void choose(String entry) throws Exception
	{
		for (int wait = 0; wait < 100; wait++)
		{
			if (current() instanceof List)
			{
				List list = (List) current();
				for (int i = 0; i < list.size(); i++)
				{
					// Entries are trimmed, since list entries may carry padding.
					if (list.getString(i).trim().equals(entry))
					{
						list.setSelectedIndex(i, true);
						java.lang.reflect.Field select = List.class.getDeclaredField("selCommand");
						select.setAccessible(true);
						Command command = (Command) select.get(list);
						// Uses the list's own select command when one is set, otherwise
						// List.SELECT_COMMAND.
						app.commandAction(command == null ? List.SELECT_COMMAND : command, list);
						return;
					}
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no entry " + entry + " on '" + current().getTitle() + "'");
	}

	/** Types into the text fields of the current form, in their order; null leaves one as it is. */
	static void fill(String... texts)
	{
		Form f = form();
		int next = 0;
		// Only TextFields take a slot; choice groups and other items are skipped.
		for (int i = 0; i < f.size() && next < texts.length; i++)
		{
			if (f.get(i) instanceof TextField)
			{
				if (texts[next] != null)
				{
					type((TextField) f.get(i), texts[next]);
				}
				// A null entry still uses up its field.
				next++;
			}
		}
	}

	/** MicroEmulator 2.0.4 takes numeric text only within the int range; a phone takes card and phone numbers. */
	static void type(TextField field, String text)
	{
		try
		{
			// A card number such as 5061234567890123 is beyond int, so the emulator's setString
			// throws here.
			field.setString(text);
		}
		catch (IllegalArgumentException beyondInt)
		{
			try
			{
				// Writes the text straight into the field, bypassing the numeric check.
				java.lang.reflect.Field content = TextField.class.getDeclaredField("field");
				content.setAccessible(true);
				content.set(field, text);
			}
			catch (Exception ex)
			{
				throw new AssertionError(ex);
			}
		}
	}

	static void pick(int item, String entry)
	{
		ChoiceGroup group = (ChoiceGroup) form().get(item);
		for (int i = 0; i < group.size(); i++)
		{
			if (group.getString(i).equals(entry))
			{
				group.setSelectedIndex(i, true);
				return;
			}
		}
		throw new AssertionError("no entry " + entry + " in item " + item);
	}

	/** Form, confirmation page, then the channel screen: sends by SMS and returns the outbox line once back on the main menu. */
	static String confirmAndSend(String channel) throws Exception
	{
		return confirmAndSend("-Select Line-", channel);
	}

	static String confirmAndSend(String formCommand, String channel) throws Exception
	{
		int mark = outboxSize();
		confirmAndChoose(formCommand, channel);
		String sms = sentAfter(mark);
		mainMenu();
		return sms;
	}

	/** Presses the form's command, proceeds on the confirmation page and sends on the chosen channel. */
	static void confirmAndChoose(String formCommand, String channel) throws Exception
	{
		press(formCommand);
		waitFor("CONFIRMATION PAGE");
		press("-Proceed-");
		// The channel screen is a Form titled etzmobile, and item 3 is its channel choice.
		waitFor(Form.class, "etzmobile", 10);
		pick(3, channel);
		press("-Send-");
	}

	static String scr(String pin)
	{
		return new Pinman().scramblePin(pin, key());
	}

	static String key()
	{
		// The scrambling and encryption key is the phone number in pddb record 1.
		return (String) new Records().getData(1, "pddb");
	}

	static int outboxSize() throws Exception
	{
		File outbox = new File(System.getProperty("sms.outbox"));
		// A missing outbox counts as 0 lines.
		if (!outbox.exists())
		{
			return 0;
		}
		LineNumberReader in = new LineNumberReader(new FileReader(outbox));
		while (in.readLine() != null)
		{
		}
		in.close();
		// After reading to the end, the line number is the line count.
		return in.getLineNumber();
	}

	/** Waits for the SMS sent after the outbox held mark lines. */
	static String sentAfter(int mark) throws Exception
	{
		// Waits up to 20 seconds for a new line.
		for (int i = 0; i < 200 && outboxSize() <= mark; i++)
		{
			Thread.sleep(100);
		}
		LineNumberReader in = new LineNumberReader(new FileReader(System.getProperty("sms.outbox")));
		String line = null;
		// Reads mark+1 lines, keeping the first new one. With mark 3, that is the fourth line.
		for (int i = 0; i <= mark; i++)
		{
			line = in.readLine();
		}
		in.close();
		if (line == null)
		{
			throw new AssertionError("no SMS was sent");
		}
		return line;
	}
}
