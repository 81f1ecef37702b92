package com.g1.cdq.keygenerator;

/**
 * A factory class for creating {@link KeyGenerator} objects.
 * 
 * 
 */
public interface KeyGeneratorFactory {
	/**
	 * Creates and returns a {@link KeyGenerator} based on the configuration provided to the factory
	 * for the same.
	 * 
	 * @param config
	 *            the configuration from which the key generator should be created
	 * @return a new {@link KeyGenerator} instance for the configuration
	 */
	public KeyGenerator createKeyGenerator(KeyGeneratorConfig config);
}
