package com.g1.cdq.keygenerator;

import java.util.Arrays;

public class SortTermsKeyPreProcessor implements KeyPreProcessor {
	@Override
	public String process(String inputString) {
		return sortTerms(inputString);
	}

	/**
	 * Sorts the tokens of an input string (delimited by spaces) to avoid different ordering due to
	 * noise in data.
	 * 
	 * @param fieldValue
	 * @return the input string after sorting the words
	 */
	public static String sortTerms(String fieldValue) {
		String returnString = null;
		StringBuilder sb = new StringBuilder();
		if (fieldValue != null) {
			// Split on single spaces, so runs of spaces give empty terms that sort first and add
			// nothing. Terms join without a separator: "smith john" becomes "JOHNSMITH".
			String[] fields = fieldValue.toUpperCase().split(" ");
			Arrays.sort(fields);
			for (String field : fields) {
				sb.append(field);
			}
			returnString = sb.toString();
		}
		return returnString;
	}

}
