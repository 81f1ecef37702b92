/*
 * Each call returns a new random version-4 UUID string.
 */
package com.g1.cdq.keygenerator;

import java.util.UUID;

public class UUIDSequence implements Sequence {
	public UUIDSequence() {
	}

	@Override
	public String nextValue() {
		return UUID.randomUUID().toString();
	}

}
