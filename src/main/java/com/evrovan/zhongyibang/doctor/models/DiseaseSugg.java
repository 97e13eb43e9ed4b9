/*
 * Wraps a single suggestion string, returned exactly as given, including null.
 */
package com.evrovan.zhongyibang.doctor.models;

/**
 * 疾病建议类
 */
public class DiseaseSugg {
	private String wd;

	public DiseaseSugg(String wd) {
		this.wd = wd;
	}

	public String getWd() {
		return wd;
	}
}
