package com.g1.cdq.keygenerator;

/**
 * A sequence used inside the {@code KeyGenerator} for generating unique values.
 * 
 * 
 */
public interface Sequence {
	/**
	 * @return The next value of the sequence
	 */
	public String nextValue();
}
