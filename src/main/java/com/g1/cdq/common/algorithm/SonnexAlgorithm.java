/*
 * Encodes a word by lower-casing it, stripping apostrophes, checking a table of whole-word
 * exceptions, then passing the remaining letters to encodeStart again and again. Each call reads
 * the start of the word, appends one sound through emit and returns the rest. encodeStart hands
 * words that start with e to encodeE, and hands a vowel followed by n, m or s to nasal or
 * sibilant. Every call removes at least one letter, so the loop always ends. The StringBuilder is
 * the only state, and it exists for one call only.
 */
package com.g1.cdq.common.algorithm;

import java.util.Map;

/**
 * Sonnex, F. Bisson's phonetic code for French. The word is read from its start; at each step the
 * longest spelling rule that fits gives a sound, and letters without a rule stand for themselves.
 * Sounds: C for "ch", E for an open "è", U for "ou", 1 for "in", 2 for "an", 3 for "on"; silent
 * final letters are dropped.
 * 
 * 
 */
public class SonnexAlgorithm implements HashAlgorithm {

	public static final SonnexAlgorithm INSTANCE = new SonnexAlgorithm();

	private static final String VOWELS = "aâàäeéèêëiîïoôöuùûüyœ";
	private static final String CONSONANTS = "bcçdfghjklmnpqrstvwxyz";
	private static final Map<String, String> EXCEPTIONS = Map.ofEntries(Map.entry("cerf", "sEr"),
			Map.entry("cerfs", "sEr"), Map.entry("de", "de"), Map.entry("est", "E"), Map.entry("es", "E"),
			Map.entry("huit", "uit"), Map.entry("les", "lE"), Map.entry("mer", "mEr"), Map.entry("mes", "mE"),
			Map.entry("ressent", "res2"), Map.entry("serf", "sEr"), Map.entry("serfs", "sEr"),
			Map.entry("sept", "sEt"), Map.entry("septième", "sEtiEm"), Map.entry("ses", "sE"),
			Map.entry("tes", "tE"));

	@Override
	public String getHashCode(String value) {
		// Example: "L'eau" becomes "leau", which encodes as "l" then "o" for "eau", giving "lo".
		String word = value.toLowerCase().replaceAll("['’‘`‛]", "").replace("œ", "oe");
		// The exceptions match only the whole cleaned word, so "mer" gives "mEr" while "amer" goes
		// through the rules and gives "amE".
		if (EXCEPTIONS.containsKey(word))
			return EXCEPTIONS.get(word);
		StringBuilder code = new StringBuilder();
		// the t of an initial "tien" is never said as s
		if (word.startsWith("tien"))
			word = emit(code, "t", word, 1);
		// An empty input skips the loop and gives the empty code.
		while (!word.isEmpty())
			word = encodeStart(code, word);
		return code.toString();
	}

