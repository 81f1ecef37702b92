package com.g1.cdq.keygenerator;

import java.util.Map;

/**
 * A sequence type key element returns the next available value from a sequence.
 * 
 * 
 */
public class SequenceElement implements KeyElement {

	private Sequence sequence;

	@Override
	public String digest(Map inputRecord) {
		// The record is ignored; each call advances the sequence.
		return sequence.nextValue();
	}

	@Override
	public void configure(KeyElementSpec elementSpec) {
		// Matched by substring. Every type other than date-time or UUID, such as SeqNum and
		// DbSeqNum, needs a numeric start.
		if (elementSpec.getElementType().contains("DateTime")) {
			sequence = new DateTimeSequence();
		} else if (elementSpec.getElementType().contains("UUID")) {
			sequence = new UUIDSequence();
		} else {
			sequence = new BigDecimalSequence(elementSpec.getStart());
		}

	}

}
