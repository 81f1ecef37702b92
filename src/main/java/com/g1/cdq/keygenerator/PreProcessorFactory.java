package com.g1.cdq.keygenerator;

/**
 * A factory class for creating {@link KeyPreProcessor} objects.
 * 
 * 
 */
public interface PreProcessorFactory {

	/**
	 * Creates a {@link KeyPreProcessor} object using the {@link KeyElementSpec}.
	 * 
	 * @param elementSpec
	 * @return a {@link KeyPreProcessor}
	 */
	public KeyPreProcessor createPreProcessor(KeyElementSpec elementSpec);

}
