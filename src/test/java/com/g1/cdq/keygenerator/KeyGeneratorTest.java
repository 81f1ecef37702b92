/*
 * Builds key generators through the factory from element specs, runs them on plain string maps and
 * compares the key strings they return. The small helpers build specs, a config with the fixed
 * destination "Key", and records. The checks cover each element type, the pre-processors, the
 * sequence classes, and the rejection of bad specs and algorithm names.
 */
package com.g1.cdq.keygenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class KeyGeneratorTest {

	private static KeyElementSpec spec(String type, String field) {
		KeyElementSpec spec = new KeyElementSpec();
		spec.setElementType(type);
		spec.setSourceField(field);
		return spec;
	}

	/**
	 * The start position is given as a string and is zero-based, as the "MITH" case below shows.
	 */
	private static KeyElementSpec substring(String field, String start, int length) {
		KeyElementSpec spec = spec("SubString", field);
		spec.setStart(start);
		spec.setLength(length);
		return spec;
	}

	/**
	 * The specs are added in the order given, which is the order of their parts in the key.
	 */
	private static KeyGenerator generator(KeyElementSpec... specs) {
		KeyGeneratorConfig config = new KeyGeneratorConfig();
		config.setDestinationFieldName("Key");
		for (KeyElementSpec spec : specs)
			config.addElementSpec(spec);
		return KeyGeneratorFactoryImpl.INSTANCE.createKeyGenerator(config);
	}

	/**
	 * Takes alternating names and values, so it needs an even number of arguments; an odd count
	 * fails on the last index.
	 */
	private static Map<String, String> record(String... fieldsAndValues) {
		Map<String, String> record = new HashMap<>();
		for (int i = 0; i < fieldsAndValues.length; i += 2)
			record.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
		return record;
	}

	@Test
	void keyJoinsUpperCasedDigestsInSpecOrderUnderTheDestinationField() {
		KeyGenerator generator = generator(spec("Consonant", "Last"), substring("First", "0", 2));
		Map<String, String> record = record("Last", "Mary-Ann", "First", "john");

		generator.generateKey(record);

		assertEquals("Key", generator.getDestinationFieldName());
		// "Mary-Ann" loses its vowels, giving "MR-NN", and "john" gives "JO"; the two are joined
		// with no separator and upper-cased.
		assertEquals("MR-NNJO", record.get("Key"));
		// getKey on a fresh record returns the same key, so the result does not depend on the
		// record having been written to.
		assertEquals("MR-NNJO", generator.getKey(record("Last", "Mary-Ann", "First", "john")));
	}

	@Test
	void substringPadsWithSpacesAndRejectsNegativeStart() {
		assertEquals("MITH", generator(substring("F", "1", 4)).getKey(record("F", "SMITH")));
		// A short value is padded with spaces to the full length, and a missing field gives all
		// spaces.
		assertEquals("B   ", generator(substring("F", "1", 4)).getKey(record("F", "AB")));
		assertEquals("    ", generator(substring("F", "1", 4)).getKey(record()));
		// The negative start fails when the generator is created, not when a key is made.
		assertThrows(IllegalArgumentException.class, () -> generator(substring("F", "-1", 4)));
	}

	@Test
	void phoneticElementsAndHashAlgorithmFactory() {
		// The expected codes are all upper case: Sonnex itself gives "robEr" for "Robert", and the
		// key comes out as "ROBER".
		String[][] expected = { { "Soundex", "R163" }, { "Metaphone", "RBRT" }, { "SpanishMetaphone", "RVRT" },
				{ "DoubleMetaphone", "RPRT" }, { "Nysiis", "RABAD" }, { "Phonix", "R130" }, { "Metaphone3", "RPRT" },
				{ "Koeln", "7172" }, { "Sonnex", "ROBER" } };
		for (String[] algorithm : expected) {
			assertEquals(algorithm[1], generator(spec(algorithm[0], "Name")).getKey(record("Name", "Robert")),
					algorithm[0]);
		}
		assertEquals("R163", HashAlgorithmFactory.getInstance().getHashAlgorithm("Soundex").getHashCode("Rupert"));
		assertEquals("M460", HashAlgorithmFactory.getInstance().getHashAlgorithm("Soundex").getHashCode("Müller"));
		// The empty input gives "", not null.
		assertEquals("", HashAlgorithmFactory.getInstance().getHashAlgorithm("DoubleMetaphone").getHashCode(""));
		assertThrows(IllegalArgumentException.class, () -> HashAlgorithmFactory.getInstance().getHashAlgorithm("Foo"));
		assertThrows(IllegalArgumentException.class, () -> HashAlgorithmFactory.getInstance().getHashAlgorithm(null));
	}

	@Test
	void md5OfOneFieldOrSeveralJoinedByCommas() {
		assertEquals("E95F770AC4FB91AC2E4873E4B2DFC0E6", generator(spec("MD5", "Last")).getKey(record("Last", "Smith")));
		// "Ann," : the missing Last counts as empty
		assertEquals("55903568181D4FA1F54EF3C5C222DE64",
				generator(spec("MD5", "First,Last")).getKey(record("First", "Ann")));
	}

	@Test
	void sequenceElementsAndSequences() {
		KeyElementSpec seqNum = spec("SeqNum", "Id");
		seqNum.setStart("5");
		KeyElementSpec dbSeqNum = spec("DbSeqNum", "Id");
		dbSeqNum.setStart("1.5");
		KeyGenerator counters = generator(seqNum, dbSeqNum);
		// The two counters are joined, "5" with "1.5", and each advances by one per call, so their
		// state lives in the generator between keys.
		assertEquals("51.5", counters.getKey(record()));
		assertEquals("62.5", counters.getKey(record()));

		KeyGenerator unique = generator(spec("UUID", "Id"));
		String uuid = unique.getKey(record());
		// The UUID comes out as upper-case hex with hyphens.
		assertTrue(uuid.matches("[0-9A-F-]{36}"), uuid);
		assertNotEquals(uuid, unique.getKey(record()));
		assertTrue(generator(spec("DateTimeSeq", "Id")).getKey(record()).matches("\\d{18,}"));

		IntegerSequence integers = new IntegerSequence("7");
		assertEquals("7", integers.nextValue());
		assertEquals("8", integers.nextValue());
		BigDecimalSequence decimals = new BigDecimalSequence("1.5");
		assertEquals("1.5", decimals.nextValue());
		assertEquals("2.5", decimals.nextValue());
		DateTimeSequence dateTimes = new DateTimeSequence();
		assertNotEquals(dateTimes.nextValue(), dateTimes.nextValue());
		assertNotEquals(new UUIDSequence().nextValue(), new UUIDSequence().nextValue());
	}

	@Test
	void sortingRunsBeforeNoiseRemoval() {
		KeyElementSpec chars = spec("Consonant", "F");
		chars.setSortType("CHARS");
		chars.setIsRemoveNoise(true);
		// "b a-1" is sorted and stripped of its space and hyphen, the vowel is dropped and the
		// result is upper-cased, giving "1B".
		assertEquals("1B", generator(chars).getKey(record("F", "b a-1")));
		KeyElementSpec terms = spec("Consonant", "F");
		terms.setSortType("TERMS");
		assertEquals("JHNSMTH", generator(terms).getKey(record("F", "smith john")));

		// Sorting upper-cases the characters and drops the space.
		assertEquals("ABBO", new SortCharsKeyPreProcessor().process("Bob A"));
		// Terms are split on any run of spaces, sorted and joined with no separator.
		assertEquals("JOHNSMITH", new SortTermsKeyPreProcessor().process("smith  john"));
		// Noise removal keeps letters and digits in their original case.
		assertEquals("ONeil2", new RemoveNoiseKeyPreProcessor().process("O'Neil-2"));
		assertEquals("as is", new NullKeyPreProcessor().process("as is"));
		assertTrue(new PreProcessorFactoryImpl().createPreProcessor(spec("Consonant", "F")) instanceof NullKeyPreProcessor);
	}

	@Test
	void unknownElementTypeIsRejected() {
		// An unknown element type fails when the generator is built.
		assertThrows(IllegalArgumentException.class, () -> generator(spec("Bogus", "F")));
	}
}
