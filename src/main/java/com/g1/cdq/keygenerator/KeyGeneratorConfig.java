package com.g1.cdq.keygenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple transfer object containing the configuration parameters of a key generator. This is
 * required for creating instances of the {@code KeyGenerator} class.
 * 
 * 
 */
public class KeyGeneratorConfig {
	private String destinationFieldName;
	/**
	 * Specs are kept in the order added, which is the order of the parts concatenated into the
	 * key.
	 */
	private List<KeyElementSpec> elementSpecs = new ArrayList<KeyElementSpec>();

	/**
	 * @param fieldName
	 *            the name of the field where the calculated key will be added to every data record
	 */
	public void setDestinationFieldName(String fieldName) {
		this.destinationFieldName = fieldName;
	}

	/**
	 * Gets the name of the field where the calculated digest values should be added, to the data
	 * record.
	 * 
	 * @return The field name
	 */
	public String getDestinationFieldName() {
		return destinationFieldName;
	}

	/**
	 * @return the unmodifiable list of key component specifications for creating the key component
	 *         elements.
	 */
	public List<KeyElementSpec> getElementSpecs() {
		// A read-only view, not a copy: later calls to addElementSpec show through it, and the
		// specs themselves remain shared.
		return Collections.unmodifiableList(elementSpecs);
	}

	/**
	 * Adds a {@link KeyElementSpec} to the list of key component basis for this config.
	 * 
	 * @param spec
	 *            specification for creating key component elements
	 */
	public void addElementSpec(KeyElementSpec spec) {
		this.elementSpecs.add(spec);
	}
}
