package com.velsalin.mobile.security;

public class LUHN
{
	// Luhn mod-10 check digit of the digits, as it is appended after them
	public int computeCheck(String digits)
	{
		int sum = 0;
		boolean doubled = true;
		for (int i = digits.length() - 1; i >= 0; i--)
		{
			int d = digits.charAt(i) - '0';
			if (doubled)
			{
				d = d * 2;
				if (d > 9)
				{
					d = d - 9;
				}
			}
			sum = sum + d;
			doubled = !doubled;
		}
		return (10 - sum % 10) % 10;
	}
}
