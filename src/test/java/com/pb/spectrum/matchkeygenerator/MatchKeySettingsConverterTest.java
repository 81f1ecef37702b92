/*
 * Checks that MatchKeySettingsConverter builds one KeyGenerator per MatchKey, in the order the
 * keys were added, and that each key joins the outputs of its active rules in rule order.
 */
package com.pb.spectrum.matchkeygenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.g1.cdq.keygenerator.KeyGenerator;
import com.pb.spectrum.matchkeygenerator.MatchKeyRule.Algorithm;
import com.pb.spectrum.matchkeygenerator.MatchKeyRule.SortInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class MatchKeySettingsConverterTest {

	/**
	 * Returns a new mutable map on each call, so a test can change its own copy, as the zip test
	 * does, without affecting the other tests.
	 */
	private static Map<String, String> record() {
		Map<String, String> record = new HashMap<>();
		record.put("LastName", "Smith");
		record.put("FirstName", "John");
		record.put("Zip", "12345");
		return record;
	}

	@Test
	void generatesOneKeyPerMatchKeyFromItsRules() {
		MatchKeySettings settings = new MatchKeySettings();
		List<MatchKeyRule> nameRules = new ArrayList<>();
		nameRules.add(new MatchKeyRule().withAlgorithm(Algorithm.Soundex).withField("LastName"));
		nameRules.add(new MatchKeyRule().withAlgorithm(Algorithm.SubString).withField("FirstName")
				.withStartPosition(0).withLength(3).withSortInput(SortInput.Characters));
		settings.addMatchKey(new MatchKey("NameKey", nameRules));
		List<MatchKeyRule> zipRules = new ArrayList<>();
		zipRules.add(new MatchKeyRule().withAlgorithm(Algorithm.Consonant).withField("Zip")
				.withRemoveNoiseCharacters(true));
		settings.addMatchKey(new MatchKey("ZipKey", zipRules));

		List<KeyGenerator> generators = new MatchKeySettingsConverter().getKeyGenerators(settings);
		Map<String, String> record = record();
		// The hyphen is a noise character, so the ZipKey rule removes it and leaves 12345.
		record.put("Zip", "12-345");
		// generateKey writes each key into the record under its MatchKey name, while getKey in the
		// other tests only returns the key.
		for (KeyGenerator generator : generators)
			generator.generateKey(record);

		assertEquals("NameKey", generators.get(0).getDestinationFieldName());
		// Soundex turns Smith into S530. The input JOHN is sorted to HJNO before its first three
		// characters, HJN, are taken.
		assertEquals("S530HJN", record.get("NameKey"));
		assertEquals("12345", record.get("ZipKey"));
	}

	@Test
	void inactiveRuleAddsNothingToTheKey() {
		List<MatchKeyRule> rules = new ArrayList<>();
		rules.add(new MatchKeyRule().withAlgorithm(Algorithm.Soundex).withField("LastName"));
		rules.add(new MatchKeyRule().withAlgorithm(Algorithm.Consonant).withField("FirstName").withActive(false));
		rules.add(new MatchKeyRule().withAlgorithm(Algorithm.SubString).withField("Zip").withStartPosition(0)
				.withLength(3));
		MatchKeySettings settings = new MatchKeySettings();
		settings.addMatchKey(new MatchKey("MatchKey", rules));

		KeyGenerator generator = new MatchKeySettingsConverter().getKeyGenerators(settings).get(0);

		// S530 from Soundex, nothing from the inactive rule, then 123, which is the first three
		// characters of 12345.
		assertEquals("S530123", generator.getKey(record()));
	}

	@Test
	void matchKeyKeepsItsOwnCopyOfTheGivenRules() {
		List<MatchKeyRule> rules = List.of(new MatchKeyRule().withAlgorithm(Algorithm.Soundex).withField("LastName"));
		MatchKey matchKey = new MatchKey("MatchKey", rules);
		// addRule works even though the rules came from an immutable List.of. The added Consonant
		// rule keeps Zip's digits, giving S530 plus 12345.
		matchKey.addRule(new MatchKeyRule().withAlgorithm(Algorithm.Consonant).withField("Zip"));
		MatchKeySettings settings = new MatchKeySettings();
		settings.addMatchKey(matchKey);

		KeyGenerator generator = new MatchKeySettingsConverter().getKeyGenerators(settings).get(0);

		assertEquals("S53012345", generator.getKey(record()));
	}
}
