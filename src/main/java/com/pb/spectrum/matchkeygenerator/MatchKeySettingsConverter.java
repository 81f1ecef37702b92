/*
 * Turns MatchKeySettings into key generators from the com.g1.cdq.keygenerator library. Each
 * MatchKey gets one KeyGeneratorConfig whose destination is the key's field and whose element
 * specs come from its active rules, in rule order. The factory singleton then builds the generator
 * from that config.
 */
package com.pb.spectrum.matchkeygenerator;

import com.g1.cdq.keygenerator.KeyElementSpec;
import com.g1.cdq.keygenerator.KeyGenerator;
import com.g1.cdq.keygenerator.KeyGeneratorConfig;
import com.g1.cdq.keygenerator.KeyGeneratorFactoryImpl;

import java.util.ArrayList;
import java.util.List;

public class MatchKeySettingsConverter {
    
    /**
     * The result has one generator per match key, in the same order. A key with no active rules
     * still gets one, built from a config with no element specs.
     */
    public List<KeyGenerator> getKeyGenerators(MatchKeySettings matchKeySettings) {
        List<KeyGenerator> keyGenerators = new ArrayList<KeyGenerator>();
        List<MatchKey> matchKeys = matchKeySettings.getMatchKeys();
        for(MatchKey matchKey : matchKeys) {
            KeyGeneratorConfig config = new KeyGeneratorConfig();
            config.setDestinationFieldName(matchKey.getMatchKeyField());
            for(MatchKeyRule rule : matchKey.getRules()) {
                if(rule.isActive()) {
                    config.addElementSpec(getElementSpec(rule));
                }
            }
            
            keyGenerators.add(KeyGeneratorFactoryImpl.INSTANCE.createKeyGenerator(config));
        }
        return keyGenerators;
    }
    
    
    /**
     * An inactive rule yields a spec with no fields set; getKeyGenerators adds only active rules'
     * specs, so an inactive rule adds nothing to the key.
     */
    private KeyElementSpec getElementSpec(MatchKeyRule rule) {
        KeyElementSpec elementSpec = new KeyElementSpec();
        if(rule.isActive()) {
            elementSpec.setElementType(rule.getAlgorithm().getValue());
            elementSpec.setSourceField(rule.getField());
            // Start goes in as text, so start position 3 becomes "3", while length is passed as it
            // is.
            elementSpec.setStart(rule.getStartPosition().toString());
            elementSpec.setLength(rule.getLength());
            // With no sort input, the spec's sort type is left untouched.
            if(rule.getSortInput() != null) {
                elementSpec.setSortType(rule.getSortInput().getValue());
            }
            elementSpec.setIsRemoveNoise(rule.isRemoveNoiseCharacters());
        }
        
        return elementSpec;
    }

}
