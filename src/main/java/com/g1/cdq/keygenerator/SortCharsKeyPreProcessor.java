package com.g1.cdq.keygenerator;

import java.util.Arrays;

public class SortCharsKeyPreProcessor implements KeyPreProcessor {

	@Override
	public String process(String inputString) {
		return sortCharacters(inputString);
	}

	/**
	 * Sorts the characters of the input string to avoid different ordering due to noise in data.
	 * 
	 * @param fieldValue
	 * @return the upper-cased input string after sorting its characters, trimmed
	 */
	public static String sortCharacters(String fieldValue) {
		String returnString = null;
		if (fieldValue != null) {
			char[] ch = fieldValue.toUpperCase().toCharArray();
			// Spaces sort before letters and digits and are then trimmed, so "Bob A" becomes
			// "ABBO". null stays null.
			Arrays.sort(ch);
			returnString = new String(ch).trim();
		}
		return returnString;
	}
}
