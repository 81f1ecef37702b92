package com.g1.cdq.common.algorithm;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * The hex MD5 digest of the value's UTF-8 bytes.
 * 
 * 
 */
public class MD5Algorithm implements HashAlgorithm {

	public static final MD5Algorithm INSTANCE = new MD5Algorithm();

	@Override
	public String getHashCode(String value) {
		return DigestUtils.md5Hex(value);
	}
}
