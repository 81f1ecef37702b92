package com.g1.cdq.common.algorithm;

/**
 * Spanish Metaphone, A. Mosquera's adaptation of Metaphone to Spanish spelling. Codes are at most
 * six characters long; vowels count only at the start of a word.
 * 
 * 
 */
public class SpanishMetaphone implements HashAlgorithm {

	public static final SpanishMetaphone INSTANCE = new SpanishMetaphone();

	private static final int MAX_LENGTH = 6;
	private static final String VOWELS = "AEIOU";
	/** Consonants that are kept as they are, a double one counting once. */
	private static final String PLAIN_CONSONANTS = "DFJKMNPTVLY";

	@Override
	public String getHashCode(String value) {
		String word = value.toUpperCase().replace("Á", "A").replace("CH", "X").replace("Ç", "S").replace("É", "E")
				.replace("Í", "I").replace("Ó", "O").replace("Ú", "U").replace("Ñ", "NY").replace("GÜ", "W")
				.replace("Ü", "U").replace("B", "V").replace("LL", "Y");
		StringBuilder code = new StringBuilder();
		int pos = 0;
		while (pos < word.length() && code.length() < MAX_LENGTH) {
			char current = word.charAt(pos);
			char next = pos + 1 < word.length() ? word.charAt(pos + 1) : ' ';
			pos++;
			if (pos == 1 && isVowel(current)) {
				code.append(current);
			} else if (PLAIN_CONSONANTS.indexOf(current) >= 0) {
				code.append(current);
				if (next == current)
					pos++;
			} else if (current == 'C') {
				// "acción" sounds X, "cesar" and "cien" sound Z
				if (next == 'C') {
					code.append('X');
					pos++;
				} else if (next == 'E' || next == 'I') {
					code.append('Z');
					pos++;
				} else {
					code.append('K');
				}
			} else if (current == 'G') {
				if (next == 'E' || next == 'I') {
					code.append('J');
					pos++;
				} else {
					code.append('G');
				}
			} else if (current == 'H') {
				// H is silent: a vowel after it takes its place
				if (isVowel(next)) {
					code.append(next);
					pos++;
				} else {
					code.append('H');
				}
			} else if (current == 'Q') {
				code.append('K');
				if (next == 'U')
					pos++;
			} else if (current == 'W') {
				code.append('U');
			} else if (current == 'R' || current == 'Z') {
				code.append(current);
			} else if (current == 'S' || current == 'X') {
				// An initial S or X before a consonant is said with a leading E
				if (pos == 1 && !isVowel(next) && (current == 'S' || word.length() > 1))
					code.append('E');
				code.append(current);
			}
		}
		return code.toString();
	}

	private static boolean isVowel(char ch) {
		return VOWELS.indexOf(ch) >= 0;
	}
}
