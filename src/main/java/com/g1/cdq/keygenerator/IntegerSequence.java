package com.g1.cdq.keygenerator;

/**
 * An Integer sequence maintains a counter. Each call to {@code nextValue} returns the next numeric
 * value. This should not be used in a multi-threaded or distributed set-up.
 * 
 * 
 */
public class IntegerSequence implements Sequence {
	private long count;

	public IntegerSequence(String start) {
		count = Long.valueOf(start);
	}

	@Override
	public String nextValue() {
		// Post-increment returns the current value first: start "5" yields "5", "6", "7".
		return String.valueOf(count++);
	}

}
