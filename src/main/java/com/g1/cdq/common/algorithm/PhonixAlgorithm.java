package com.g1.cdq.common.algorithm;

/**
 * Phonix, T. N. Gadd's refinement of Soundex. The letter groups of a name are first rewritten by
 * Gadd's substitution rules, each of which applies at the start, at the end, in the middle or
 * anywhere in the name, some only next to a vowel or a consonant. The code is then the first letter
 * followed by the digits of the other letters, with repeated digits and vowels dropped, padded with
 * zeros to four characters.
 * 
 * 
 */
public class PhonixAlgorithm implements HashAlgorithm {

	public static final PhonixAlgorithm INSTANCE = new PhonixAlgorithm();

	private static final int START = 0, END = 1, MIDDLE = 2, ANYWHERE = 3;
	private static final String VOWEL = "AEIOU", CONSONANT = "BCDFGHJKLMNPQRSTVWXYZ";
	/** The digit of each letter A to Z; 0 marks a letter that is dropped. */
	private static final String DIGITS = "01230720022455012683070808";
	private static final int CODE_LENGTH = 4;

	private static final Rule[] RULES = { new Rule(ANYWHERE, "DG", "G"), new Rule(ANYWHERE, "CO", "KO"),
			new Rule(ANYWHERE, "CA", "KA"), new Rule(ANYWHERE, "CU", "KU"), new Rule(ANYWHERE, "CY", "SI"),
			new Rule(ANYWHERE, "CI", "SI"), new Rule(ANYWHERE, "CE", "SE"), new Rule(START, "CL", "KL", null, VOWEL),
			new Rule(ANYWHERE, "CK", "K"), new Rule(END, "GC", "K"), new Rule(END, "JC", "K"),
			new Rule(START, "CHR", "KR", null, VOWEL), new Rule(START, "CR", "KR", null, VOWEL),
			new Rule(START, "WR", "R"), new Rule(ANYWHERE, "NC", "NK"), new Rule(ANYWHERE, "CT", "KT"),
			new Rule(ANYWHERE, "PH", "F"), new Rule(ANYWHERE, "AA", "AR"), new Rule(ANYWHERE, "SCH", "SH"),
			new Rule(ANYWHERE, "BTL", "TL"), new Rule(ANYWHERE, "GHT", "T"), new Rule(ANYWHERE, "AUGH", "ARF"),
			new Rule(MIDDLE, "LJ", "LD", VOWEL, VOWEL), new Rule(ANYWHERE, "LOUGH", "LOW"),
			new Rule(START, "Q", "KW"), new Rule(START, "KN", "N"), new Rule(END, "GN", "N"),
			new Rule(ANYWHERE, "GHN", "N"), new Rule(END, "GNE", "N"), new Rule(ANYWHERE, "GHNE", "NE"),
			new Rule(END, "GNES", "NS"), new Rule(START, "GN", "N"), new Rule(MIDDLE, "GN", "N", null, CONSONANT),
			new Rule(START, "PS", "S"), new Rule(START, "PT", "T"), new Rule(START, "CZ", "C"),
			new Rule(MIDDLE, "WZ", "Z", VOWEL, null), new Rule(MIDDLE, "CZ", "CH"), new Rule(ANYWHERE, "LZ", "LSH"),
			new Rule(ANYWHERE, "RZ", "RSH"), new Rule(MIDDLE, "Z", "S", null, VOWEL), new Rule(ANYWHERE, "ZZ", "TS"),
			new Rule(MIDDLE, "Z", "TS", CONSONANT, null), new Rule(ANYWHERE, "HROUG", "REW"),
			new Rule(ANYWHERE, "OUGH", "OF"), new Rule(MIDDLE, "Q", "KW", VOWEL, VOWEL),
			new Rule(MIDDLE, "J", "Y", VOWEL, VOWEL), new Rule(START, "YJ", "Y", null, VOWEL),
			new Rule(START, "GH", "G"), new Rule(END, "GH", "E", VOWEL, null), new Rule(START, "CY", "S"),
			new Rule(ANYWHERE, "NX", "NKS"), new Rule(START, "PF", "F"), new Rule(END, "DT", "T"),
			new Rule(END, "TL", "TIL"), new Rule(END, "DL", "DIL"), new Rule(ANYWHERE, "YTH", "ITH"),
			new Rule(START, "TJ", "CH", null, VOWEL), new Rule(START, "TSJ", "CH", null, VOWEL),
			new Rule(START, "TS", "T", null, VOWEL), new Rule(ANYWHERE, "TCH", "CH"),
			new Rule(MIDDLE, "WSK", "VSKIE", VOWEL, null), new Rule(END, "WSK", "VSKIE", VOWEL, null),
			new Rule(START, "MN", "N", null, VOWEL), new Rule(START, "PN", "N", null, VOWEL),
			new Rule(MIDDLE, "STL", "SL", VOWEL, null), new Rule(END, "STL", "SL", VOWEL, null),
			new Rule(END, "TNT", "ENT"), new Rule(END, "EAUX", "OH"), new Rule(ANYWHERE, "EXCI", "ECS"),
			new Rule(ANYWHERE, "X", "ECS"), new Rule(END, "NED", "ND"), new Rule(ANYWHERE, "JR", "DR"),
			new Rule(END, "EE", "EA"), new Rule(ANYWHERE, "ZS", "S"), new Rule(MIDDLE, "R", "AH", VOWEL, CONSONANT),
			new Rule(END, "R", "AH", VOWEL, null), new Rule(MIDDLE, "HR", "AH", VOWEL, CONSONANT),
			new Rule(END, "HR", "AH", VOWEL, null), new Rule(END, "RE", "AR"),
			new Rule(END, "R", "AH", VOWEL, null), new Rule(ANYWHERE, "LLE", "LE"),
			new Rule(END, "LE", "ILE", CONSONANT, null), new Rule(END, "LES", "ILES", CONSONANT, null),
			new Rule(END, "E", ""), new Rule(END, "ES", "S"), new Rule(END, "SS", "AS", VOWEL, null),
			new Rule(END, "MB", "M", VOWEL, null), new Rule(ANYWHERE, "MPTS", "MPS"), new Rule(ANYWHERE, "MPS", "MS"),
			new Rule(ANYWHERE, "MPT", "MT") };