	/**
	 * Appends the sound of the start of the word to the code.
	 * 
	 * @return the rest of the word, still to be encoded
	 */
	private static String encodeStart(StringBuilder code, String w) {
		// A 0 char stands for a letter that does not exist, so a test such as third != 0 means the
		// word has at least three letters; isVowel and isConsonant are false for 0.
		char next = w.length() > 1 ? w.charAt(1) : 0;
		char third = w.length() > 2 ? w.charAt(2) : 0;
		char fourth = w.length() > 3 ? w.charAt(3) : 0;
		// A case that breaks instead of returning falls through to the last line, which writes the
		// first letter as it stands.
		switch (w.charAt(0)) {
		case 'a':
			if (w.equals("a"))
				return emit(code, "a", w, 1);
			// These endings count only when they are the whole rest of the word, e.g. "parlaient"
			// gives "parlE".
			if (w.equals("aient") || w.equals("ais") || w.equals("ay") || w.equals("ays"))
				return emit(code, "E", w, w.length());
			if (w.equals("ain"))
				return emit(code, "1", w, 3);
			// "laine" gives "lE" because a vowel follows, while "maint" gives "m1".
			if (w.startsWith("ain"))
				return emit(code, isVowel(fourth) ? "E" : "1", w, 3);
			// "fraise" gives "frEz" because the s stands before a vowel, and "aiss" takes the
			// doubled s as one "s".
			if (w.startsWith("ais")) {
				if (fourth == 's')
					return emit(code, "Es", w, 4);
				return emit(code, isVowel(fourth) ? "Ez" : "Es", w, 3);
			}
			if (w.equals("ail"))
				return emit(code, "ai", w, 3);
			if (w.startsWith("aill"))
				return emit(code, "ai", w, 4);
			if (w.startsWith("ai"))
				return emit(code, "E", w, 2);
			if (w.startsWith("amm"))
				return emit(code, "am", w, 3);
			if (w.equals("an"))
				return emit(code, "2", w, 2);
			// A lone "an" is handled above, so a two-letter "am" falls through and is written
			// letter by letter as "am".
			if ((next == 'm' || next == 'n') && third != 0)
				return nasal(code, w, "2");
			if (w.equals("assent"))
				return emit(code, "as", w, 6);
			if (next == 's' && third != 0)
				return sibilant(code, w);
			if (next == 'u')
				return emit(code, "o", w, 2);
			break;
		case 'à':
		case 'â':
			return emit(code, "a", w, 1);
		case 'b':
			if (w.equals("b"))
				return emit(code, "", w, 1);
			if (next == 'b')
				return emit(code, "b", w, 2);
			break;
		case 'c':
			if (w.equals("c"))
				return emit(code, "", w, 1);
			// Before o or u only the pair is read, as "k"; otherwise the letter after the pair is
			// consumed along with it.
			if (next == 'c' && third != 0) {
				if (third == 'o' || third == 'u')
					return emit(code, "k", w, 2);
				return emit(code, "ks", w, 3);
			}
			if (w.startsWith("chao") || w.startsWith("choe"))
				return emit(code, "k", w, 2);
			// third is l or r here, so "chr" gives "kr".
			if (w.startsWith("chl") || w.startsWith("chr"))
				return emit(code, "k" + third, w, 3);
			if (next == 'h')
				return emit(code, "C", w, 2);
			if (next == 'k')
				return emit(code, "k", w, 2);
			// "compte" gives "k3t": the rest, "e", is a silent final e.
			if (w.startsWith("compt"))
				return emit(code, "k3t", w, 5);
			if (w.startsWith("cuei"))
				return emit(code, "ke", w, 3);
			// c is soft before e, i and y, hard everywhere else
			return emit(code, next == 'e' || next == 'i' || next == 'y' ? "s" : "k", w, 1);
		case 'ç':
			return emit(code, "s", w, 1);
		case 'd':
			// A final d or ds is silent.
			if (w.equals("d") || w.equals("ds"))
				return emit(code, "", w, w.length());
			if (next == 'd')
				return emit(code, "d", w, 2);
			break;
		case 'e':
			return encodeE(code, w, next, third, fourth);
		case 'è':
		case 'ê':
			return emit(code, "E", w, 1);
		case 'ë':
			if (next == 'l')
				return emit(code, "E", w, 1);
			break;
		case 'é':
			if (next == 't')
				return emit(code, "Et", w, 2);
			return emit(code, "E", w, 1);
		case 'f':
			if (next == 'f')
				return emit(code, "f", w, 2);
			break;
		case 'g':
			if (w.equals("g"))
				return emit(code, "", w, 1);
			if (next == 'é')
				return emit(code, "jE", w, 2);
			if (next == 'e' || next == 'i' || next == 'y')
				return emit(code, "j", w, 1);
			if (next == 'n')
				return emit(code, "n", w, 2);
			if (w.startsWith("guë"))
				return emit(code, "gu", w, 3);
			if (next == 'u' || next == 'g')
				return emit(code, "g", w, 2);
			break;
		case 'h':
			// h is always silent.
			return emit(code, "", w, 1);
		case 'i':
			if (w.equals("ic") || w.equals("ics"))
				return emit(code, "ik", w, w.length());
			if (w.startsWith("ienn"))
				return emit(code, "iEn", w, 4);
			if (w.startsWith("ien"))
				return emit(code, "i1", w, 3);
			if (w.equals("in"))
				return emit(code, "1", w, 2);
			if (next == 'n' && third != 0)
				return nasal(code, w, "1");
			if (w.equals("issent"))
				return emit(code, "is", w, 6);
			if (next == 's' && third != 0)
				return sibilant(code, w);
			if (w.startsWith("ixi"))
				return emit(code, "iz", w, 2);
			if (w.startsWith("ill"))
				return emit(code, "i", w, 3);
			break;
		case 'ï':
		case 'y':
			return emit(code, "i", w, 1);
		case 'l':
		case 'm':
		case 'n':
		case 'r':
		case 'z':
			// a doubled consonant counts once
			if (next == w.charAt(0))
				return emit(code, String.valueOf(next), w, 2);
			break;
		case 'o':
			if (w.startsWith("occ"))
				return emit(code, "ok", w, 3);
			if (next == 'e')
				return emit(code, "e", w, third == 'u' ? 3 : 2);
			if (w.equals("oient"))
				return emit(code, "Ua", w, 5);
			if (w.startsWith("oin"))
				return emit(code, "U1", w, 3);
			if (next == 'i')
				return emit(code, "Ua", w, 2);
			// "bonne" gives "bon", because the doubled n is read as one sounded n, while "bon"
			// gives "b3".
			if (w.startsWith("omm") || w.startsWith("onn"))
				return emit(code, w.substring(0, 2), w, 3);
			if (next == 'm' && third != 0)
				return nasal(code, w, "3");
			if (next == 'n')
				return emit(code, "3", w, 2);
			if (w.equals("ossent"))
				return emit(code, "os", w, 6);
			if (next == 's' && third != 0)
				return sibilant(code, w);
			if (next == 'u' || next == 'ù' || next == 'û')
				return emit(code, "U", w, 2);
			break;
		case 'ô':
		case 'ö':
			return emit(code, "o", w, 1);
		case 'p':
			if (w.equals("p"))
				return emit(code, "", w, 1);
			if (next == 'h')
				return emit(code, "f", w, 2);
			if (next == 'p')
				return emit(code, "p", w, 2);
			// The "y" of "pays" is read as "Ei": "pE" is written and "is" is put back, so "paysan"
			// continues as "isan" and gives "pEiz2".
			if (w.startsWith("pays")) {
				code.append("pE");
				return "is" + w.substring(4);
			}
			break;
		case 'q':
			// For "qur" the u is sounded, so only "qu" is consumed; otherwise q gives "k" and
			// swallows a following u.
			if (w.startsWith("qur"))
				return emit(code, "ku", w, 2);
			return emit(code, "k", w, next == 'u' ? 2 : 1);
		case 's':
			if (w.equals("s"))
				return emit(code, "", w, 1);
			if (next == 's')
				return emit(code, "s", w, 2);
			if (next == 't')
				return emit(code, "st", w, 2);
			if (w.startsWith("sci"))
				return emit(code, "s", w, 2);
			break;
		case 't':
			if (w.equals("t"))
				return emit(code, "", w, 1);
			// "ti" before a vowel is said "si", as in "nation", but not in "tier"
			if (next == 'i' && third != 0)
				return emit(code, isVowel(third) && !w.startsWith("tier") ? "s" : "t", w, 1);
			if (next == 't')
				return emit(code, "t", w, 2);
			break;
		case 'u':
			if (w.equals("un"))
				return emit(code, "1", w, 2);
			if (w.equals("ussent"))
				return emit(code, "us", w, 6);
			if (next == 's' && third != 0)
				return sibilant(code, w);
			break;
		case 'û':
			return emit(code, "u", w, 1);
		case 'w':
			return emit(code, "v", w, 1);
		case 'x':
			if (w.equals("x"))
				return emit(code, "", w, 1);
			if (next == 'c')
				return emit(code, "ks", w, 2);
			// x before a vowel sounds "kz", as in "examen"; otherwise it sounds "ks".
			return emit(code, isVowel(next) ? "kz" : "ks", w, 1);
		}
		return emit(code, w.substring(0, 1), w, 1);
	}

