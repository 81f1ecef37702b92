package com.g1.cdq.common.algorithm;

import com.google.refine.clustering.binning.Metaphone3Keyer;

/**
 * The primary code of Metaphone 3, computed by OpenRefine's Metaphone3Keyer.
 * 
 * 
 */
public class Metaphone3Algorithm implements HashAlgorithm {

	private final Metaphone3Keyer keyer = new Metaphone3Keyer();

	@Override
	public String getHashCode(String value) {
		return keyer.key(value);
	}
}
