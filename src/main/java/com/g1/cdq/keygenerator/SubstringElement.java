package com.g1.cdq.keygenerator;

import java.util.Arrays;
import java.util.Map;

/**
 * The substring type key element returns part of the field value.
 * <p>
 * Two configuration parameters are used to describe the wanted substring: The start index and the
 * length. The start index describes where the substring starts. It's the index in the source field
 * <b>after</b> noise and sorting cleanup.
 * <p>
 * The length describes how many characters the substring has. If the substring reaches outside the
 * field's length, it is padded by space characters, so its length is the same as the configured length.
 * 
 * 
 */
public class SubstringElement implements KeyElement {

	private String sourceField;
	private int startIndex;
	private int length;

	/**
	 * Returns the key element's value for a record.
	 * 
	 * @param inputRecord
	 * @return A substring of the field or a padded version, always the same length. If the field to
	 *         work on is undefined or too short, the result consists of spaces only.
	 */
	@Override
	public String digest(Map inputRecord) {
		return safeSubstring((String) inputRecord.get(sourceField));
	}

	/**
	 * Configures the key element from a spec. A substring element must have a source field to work
	 * on, a start index and a length. The start index must not be negative.
	 * 
	 * @param elementSpec
	 */
	@Override
	public void configure(KeyElementSpec elementSpec) {
		// Checked as a long before narrowing. A null or non-numeric start throws
		// NumberFormatException, as does one beyond int range at the later parse.
		if (Long.valueOf(elementSpec.getStart()) < 0)
			throw new IllegalArgumentException("Substring start index cannot be less than 0!");
		this.sourceField = elementSpec.getSourceField();
		this.startIndex = Integer.valueOf(elementSpec.getStart());
		this.length = elementSpec.getLength();
	}

	/**
	 * Finds a substring of the input parameter and returns it. If the substring is "outside" the
	 * string, spaces are used as padding, so the returned String is always of length
	 * {@code this.length}.
	 * 
	 * @param value
	 * @return the substring, padded with spaces
	 */
	private String safeSubstring(String value) {
		// With length 4 and start 1, "SMITH" gives "MITH", "AB" gives "B   ", and a start past the
		// end gives four spaces.
		char[] output = new char[length];
		Arrays.fill(output, ' ');
		if (value != null && startIndex < value.length()) {
			char[] input = value.toCharArray();
			// When the slice reaches or passes the end, only the remaining characters are copied
			// and the padding fills the rest.
			if (startIndex + length < input.length)
				System.arraycopy(input, startIndex, output, 0, length);
			else
				System.arraycopy(input, startIndex, output, 0, input.length - startIndex);
		}
		return new String(output);
	}

}
