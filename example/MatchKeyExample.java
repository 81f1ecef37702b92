/*
 * Three rules cover three fields: Double Metaphone on LastName, the first two characters of the
 * sorted FirstName terms, and the consonants of Zip with noise characters removed. The rules form
 * one key named "MatchKey", and the converter turns the settings into key generators. Every
 * generator runs over each record map, and generateKey writes the key into that map, so the print
 * shows the key next to the fields.
 */
import com.g1.cdq.keygenerator.KeyGenerator;
import com.pb.spectrum.matchkeygenerator.MatchKey;
import com.pb.spectrum.matchkeygenerator.MatchKeyRule;
import com.pb.spectrum.matchkeygenerator.MatchKeyRule.Algorithm;
import com.pb.spectrum.matchkeygenerator.MatchKeyRule.SortInput;
import com.pb.spectrum.matchkeygenerator.MatchKeySettings;
import com.pb.spectrum.matchkeygenerator.MatchKeySettingsConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds match key settings, converts them into key generators and prints a match key for each
 * record, as a calling program does.
 */
public class MatchKeyExample {

	public static void main(String[] args) {
		List<MatchKeyRule> rules = new ArrayList<>();
		rules.add(new MatchKeyRule().withAlgorithm(Algorithm.DoubleMetaphone).withField("LastName"));
		rules.add(new MatchKeyRule().withAlgorithm(Algorithm.SubString).withField("FirstName").withStartPosition(0)
				.withLength(2).withSortInput(SortInput.Terms));
		rules.add(new MatchKeyRule().withAlgorithm(Algorithm.Consonant).withField("Zip")
				.withRemoveNoiseCharacters(true));
		MatchKeySettings settings = new MatchKeySettings();
		settings.addMatchKey(new MatchKey("MatchKey", rules));

		List<KeyGenerator> generators = new MatchKeySettingsConverter().getKeyGenerators(settings);
		// The first two people differ only by spelling, letter case and a hyphen, while the third
		// differs in every field.
		String[][] people = { { "Smith", "John", "12345" }, { "Smyth", "john", "12-345" },
				{ "Schmidt", "Joan", "54321" } };
		for (String[] person : people) {
			// A LinkedHashMap keeps insertion order, so the fields print in the order put and a
			// newly added key entry prints after them.
			Map<String, String> record = new LinkedHashMap<>();
			record.put("LastName", person[0]);
			record.put("FirstName", person[1]);
			record.put("Zip", person[2]);
			// All generators see the same map, so the keys of every match key end up in one
			// record.
			for (KeyGenerator generator : generators)
				generator.generateKey(record);
			System.out.println(record);
		}
	}
}
