package com.g1.cdq.keygenerator;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The consonant digest element removes all vowels from the source record. The remaining letters
 * will all be consonants.
 * 
 * 
 */
public class ConsonantElement implements KeyElement {

	/**
	 * Y counts as a vowel here. The set holds both cases, so "Mary-Ann" becomes "Mr-nn", and
	 * digits and punctuation are kept.
	 */
	private static final String VOWELS = "AEIOUY";
	private static final Set<Character> VOWEL_SET = createVowelSet(VOWELS);

	private String sourceField;

	@Override
	public String digest(Map inputRecord) {
		return consonant((String) inputRecord.get(sourceField));
	}

	@Override
	public void configure(KeyElementSpec elementSpec) {
		this.sourceField = elementSpec.getSourceField();
	}

	/**
	 * @param fieldValue
	 * @return the consonants in the string
	 */
	private static String consonant(String fieldValue) {
		// A missing field yields an empty digest rather than null.
		if (fieldValue == null)
			return "";
		char[] chars = fieldValue.toCharArray();
		StringBuilder sb = new StringBuilder();
		for (char ch : chars) {
			if (!VOWEL_SET.contains(ch))
				sb.append(ch);
		}
		return sb.toString();
	}

	/**
	 * @param vowels
	 *            string containing the vowels available
	 * @return a set of characters containing the vowels, both in upper and lower case.
	 */
	private static Set<Character> createVowelSet(String vowels) {
		Set<Character> vowelSet = new HashSet<Character>();
		for (int i = 0; i < vowels.length(); i++) {
			char v = vowels.charAt(i);
			vowelSet.add(Character.toLowerCase(v));
			vowelSet.add(Character.toUpperCase(v));
		}
		return vowelSet;
	}

}
