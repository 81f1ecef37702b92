/*
 * Wraps one commons-codec Metaphone encoder, shared through INSTANCE, and returns its code for the
 * value unchanged.
 */
package com.g1.cdq.common.algorithm;

/**
 * Metaphone, computed by commons-codec.
 * 
 * 
 */
public class Metaphone implements HashAlgorithm {

	public static final Metaphone INSTANCE = new Metaphone();

	private final org.apache.commons.codec.language.Metaphone metaphone = new org.apache.commons.codec.language.Metaphone();

	@Override
	public String getHashCode(String value) {
		return metaphone.metaphone(value);
	}
}
