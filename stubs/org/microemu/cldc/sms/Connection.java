/*
 * Stand-in for the phone's SMS sender: MicroEmulator opens "sms://<number>" through this class.
 * send appends one line "<number> <text>" to the file named by the system property sms.outbox
 * (standard output when unset); a number that is not all digits fails as the network would.
 */
package org.microemu.cldc.sms;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection
{
	private String number;

	public javax.microedition.io.Connection open(String name) throws IOException
	{
		number = name.substring(name.indexOf("://") + 3);
		return this;
	}

	/**
	 * Type is ignored and always gives text, unlike JSR 120, which gives binary for
	 * BINARY_MESSAGE.
	 */
	public Message newMessage(String type)
	{
		return new Text();
	}

	public void send(Message msg) throws IOException
	{
		if (!number.matches("[0-9]+"))
		{
			throw new IOException("no such number: " + number);
		}
		String line = number + " " + ((Text) msg).payload;
		String outbox = System.getProperty("sms.outbox");
		if (outbox == null)
		{
			System.out.println(line);
			return;
		}
		synchronized (Connection.class)
		{
			PrintWriter out = new PrintWriter(new FileWriter(outbox, true));
			out.println(line);
			out.close();
		}
	}

	public void close()
	{
	}

	static class Text implements TextMessage
	{
		String payload;

		public void setPayloadText(String data)
		{
			payload = data;
		}
	}
}
