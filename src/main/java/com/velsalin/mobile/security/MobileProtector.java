package com.velsalin.mobile.security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MobileProtector
{
	// DES/ECB/PKCS5Padding keyed by the first 8 characters of the key (padded with '0'), as upper-case hex
	public String encrytData(String data, String key)
	{
		StringBuffer hex = new StringBuffer();
		try
		{
			String keyText = (key + "00000000").substring(0, 8);
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyText.getBytes("UTF-8"), "DES"));
			byte[] sealed = cipher.doFinal(data.getBytes("UTF-8"));
			for (int i = 0; i < sealed.length; i++)
			{
				hex.append("0123456789ABCDEF".charAt((sealed[i] >> 4) & 0x0F));
				hex.append("0123456789ABCDEF".charAt(sealed[i] & 0x0F));
			}
		}
		catch (Exception ex)
		{
			System.err.println("Error in encrypting data is ::> " + ex.toString());
			ex.printStackTrace();
		}
		return hex.toString();
	}
}
