package com.g1.cdq.common.algorithm;

import org.apache.commons.codec.language.ColognePhonetic;

/**
 * The Cologne phonetic (Kölner Phonetik) for German names, computed by commons-codec.
 * 
 * 
 */
public class KoelnAlgorithm implements HashAlgorithm {

	public static final KoelnAlgorithm INSTANCE = new KoelnAlgorithm();

	private final ColognePhonetic colognePhonetic = new ColognePhonetic();

	@Override
	public String getHashCode(String value) {
		return colognePhonetic.colognePhonetic(value);
	}
}
