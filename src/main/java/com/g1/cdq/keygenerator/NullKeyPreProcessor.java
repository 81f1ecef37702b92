package com.g1.cdq.keygenerator;

/**
 * A pre-processor that does not perform any transformation on the input string and returns the
 * string that is passed to it.
 * 
 * 
 */
public class NullKeyPreProcessor implements KeyPreProcessor {

	@Override
	public String process(String inputString) {
		// Returns null unchanged, leaving each element to handle a missing field.
		return inputString;
	}
}
