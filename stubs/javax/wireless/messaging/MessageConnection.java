/*
 * Stand-in for the phone's JSR 120 Wireless Messaging API (no registry serves it).
 * Only what the MIDlet calls; the phone would supply the real one.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection
{
	Message newMessage(String type);

	void send(Message msg) throws IOException;
}