	private static String encodeE(StringBuilder code, String w, char next, char third, char fourth) {
		// The switch compares the whole remaining word, so these cases apply only at the end of
		// the word.
		switch (w) {
		case "e":
		case "es":
			// Returning "" ends the loop in getHashCode without writing anything.
			return "";
		case "ec":
		case "ef":
			return emit(code, "E" + next, w, 2);
		case "eaux":
			return emit(code, "o", w, 4);
		case "ein":
			return emit(code, "1", w, 3);
		case "en":
			return emit(code, "2", w, 2);
		case "er":
		case "et":
		case "ez":
			return emit(code, "E", w, 2);
		case "ert":
			return emit(code, "Er", w, 3);
		case "essent":
			return emit(code, "Es", w, 6);
		case "eux":
			return emit(code, "e", w, 3);
		case "ex":
			return emit(code, "Eks", w, 2);
		}
		if (w.startsWith("eann"))
			return emit(code, "an", w, 4);
		if (w.startsWith("ean"))
			return emit(code, "2", w, 3);
		if (w.startsWith("eau"))
			return emit(code, "o", w, 3);
		if (w.startsWith("eff"))
			return emit(code, "Ef", w, 3);
		if (w.startsWith("egm"))
			return emit(code, "E", w, 1);
		// "peine" gives "pEn" because a vowel follows, while "plein" ends on the "ein" case above
		// and gives "pl1".
		if (w.startsWith("ein")) {
			if (fourth == 'n')
				return emit(code, "En", w, 4);
			return emit(code, isVowel(fourth) ? "En" : "1", w, 3);
		}
		if (next == 'i')
			return emit(code, "E", w, 2);
		if (w.startsWith("ell"))
			return emit(code, "El", w, 3);
		// "el" before a consonant is an open "E"; before a vowel it is a plain "e".
		if (next == 'l' && third != 0)
			return emit(code, isConsonant(third) ? "E" : "e", w, 1);
		if (w.startsWith("emm") || w.startsWith("enn"))
			return emit(code, "E" + next, w, 3);
		// "emph" keeps the p for the following "ph" rule; a four-letter "emp" plus consonant drops
		// its last three letters.
		if (w.startsWith("emp") && fourth != 0) {
			if (fourth == 'h')
				return emit(code, "2", w, 2);
			if (!isVowel(fourth) && w.length() == 4)
				return emit(code, "2", w, 4);
			return emit(code, "2p", w, 3);
		}
		if (next == 'n' && third != 0)
			return nasal(code, w, "2");
		if (w.startsWith("err"))
			return emit(code, "Er", w, 3);
		if (w.startsWith("erf"))
			return emit(code, "Er", w, 2);
		if (w.startsWith("esch"))
			return emit(code, "EC", w, 4);
		// "dessin" gives "dEs1": "ess" is read as "Es" and the rest, "in", gives "1".
		if (next == 's' && third != 0) {
			if (third == 'h' || third == 'n')
				return emit(code, "E", w, 2);
			if (third == 's')
				return emit(code, "Es", w, 3);
			return emit(code, isConsonant(third) ? "Es" : "ez", w, 2);
		}
		if (w.startsWith("ett"))
			return emit(code, "Et", w, 3);
		if (next == 't')
			return emit(code, "et", w, 2);
		if (w.startsWith("eun") && fourth != 0)
			return emit(code, isVowel(fourth) ? "en" : "1", w, 3);
		if (w.startsWith("euxi"))
			return emit(code, "ez", w, 3);
		if (next == 'u')
			return emit(code, "e", w, 2);
		if (next == 'y' && third != 0)
			return emit(code, "E", w, isConsonant(third) ? 2 : 1);
		return emit(code, "e", w, 1);
	}

