package com.g1.cdq.common.algorithm;

import org.apache.commons.codec.language.DoubleMetaphone;

/**
 * The primary code of Double Metaphone, computed by commons-codec.
 * 
 * 
 */
public class DoubleMetaphoneAlgorithm implements HashAlgorithm {

	public static final DoubleMetaphoneAlgorithm INSTANCE = new DoubleMetaphoneAlgorithm();

	private final DoubleMetaphone doubleMetaphone = new DoubleMetaphone();

	@Override
	public String getHashCode(String value) {
		// commons-codec gives null for a value without letters.
		String code = doubleMetaphone.doubleMetaphone(value);
		return code == null ? "" : code;
	}
}
