/*
 * Turns a record into a key by running one element per configured spec, in config order, and
 * joining their upper-cased digests. The constructor fills three parallel lists with one entry per
 * spec: elements, specs and pre-processors. getKey walks them by position, so they must keep the
 * same length and order. generateKey writes the result back into the record.
 */
package com.g1.cdq.keygenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A generic implementation of the {@link KeyGenerator}. This implementation internally creates
 * {@link KeyElement}s which are used to compute the value of the blocking key.
 * 
 * 
 */
public class KeyGeneratorImpl implements KeyGenerator {
	private String destinationFieldName;
	/**
	 * Entry i here, in keySpecs and in preProcessors all come from the same spec.
	 */
	private List<KeyElement> keyElements;
	private List<KeyElementSpec> keySpecs;
	private List<KeyPreProcessor> preProcessors;
	private KeyElementFactory elementFactory;
	private PreProcessorFactory preProcessorFactory;
	
	private static final String COLUMN_SEPARATOR = ",";
	/**
	 * Creates a key generator from the configuration, using the given element factory.
	 * 
	 * @param config
	 * @param elementFactory
	 */
	KeyGeneratorImpl(KeyGeneratorConfig config, KeyElementFactory elementFactory) {
		this.elementFactory = elementFactory;
		this.preProcessorFactory = new PreProcessorFactoryImpl();
		initialize(config);
	}

	private void initialize(KeyGeneratorConfig config) {
		destinationFieldName = config.getDestinationFieldName();
		keyElements = new ArrayList<KeyElement>();
		keySpecs = new ArrayList<KeyElementSpec>();
		preProcessors = new ArrayList<KeyPreProcessor>();
		for (KeyElementSpec elementSpec : config.getElementSpecs()) {
			keyElements.add(elementFactory.createKeyElement(elementSpec));
			keySpecs.add(elementSpec);
			preProcessors.add(preProcessorFactory.createPreProcessor(elementSpec));
		}

	}

	@Override
	public String getKey(Map<String, String> inputRecord) {
		StringBuilder keyValueBuffer = new StringBuilder();
		Map<String, String> preprocessingRecord = new HashMap<>();
		Iterator<KeyPreProcessor> preProcessorIterator = preProcessors.iterator();
		int index = 0;
		for (KeyElement element : keyElements) {
			KeyPreProcessor preprocessor = preProcessorIterator.next();
			KeyElementSpec elementSpec = keySpecs.get(index);
			String inputString = "";
			// MD5 elements may name several fields separated by commas, and their values are
			// joined with commas, with missing fields as empty; for example, source "a,b" with a=X
			// and b absent gives "X,".
			if (elementSpec.getElementType().compareToIgnoreCase("MD5") == 0) {
				String[] parts = elementSpec.getSourceField().split(COLUMN_SEPARATOR);
				for (int ptr = 0; ptr < parts.length; ptr++) {
					String value = inputRecord.get(parts[ptr]);
					value = (value == null ? "" : value);
					inputString += value;
					if (ptr != parts.length-1) {
						inputString += COLUMN_SEPARATOR;
					}
				}
			} else {
				inputString = inputRecord.get(elementSpec.getSourceField());
			}
			// Elements read this scratch map, not the raw record, and find their value under the
			// spec's source field. For MD5 that key is the whole comma list, which is the field
			// name the element was configured with.
			preprocessingRecord.put(elementSpec.getSourceField(), preprocessor.process(inputString));
			// Noise removal runs after sorting, so for MD5 it also strips the separating commas.
			preprocessingRecord.put(elementSpec.getSourceField(),
					removeNoise(elementSpec, preprocessingRecord.get(elementSpec.getSourceField())));
			// Upper-casing applies to every digest, including sequence and UUID values.
			keyValueBuffer.append(element.digest(preprocessingRecord).toUpperCase());
			index++;
		}
		return keyValueBuffer.toString();
	}

	@Override
	public void generateKey(Map<String, String> inputRecord) {
		// The key is computed before the put, so an old value in the destination field still feeds
		// the key if that field is also a source.
		inputRecord.put(destinationFieldName, getKey(inputRecord));
	}

	/**
	 * Returns the input unchanged unless the spec asks for noise removal; a null input stays null.
	 */
	private String removeNoise(KeyElementSpec elementSpec, String inputString) {
		if (elementSpec.isRemoveNoise()) {
			inputString = new RemoveNoiseKeyPreProcessor().process(inputString);
		}

		return inputString;
	}

	@Override
	public String getDestinationFieldName() {
		return destinationFieldName;
	}

}
