import java.util.Random;

public class Pinman
{
	// each PIN digit shifted mod 10 by the next digit of the key, cycled; whoever holds the key shifts it back
	public String scramblePin(String pin, String key)
	{
		StringBuffer scrambled = new StringBuffer();
		for (int i = 0; i < pin.length(); i++)
		{
			int shift = Character.digit(key.charAt(i % key.length()), 10);
			scrambled.append((char) ('0' + (Character.digit(pin.charAt(i), 10) + shift + 20) % 10));
		}
		System.out.println("PIN SCRAMBLED ::> ****");
		return scrambled.toString();
	}

	// a fresh random 4-digit one-time ATM access PIN
	public String getNewATMAccessCodePin(String pin)
	{
		return String.valueOf(1000 + new Random().nextInt(9000));
	}
}
