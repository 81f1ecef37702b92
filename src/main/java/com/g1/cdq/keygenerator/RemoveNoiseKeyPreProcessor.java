package com.g1.cdq.keygenerator;

/**
 * A pre-processor for removing special characters from a string. It keeps only letters and
 * digits.
 * 
 * 
 */
public class RemoveNoiseKeyPreProcessor implements KeyPreProcessor {
	@Override
	public String process(String inputString) {
		return removeNoise(inputString);
	}

	/**
	 * Removes all non alphabet and numeric digits in the string.
	 * 
	 * @param inputString
	 * @return all alphabet and numbers in the input string; <code>null</code> if <code>inputString</code>
	 *         is <code>null</code>
	 */
	public static String removeNoise(String inputString) {
		String returnString = null;
		StringBuilder sb = new StringBuilder();
		// null stays null so that later steps still see the field as missing.
		if (inputString != null) {
			char[] chars = inputString.toCharArray();
			for (char c : chars) {
				// isLetterOrDigit also keeps non-ASCII letters and digits; "O'Neil-2" becomes
				// "ONeil2".
				if (Character.isLetterOrDigit(c)) {
					sb.append(c);
				}
			}
			returnString = sb.toString();
		}
		return returnString;
	}
}
