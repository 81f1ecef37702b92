/*
 * Picks a spec's pre-processor from its sort type. CHARS and TERMS, matched case-sensitively,
 * select sorters, and anything else passes the value through.
 */
package com.g1.cdq.keygenerator;

/**
 * A flexible implementation of the {@link PreProcessorFactory}.
 * 
 * 
 */
public class PreProcessorFactoryImpl implements PreProcessorFactory {

	@Override
	public KeyPreProcessor createPreProcessor(KeyElementSpec elementSpec) {
		String sortType = elementSpec.getSortType();
		// Checked first because switching on a null string throws.
		if (sortType == null)
			return new NullKeyPreProcessor();
		switch (sortType) {
		case "CHARS":
			return new SortCharsKeyPreProcessor();
		case "TERMS":
			return new SortTermsKeyPreProcessor();

		default:
			return new NullKeyPreProcessor();
		}
	}
}
