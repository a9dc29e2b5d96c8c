/*
 * Stand-in for the phone's JSR 120 Wireless Messaging API (no registry serves it).
 * Only what the MIDlet calls; the phone would supply the real one.
 */
package javax.wireless.messaging;

public interface Message
{
}
