package com.g1.cdq.common.algorithm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The rules of the algorithms written in this project, checked against their published reference
 * results.
 */
class WrittenAlgorithmsTest {

	private static void assertCodes(HashAlgorithm algorithm, String... wordsAndCodes) {
		for (int i = 0; i < wordsAndCodes.length; i += 2)
			assertEquals(wordsAndCodes[i + 1], algorithm.getHashCode(wordsAndCodes[i]), wordsAndCodes[i]);
	}

	@Test
	void phonixSubstitutesLetterGroupsByPosition() {
		// SCH at any place, KN and PH at the start, R after a vowel at the end, MPS anywhere
		assertCodes(PhonixAlgorithm.INSTANCE, "Smith", "S530", "Schmidt", "S530", "Peter", "P300", "Knight", "N300",
				"Phillips", "F418", "Thompson", "T585", "Müller", "M400", "", "");
	}

	@Test
	void sonnexCodesFrenchSounds() {
		assertCodes(SonnexAlgorithm.INSTANCE, "champ", "C2", "chant", "C2", "boulot", "bUlo", "bouleau", "bUlo",
				"compte", "k3t", "conte", "k3t", "Dupont", "dup3", "Martin", "mart1", "dessin", "dEs1");
	}

	@Test
	void spanishMetaphoneCodesSpanishSpelling() {
		assertCodes(SpanishMetaphone.INSTANCE, "Guillermo", "GYRM", "Chavez", "XVZ", "Gonzalez", "GNZLZ", "Quiroga",
				"KRG", "Llorente", "YRNT", "caballo", "KVY", "Zapata", "ZPT");
	}
}
