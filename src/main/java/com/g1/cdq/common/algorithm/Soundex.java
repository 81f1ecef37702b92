package com.g1.cdq.common.algorithm;

import java.text.Normalizer;

/**
 * American Soundex, computed by commons-codec. Accented letters are folded to A-Z first, so
 * "Müller" gives the same code as "Muller".
 * 
 * 
 */
public class Soundex implements HashAlgorithm {

	public static final Soundex INSTANCE = new Soundex();

	@Override
	public String getHashCode(String value) {
		return org.apache.commons.codec.language.Soundex.US_ENGLISH.soundex(asciiLetters(value));
	}

	/**
	 * @param value
	 * @return the upper-cased value with accents removed and every character other than A-Z
	 *         dropped
	 */
	static String asciiLetters(String value) {
		return Normalizer.normalize(value.toUpperCase(), Normalizer.Form.NFKD).replaceAll("[^A-Z]", "");
	}
}
