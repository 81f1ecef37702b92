/*
 * Describes one match key: the output field the key is written to, an express flag, and an ordered
 * list of rules that each give one element. Setters and the chainable with methods change this
 * object, and the with methods return it. The rules list is created once and kept for the life of
 * the key, and only its contents are replaced.
 */
package com.pb.spectrum.matchkeygenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MatchKey {

    private boolean              expressMatchKey;

    private String               matchKeyField;

    private List<MatchKeyRule>   rules = new ArrayList<MatchKeyRule>();

    public MatchKey() {
    }

    /**
     * Delegates with the express flag false.
     */
    public MatchKey(String matchKeyField, List<MatchKeyRule> rules) {
        this(false, matchKeyField, rules);
    }

    /**
     * A null rules list throws NullPointerException from the ArrayList copy.
     */
    public MatchKey(boolean expressMatchKey, String matchKeyField, List<MatchKeyRule> rules) {
        this.expressMatchKey = expressMatchKey;
        this.matchKeyField = matchKeyField;
        // Copies the caller's list, so later setRules, withRules and addRule leave that list alone.
        this.rules = new ArrayList<MatchKeyRule>(rules);
    }

    public boolean isExpressMatchKey() {
        return expressMatchKey;
    }

    public void setExpressMatchKey(boolean expressMatchKey) {
        this.expressMatchKey = expressMatchKey;
    }

    public MatchKey withExpressMatchKey(boolean expressMatchKey) {
        this.expressMatchKey = expressMatchKey;
        return this;
    }

    public String getMatchKeyField() {
        return matchKeyField;
    }

    public MatchKey withMatchKeyField(String matchKeyField) {
        this.matchKeyField = matchKeyField;
        return this;
    }

    public void setMatchKeyField(String matchKeyField) {
        this.matchKeyField = matchKeyField;
    }

    /**
     * Returns the internal list itself, so adding to or removing from it changes this key's rules.
     */
    public List<MatchKeyRule> getRules() {
        return rules;
    }

    /**
     * Copying into newRules before clear keeps setRules(getRules()) working, because without the
     * copy the clear would empty the source before addAll read it. A null collection throws
     * NullPointerException.
     */
    public void setRules(Collection<MatchKeyRule> rules) {
        List<MatchKeyRule> newRules = new ArrayList<MatchKeyRule>(rules);
        this.rules.clear();
        this.rules.addAll(newRules);
    }

    public MatchKey withRules(List<MatchKeyRule> rules) {
        this.setRules(rules);
        return this;
    }

    public void addRule(MatchKeyRule rule) {
        this.rules.add(rule);
    }

}
