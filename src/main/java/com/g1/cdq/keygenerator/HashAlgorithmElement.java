package com.g1.cdq.keygenerator;

import com.g1.cdq.common.algorithm.HashAlgorithm;

import java.util.Map;

/**
 * The {@link HashAlgorithmElement} uses one of the implemented {@link HashAlgorithm} for computing
 * the digest for an incoming record.
 * 
 * 
 */
public class HashAlgorithmElement implements KeyElement {
	private static final HashAlgorithmFactory HASH_ALGORITHM_FACTORY = HashAlgorithmFactory.getInstance();

	private String sourceField;
	private HashAlgorithm algorithm;

	@Override
	public String digest(Map inputRecord) {
		// A missing source field is hashed as the empty string.
		String value = (String) inputRecord.get(sourceField);
		if (value == null)
			value = "";
		return algorithm.getHashCode(value);
	}

	@Override
	public void configure(KeyElementSpec elementSpec) {
		this.sourceField = elementSpec.getSourceField();
		// The element type doubles as the algorithm name, so it must be one HashAlgorithmFactory
		// accepts, or configure throws.
		this.algorithm = HASH_ALGORITHM_FACTORY.getHashAlgorithm(elementSpec.getElementType());
	}

}
