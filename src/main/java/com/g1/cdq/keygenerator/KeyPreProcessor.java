package com.g1.cdq.keygenerator;

/**
 * The interface for generating key preprocessor.
 * 
 * 
 */
public interface KeyPreProcessor {
	/**
	 * A preprocessor applies transformations to the input string before computing the final key.
	 * 
	 * @param inputString
	 * @return the processed string.
	 */
	public String process(String inputString);
}
