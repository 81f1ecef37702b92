package com.g1.cdq.keygenerator;

import java.util.Map;

/**
 * A key generator creates the key for a record and stores it in the destinationFieldName of the
 * record. The key contains digests computed from fields of the record.
 * 
 * 
 */
public interface KeyGenerator {
	/**
	 * This method generates the key and returns it.
	 * 
	 * @param record
	 * @return the computed key.
	 */
	public String getKey(Map<String, String> record);

	/**
	 * Generates a key for the record and adds it to the record using the field configured for
	 * {@link #getDestinationFieldName()}.
	 * 
	 * @param record
	 *            the record from which the key is computed and to which the key value will be added
	 */
	public void generateKey(Map<String, String> record);

	/**
	 * Gets the name of the field where the calculated digest values should be added, to the data
	 * record.
	 * 
	 * @return The field name
	 */
	public String getDestinationFieldName();
}
