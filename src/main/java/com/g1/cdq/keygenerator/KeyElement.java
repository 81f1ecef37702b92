package com.g1.cdq.keygenerator;

import java.util.Map;

/**
 * Key elements are used to create digests of data from record fields. Each digest contains only
 * data, which is fully determined by the source field in the input record. No context information
 * should be necessary.
 * <p>
 * Each key generator contains one or more {@code KeyElement} and concatenates the values returned
 * by their {@link #digest(Map)} methods to a single key.
 * 
 * 
 */
public interface KeyElement {
	/**
	 * Returns a digest of data from a record.
	 * 
	 * @param inputRecord
	 *            The current input record segment
	 * @return A value computed only from the data in the record
	 */
	public String digest(Map inputRecord);

	/**
	 * Configures the key element using an element specification.
	 * 
	 * @param elementSpec
	 */
	public void configure(KeyElementSpec elementSpec);

}
