import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

import com.velsalin.mobile.security.AccessEncoder;
import com.velsalin.mobile.security.CardAudit;
import com.velsalin.mobile.security.LUHN;
import com.velsalin.mobile.security.MobileProtector;

/** The card number checks, and the rules of the security classes that every request rests on. */
public class SecurityRulesTest
{
	@Test
	public void cardAuditDeducesCardAndTrack2WithLuhnDigit()
	{
		LUHN luhn = new LUHN();
		// 7992739871 takes Luhn check digit 3.
		assertEquals(3, luhn.computeCheck("7992739871"));
		assertEquals(1, luhn.computeCheck("411111111111111"));
		assertEquals(0, luhn.computeCheck("0"));
		CardAudit audit = new CardAudit();
		// The track 2 is the 6-digit prefix, the first 12 card digits, 00, and a Luhn digit over
		// those 18 digits.
		assertEquals("506100799273987100" + luhn.computeCheck("506100799273987100"), audit.deduceTrack2FromCard("506100", "7992739871000000"));
		// The expected card is the 12 digits after the prefix, then 000, then a Luhn digit over
		// those 12 digits.
		assertEquals("799273987100000" + luhn.computeCheck("799273987100"), audit.deduceCardFromTrack2("5061007992739871004=2512"));
	}

	@Test
	public void scrambledPinKeepsLengthAndDigitsAndChangesWithKey()
	{
		// With shifts 2,3,4,8 from the key, 1234 becomes 3572.
		String one = new Pinman().scramblePin("1234", "2348012345678");
		String other = new Pinman().scramblePin("1234", "9876543210");
		assertTrue(one.matches("[0-9]{4}"));
		assertEquals(one, new Pinman().scramblePin("1234", "2348012345678"));
		assertNotEquals(one, other);
		assertNotEquals("1234", one);
	}

	@Test
	public void otpIsDigitsFixedForTheDayAndChangesWithTheDate()
	{
		Date today = new Date();
		String otp = new popBin().getOTP2("1801223480123", today);
		assertTrue(otp.matches("[0-9]+"));
		// A separate Date of the same instant must give the same OTP.
		assertEquals(otp, new popBin().getOTP2("1801223480123", new Date(today.getTime())));
		// One day later gives a different OTP.
		assertNotEquals(otp, new popBin().getOTP2("1801223480123", new Date(today.getTime() + 24L * 3600 * 1000)));
		assertNotEquals(otp, new popBin().getOTP2("1801223480124", today));
	}

	@Test
	public void encryptionIsUpperHexAndChangesWithTheKey()
	{
		String sealed = new MobileProtector().encrytData("5061234567890123", "2348012345678");
		// Upper-case hex in 16-character groups, which are 8-byte blocks.
		assertTrue(sealed.matches("([0-9A-F]{16})+"));
		assertEquals(sealed, new MobileProtector().encrytData("5061234567890123", "2348012345678"));
		assertNotEquals(sealed, new MobileProtector().encrytData("5061234567890123", "2348098765432"));
	}

	@Test
	public void esaCodeHasSixDigits()
	{
		assertTrue(new AccessEncoder().getTimeESACode("2348012345678", "1234").matches("[0-9]{6}"));
		// The system date is 14 digits beginning with 20.
		assertTrue(new AccessEncoder().getSystemDate().matches("20[0-9]{12}"));
	}
}
