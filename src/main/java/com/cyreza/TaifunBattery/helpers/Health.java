/*
 * Lists the health strings that getHealth produces, so the BatteryChanged health parameter can
 * offer them as options. A map built from values() turns a string back into its constant, and
 * fromUnderlyingValue returns null for any string not in the list.
 */
package com.cyreza.TaifunBattery.helpers;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

/**
 * Options for battery health
 */

public enum Health implements OptionList<String> {
	Cold ("cold"),
	Dead ("dead"),
	Good ("good"),
	Overheat ("overheat"),
	OverVoltage ("over voltage"),
	Unknown ("unknown"),
	UnspecifiedFailure ("unspecified failure");
	
	private String health;
	
	private static final Map<String, Health> lookup = new HashMap<>();
	
	static {
		for (Health h : Health.values()) {
			lookup.put(h.toUnderlyingValue(), h);
		}
	}
	Health(String h) {
		health = h;
	}
	
	@Override
	public String toUnderlyingValue() {
		return health;
	}
	
	public static Health fromUnderlyingValue(String h) {
		return lookup.get(h);
	}
}
