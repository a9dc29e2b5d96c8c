package com.mobile.util;

import java.io.UnsupportedEncodingException;

public class URLEncoder
{
	// MIDP has no URL encoder: form URL encoding is handed on to the host JVM's
	public static String encode(String s, String enc) throws UnsupportedEncodingException
	{
		return java.net.URLEncoder.encode(s, enc);
	}
}
