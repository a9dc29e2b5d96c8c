import java.util.Calendar;
import java.util.Date;

public class popBin
{
	// the device's key: 12 digits derived from the seed digits and the day of the date
	public String getOTP2(String seed, Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		long hash = cal.get(Calendar.YEAR) * 10000L + (cal.get(Calendar.MONTH) + 1) * 100 + cal.get(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < seed.length(); i++)
		{
			hash = hash * 31 + seed.charAt(i);
		}
		return String.valueOf(1000000000000L + Math.abs(hash % 1000000000000L)).substring(1);
	}
}