	/**
	 * A vowel and n or m: nasal before a consonant or at the end, sounded before a vowel, and a
	 * doubled n or m counts once.
	 */
	private static String nasal(StringBuilder code, String w, String sound) {
		// Callers make sure there are at least three letters, so charAt(2) exists. For example,
		// "champ" reaches here as "amp" and gives "2", while "anne" gives "an".
		char after = w.charAt(2);
		if (after == w.charAt(1))
			return emit(code, w.substring(0, 2), w, 3);
		return emit(code, isVowel(after) ? w.substring(0, 2) : sound, w, 2);
	}

	/**
	 * A vowel and s: the s sounds s before a consonant or another s, and z before a vowel.
	 */
	private static String sibilant(StringBuilder code, String w) {
		// A doubled s is read once and keeps the vowel, as in "essai"; a non-letter after the s
		// counts as not a consonant and gives "z".
		char after = w.charAt(2);
		if (after == 's')
			return emit(code, w.substring(0, 2), w, 3);
		return emit(code, w.charAt(0) + (isConsonant(after) ? "s" : "z"), w, 2);
	}

	/**
	 * Appends the sound to the code.
	 * 
	 * @return the word without its first count letters
	 */
	private static String emit(StringBuilder code, String sound, String w, int count) {
		// count is always at least 1 where it is called, which is what makes the encoding loop
		// shrink the word.
		code.append(sound);
		return w.substring(count);
	}

	private static boolean isVowel(char ch) {
		// Accented vowels and "œ" are listed, but "œ" never reaches here because getHashCode has
		// already rewritten it to "oe".
		return ch != 0 && VOWELS.indexOf(ch) >= 0;
	}

	private static boolean isConsonant(char ch) {
		return ch != 0 && CONSONANTS.indexOf(ch) >= 0;
	}
}
