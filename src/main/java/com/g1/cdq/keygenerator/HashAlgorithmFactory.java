package com.g1.cdq.keygenerator;

import com.g1.cdq.common.algorithm.DoubleMetaphoneAlgorithm;
import com.g1.cdq.common.algorithm.HashAlgorithm;
import com.g1.cdq.common.algorithm.KoelnAlgorithm;
import com.g1.cdq.common.algorithm.MD5Algorithm;
import com.g1.cdq.common.algorithm.Metaphone;
import com.g1.cdq.common.algorithm.Metaphone3Algorithm;
import com.g1.cdq.common.algorithm.NysiisAlgorithm;
import com.g1.cdq.common.algorithm.PhonixAlgorithm;
import com.g1.cdq.common.algorithm.SonnexAlgorithm;
import com.g1.cdq.common.algorithm.Soundex;
import com.g1.cdq.common.algorithm.SpanishMetaphone;

/**
 * A factory class for creating {@link HashAlgorithm} instances.
 * 
 * 
 */
public class HashAlgorithmFactory {

	private static final HashAlgorithmFactory INSTANCE = new HashAlgorithmFactory();

	private HashAlgorithmFactory() {

	}

	public static HashAlgorithmFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @param name
	 *            the name of the {@link HashAlgorithm} to be returned. The valid names are <code>
	 * "Soundex", "Metaphone", "SpanishMetaphone", "DoubleMetaphone", "Nysiis", "Phonix", "Metaphone3", "Koeln", "MD5", "Sonnex"</code>
	 * @return an instance of the requested {@link HashAlgorithm}
	 */
	public HashAlgorithm getHashAlgorithm(String name) {
		// Checked first because switching on a null String would throw NullPointerException
		// instead.
		if (name == null)
			throw new IllegalArgumentException("Algorithm name cannot be null.");
		// Names match case-sensitively and must stay in step with the hash cases in
		// KeyElementFactory.
		switch (name) {
		case "Soundex":
			return Soundex.INSTANCE;
		case "Metaphone":
			return Metaphone.INSTANCE;
		case "SpanishMetaphone":
			return SpanishMetaphone.INSTANCE;
		case "DoubleMetaphone":
			return DoubleMetaphoneAlgorithm.INSTANCE;
		case "Nysiis":
			return NysiisAlgorithm.INSTANCE;
		case "Phonix":
			return PhonixAlgorithm.INSTANCE;
		// Metaphone3 gets a new instance per call; every other name returns one instance shared by
		// all elements using it.
		case "Metaphone3":
			return new Metaphone3Algorithm();
		case "Koeln":
			return KoelnAlgorithm.INSTANCE;
		case "MD5":
			return MD5Algorithm.INSTANCE;
		case "Sonnex":
			return SonnexAlgorithm.INSTANCE;
		default:
			throw new IllegalArgumentException("Algorithm " + name + " is not supported.");
		}

	}
}
