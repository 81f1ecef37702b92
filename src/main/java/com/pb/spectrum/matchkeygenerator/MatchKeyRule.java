/*
 * Holds the settings for one element of a match key: the field to read, the algorithm to apply, a
 * start position and length, an optional sort mode, a noise-removal flag and whether the rule is
 * used at all. MatchKeySettingsConverter reads these through the getters and copies each active
 * rule into a key element spec, skipping inactive ones. Setters and with methods both change this
 * object, and the with methods return it for chaining.
 */
package com.pb.spectrum.matchkeygenerator;

public class MatchKeyRule {

    /**
     * Must be set on any active rule, because the converter calls getValue on it without a null
     * check.
     */
    private Algorithm algorithm;

    private String    field;

    /**
     * The converter passes this on as text, so the default 1 reaches the spec as "1".
     */
    private int       startPosition     = 1;

    private int       length            = 0;

    /**
     * Rules start active, so a new rule adds to its key unless switched off.
     */
    private boolean   active            = true;

    /**
     * Null by default, and in that case the converter leaves the spec's sort type unset.
     */
    private SortInput sortInput;

    private boolean   removeNoiseCharacters = false;

    public void setAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public MatchKeyRule withAlgorithm(Algorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getField() {
        return this.field;
    }

    public MatchKeyRule withField(String field) {
        this.field = field;
        return this;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getStartPosition() {
        return startPosition;
    }

    /**
     * Unboxing means a null argument throws NullPointerException and keeps the old value.
     */
    public void setStartPosition(Integer startPosition) {
        this.startPosition = startPosition;
    }

    public MatchKeyRule withStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * A null argument throws NullPointerException on unboxing, as in setStartPosition.
     */
    public void setLength(Integer length) {
        this.length = length;
    }

    public MatchKeyRule withLength(int length) {
        this.length = length;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public MatchKeyRule withActive(boolean active) {
        this.active = active;
        return this;
    }

    public SortInput getSortInput() {
        return sortInput;
    }

    public void setSortInput(SortInput sortInput) {
        this.sortInput = sortInput;
    }

    public MatchKeyRule withSortInput(SortInput sortInput) {
        this.sortInput = sortInput;
        return this;
    }

    public boolean isRemoveNoiseCharacters() {
        return removeNoiseCharacters;
    }

    public void setRemoveNoiseCharacters(boolean removeNoiseCharacters) {
        this.removeNoiseCharacters = removeNoiseCharacters;
    }

    public MatchKeyRule withRemoveNoiseCharacters(boolean removeNoiseCharacters) {
        this.removeNoiseCharacters = removeNoiseCharacters;
        return this;
    }

    /**
     * Each value string equals its constant's name, and the converter passes that string to the
     * spec as the element type.
     */
    public static enum Algorithm {
        Soundex("Soundex"),
        Metaphone("Metaphone"),
        SpanishMetaphone("SpanishMetaphone"),
        DoubleMetaphone("DoubleMetaphone"),
        Nysiis("Nysiis"),
        Phonix("Phonix"),
        Sonnex("Sonnex"),
        Metaphone3("Metaphone3"),
        Koeln("Koeln"),
        Consonant("Consonant"),
        SubString("SubString");

        private final String                    value;
        
        private Algorithm(String v) {
            this.value = v;
        }
        
        public String getValue() {
            return value;
        }
    }

    /**
     * The strings handed to the spec are CHARS and TERMS, not the constant names.
     */
    public static enum SortInput {
        Characters("CHARS"),
        Terms("TERMS");

        private final String                    value;
        
        private SortInput(String v) {
            this.value = v;
        }
        
        public String getValue() {
            return value;
        }
    }

}
