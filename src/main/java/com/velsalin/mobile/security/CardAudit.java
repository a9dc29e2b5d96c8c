package com.velsalin.mobile.security;

import java.text.DecimalFormat;

public class CardAudit
{
	public String deduceCardFromTrack2(String track2)
	{
		DecimalFormat cardnum_luhn_fmt = new DecimalFormat("0000");
		LUHN mod10  = new LUHN();
		
		String cardnum = "";
		try
		{
			cardnum = track2.substring(6,18);
			cardnum = cardnum + cardnum_luhn_fmt.format(mod10.computeCheck(cardnum));
		}
		catch (Exception ex)
		{
			cardnum = "";
			ex.printStackTrace();
		}
		
		return cardnum;
	}
		
	public String deduceTrack2FromCard(String bin, String cardnum)
	{
		LUHN mod10  = new LUHN();
		
		String track2 = "";
		try
		{
			track2 = bin + cardnum.substring(0,12);
			track2 = track2 + mod10.computeCheck(track2); 
		}
		catch (Exception ex)
		{
			track2 = "";
			ex.printStackTrace();
		}
		
		return track2;
	}
}
