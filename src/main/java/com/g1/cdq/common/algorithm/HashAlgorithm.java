package com.g1.cdq.common.algorithm;

/**
 * A hash algorithm computes a code from a value, such as a phonetic code or a message digest.
 * 
 * 
 */
public interface HashAlgorithm {
	/**
	 * @param value
	 *            the value to encode, not null
	 * @return the code of the value, never null
	 */
	public String getHashCode(String value);
}