	@Override
	public String getHashCode(String value) {
		String letters = Soundex.asciiLetters(value);
		if (letters.isEmpty())
			return "";
		String word = letters;
		for (Rule rule : RULES)
			word = rule.apply(word);
		// only a lone E is rewritten to nothing
		if (word.isEmpty())
			word = letters;
		StringBuilder code = new StringBuilder().append(word.charAt(0));
		char last = code.charAt(0);
		for (int i = 1; i < word.length(); i++) {
			char digit = DIGITS.charAt(word.charAt(i) - 'A');
			if (digit != last && digit != '0')
				code.append(digit);
			last = digit;
		}
		while (code.length() < CODE_LENGTH)
			code.append('0');
		return code.substring(0, CODE_LENGTH);
	}

	/**
	 * Rewrites a letter group where it stands at the rule's position, with the letter before it in
	 * before and the letter after it in after, where these are given.
	 */
	private static class Rule {
		private final int position;
		private final String source;
		private final String target;
		private final String before;
		private final String after;

		Rule(int position, String source, String target) {
			this(position, source, target, null, null);
		}

		Rule(int position, String source, String target, String before, String after) {
			this.position = position;
			this.source = source;
			this.target = target;
			this.before = before;
			this.after = after;
		}

		String apply(String word) {
			StringBuilder result = new StringBuilder();
			int i = 0;
			while (i < word.length()) {
				int end = i + source.length();
				if (word.startsWith(source, i) && standsAt(i, end, word.length())
						&& (before == null || i > 0 && before.indexOf(word.charAt(i - 1)) >= 0)
						&& (after == null || end < word.length() && after.indexOf(word.charAt(end)) >= 0)) {
					result.append(target);
					i = end;
				} else {
					result.append(word.charAt(i++));
				}
			}
			return result.toString();
		}

		private boolean standsAt(int start, int end, int length) {
			switch (position) {
			case START:
				return start == 0;
			case END:
				return end == length;
			case MIDDLE:
				return start > 0 && end < length;
			default:
				return true;
			}
		}
	}
}
