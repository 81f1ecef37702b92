/*
 * Builds key generators from a configuration, always passing the shared KeyElementFactory so every
 * generator resolves element types the same way.
 */
package com.g1.cdq.keygenerator;

/**
 * A singleton implementation of the {@link KeyGeneratorFactory}.
 * 
 * 
 */
public class KeyGeneratorFactoryImpl implements KeyGeneratorFactory {

	public static final KeyGeneratorFactory INSTANCE = new KeyGeneratorFactoryImpl();

	private KeyGeneratorFactoryImpl() {

	}

	/**
	 * @see com.g1.cdq.keygenerator.KeyGeneratorFactory#createKeyGenerator(com.g1.cdq.keygenerator.KeyGeneratorConfig)
	 */
	@Override
	public KeyGenerator createKeyGenerator(KeyGeneratorConfig config) {
		// Each call builds new elements, so sequence counters start fresh per generator.
		return new KeyGeneratorImpl(config, KeyElementFactory.getInstance());
	}

}
