/*
 * Holds the ordered list of match keys, and the converter turns each one into a key generator in
 * this order. setMatchKeys copies its argument before clearing, so passing getMatchKeys() back in
 * keeps the keys.
 */
package com.pb.spectrum.matchkeygenerator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MatchKeySettings {

    private List<MatchKey>   matchKeys    = new ArrayList<>();

    public MatchKeySettings() {
    }

    public void setMatchKeys(Collection<MatchKey> matchKeyDetails) {
        List<MatchKey> newMatchKeys = new ArrayList<>(matchKeyDetails);
        this.matchKeys.clear();
        this.matchKeys.addAll(newMatchKeys);
    }

    public List<MatchKey> getMatchKeys() {
        return this.matchKeys;
    }

    public void addMatchKey(MatchKey matchKey) {
        this.matchKeys.add(matchKey);
    }
}
