package com.velsalin.mobile.security;

import java.util.Calendar;

public class AccessEncoder
{
	// the current time as yyyyMMddHHmmss
	public String getSystemDate()
	{
		Calendar cal = Calendar.getInstance();
		return cal.get(Calendar.YEAR) + twoDigits(cal.get(Calendar.MONTH) + 1) + twoDigits(cal.get(Calendar.DAY_OF_MONTH))
				+ twoDigits(cal.get(Calendar.HOUR_OF_DAY)) + twoDigits(cal.get(Calendar.MINUTE)) + twoDigits(cal.get(Calendar.SECOND));
	}

	// a 6-digit code from the phone number, the PIN and the current minute
	public String getTimeESACode(String phone, String pin)
	{
		String text = phone + pin + System.currentTimeMillis() / 60000;
		long hash = 7;
		for (int i = 0; i < text.length(); i++)
		{
			hash = hash * 31 + text.charAt(i);
		}
		return String.valueOf(1000000 + Math.abs(hash % 1000000)).substring(1);
	}

	private String twoDigits(int value)
	{
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
