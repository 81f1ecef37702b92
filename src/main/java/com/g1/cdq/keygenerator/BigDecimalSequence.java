package com.g1.cdq.keygenerator;

import java.math.BigDecimal;

/**
 * A BigDecimal sequence maintains a counter. Each call to {@code nextValue} returns the next numeric
 * value. This should not be used in a multi-threaded or distributed set-up.
 * 
 * 
 */
public class BigDecimalSequence implements Sequence {
	private BigDecimal count;

	/**
	 * start must be a numeric string; its scale is kept, so "1.5" yields 1.5, 2.5, 3.5.
	 */
	public BigDecimalSequence(String start) {
		count = new BigDecimal(start);
	}

	@Override
	public String nextValue() {
		// The value is captured before incrementing, so the first call returns start itself.
		String countString = String.valueOf(count);
		count = count.add(BigDecimal.ONE);
		return countString;
	}

}
