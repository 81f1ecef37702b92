package com.g1.cdq.keygenerator;

/**
 * Maps a spec's element type to a KeyElement and configures it before returning, so callers get a
 * ready element.
 */
public class KeyElementFactory {

	private static final KeyElementFactory INSTANCE = new KeyElementFactory();

	KeyElementFactory() {

	}

	public static KeyElementFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns an instance of {@link KeyElement} based on the element specification. Based on the
	 * element type, the {@link KeyElement} instance can be of one of the following types: <code>
	 * ConsonantElement, SequenceElement, HashAlgorithmElement, SubstringElement</code>
	 */
	public KeyElement createKeyElement(KeyElementSpec elementSpec) {
		KeyElement element;
		// Types are case-sensitive, and a null type throws NullPointerException from the switch.
		switch (elementSpec.getElementType()) {
		case "Consonant":
			element = new ConsonantElement();
			break;
		case "DateTimeSeq":
			// SequenceElement picks its sequence from the type text itself, so these four cases
			// differ only after configure.
			element = new SequenceElement();
			break;
		case "SeqNum":
			element = new SequenceElement();
			break;
		case "DbSeqNum":
			element = new SequenceElement();
			break;
		case "UUID":
			element = new SequenceElement();
			break;
		case "SubString":
			element = new SubstringElement();
			break;
		case "Soundex":
		case "Metaphone":
		case "SpanishMetaphone":
		case "DoubleMetaphone":
		case "Nysiis":
		case "Phonix":
		case "Metaphone3":
		case "Koeln":
		case "MD5":
		case "Sonnex":
			element = new HashAlgorithmElement();
			break;
		default:
			throw new IllegalArgumentException("No key element type found with name : " + elementSpec.getElementType());
		}
		element.configure(elementSpec);
		return element;
	}

}
