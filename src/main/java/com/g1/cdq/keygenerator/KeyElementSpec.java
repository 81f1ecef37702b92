package com.g1.cdq.keygenerator;

/**
 * Specification for of a key element. Used for creating {@link KeyElement} objects using the
 * {@link KeyElementFactory}
 * 
 * 
 */
public class KeyElementSpec {
	private String elementType;
	private String sourceField;
	/**
	 * Kept as a string and parsed by the element that uses it; substring and numeric sequence
	 * elements need it to be numeric.
	 */
	private String start;
	/**
	 * Defaults to 0, which makes a substring element return an empty string.
	 */
	private int length;
	private String sortType;
	/**
	 * Boxed but defaulted to false. KeyGeneratorImpl unboxes it for every element, so it must not
	 * be set to null.
	 */
	private Boolean isRemoveNoise = false;
	private Boolean isActive = false;

	/**
	 * @return the type of the element
	 */
	public String getElementType() {
		return elementType;
	}

	/**
	 * @return the sort type used for pre-processing the source field. <code>CHARS</code> sorts the
	 *         characters and <code>TERMS</code> sorts the terms of the source field; any other value
	 *         leaves the source field unchanged.
	 */

	public String getSortType() {
		return sortType;
	}

	/**
	 * @return <code>true</code> if the element removes all characters other than letters and digits
	 *         from the source field; <code>false</code> otherwise
	 */
	public Boolean isRemoveNoise() {
		return isRemoveNoise;
	}

	/**
	 * @return the name of the field in the input record used for the element
	 */
	public String getSourceField() {
		return sourceField;
	}

	/**
	 * @return The start index of the source field's substring that should be used for substring
	 *         type key elements. For all other types, this is undefined by default.
	 */
	public String getStart() {
		return start;
	}

	/**
	 * @return The maximum length of the source field's substring that should be used. For non-
	 *         substring elements this value has no effect and is undefined by default.
	 */
	public int getLength() {
		return length;
	}

	public void setElementType(String elementType) {
		this.elementType = elementType;
	}

	public void setSourceField(String sourceField) {
		this.sourceField = sourceField;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public void setIsRemoveNoise(Boolean isRemoveNoise) {
		this.isRemoveNoise = isRemoveNoise;
	}

	public Boolean getActive() {
		return isActive;
	}

	public void setActive(Boolean active) {
		isActive = active;
	}
}
