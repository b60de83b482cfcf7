/*
 * Returns the lowercase hexadecimal MD5 of a string's bytes in the platform default charset, or
 * null for null input. bytesToHex turns each digest byte into two characters.
 */
package com.velvovan.imgOutWater.app.utils;

import java.security.MessageDigest;

public class Md5Utils {

	private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public static String md5(String string) {
		if (string == null) {
			return null;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(string.getBytes());
			return new String(bytesToHex(digest.digest()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected static char[] bytesToHex(byte[] bytes) {
		char[] result = new char[bytes.length << 1];
		int i = 0;
		for (byte b : bytes) {
			int tmp = b;
			// Masking removes the sign extension of negative bytes, and the high nibble goes
			// first, so byte 0xAB becomes "ab".
			result[i++] = HEX_DIGITS[(tmp & 0xF0) >>> 4];
			result[i++] = HEX_DIGITS[tmp & 0xF];
		}
		return result;
	}
}
