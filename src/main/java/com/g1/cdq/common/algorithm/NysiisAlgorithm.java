package com.g1.cdq.common.algorithm;

import org.apache.commons.codec.language.Nysiis;

/**
 * NYSIIS, computed by commons-codec; codes are at most six characters long.
 * 
 * 
 */
public class NysiisAlgorithm implements HashAlgorithm {

	public static final NysiisAlgorithm INSTANCE = new NysiisAlgorithm();

	private final Nysiis nysiis = new Nysiis();

	@Override
	public String getHashCode(String value) {
		return nysiis.nysiis(value);
	}
}
