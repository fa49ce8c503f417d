/*
 * Checks that encodeMD5String writes each digest byte as two hex digits, using an input whose
 * digest begins with a byte below 16.
 */
package com.taldadex.sleepcareIII.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5Test {

	@Test
	public void aDigestStartingWithAZeroByteKeepsAll32HexDigits() {
		assertEquals("0cc175b9c0f1b6a831c399e269772661", MD5.encodeMD5String("a"));
	}
}
