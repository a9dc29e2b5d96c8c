import java.security.SecureRandom;

public class Pinman
{
	// each PIN digit shifted mod 10 by the next digit of the key, cycled; whoever holds the key shifts it back
	public String scramblePin(String pin, String key)
	{
		StringBuffer scrambled = new StringBuffer();
		for (int i = 0; i < pin.length(); i++)
		{
			int shift = Character.digit(key.charAt(i % key.length()), 10);
			// Worked example: PIN 1234 with key 2348… shifts by 2,3,4,8, giving 3,5,7,2 (4+8=12,
			// kept as 2). An empty key with a non-empty PIN divides by zero.
			scrambled.append((char) ('0' + (Character.digit(pin.charAt(i), 10) + shift + 20) % 10));
		}
		System.out.println("PIN SCRAMBLED ::> ****");
		return scrambled.toString();
	}

	// a fresh 4-digit one-time ATM access PIN from a cryptographic random generator
	public String getNewATMAccessCodePin(String pin)
	{
		// nextInt(9000) gives 0..8999, so the result is always 1000..9999 and never has a leading
		// zero.
		return String.valueOf(1000 + new SecureRandom().nextInt(9000));
	}
}
