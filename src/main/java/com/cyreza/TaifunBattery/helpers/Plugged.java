/*
 * Lists the plug-source strings that getPlugged produces, for use as options on the BatteryChanged
 * plugged parameter. A static map built from all constants lets fromUnderlyingValue find a
 * constant by its string, and returns null when nothing matches.
 */
package com.cyreza.TaifunBattery.helpers;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

/**
 * Options for the battery plugged status
 */

public enum Plugged implements OptionList<String> {
	PluggedUSB ("usb"),
	PluggedAC ("ac"),
	PluggedWireless ("wireless"),
	Unknown ("unknown");
	
	private String plugged;
	
	private static final Map<String, Plugged> lookup = new HashMap<>();
	
	static {
		for (Plugged p : Plugged.values()) {
			lookup.put(p.toUnderlyingValue(), p);
		}
	}
	Plugged(String p) {
		plugged = p;
	}
	
	@Override
	public String toUnderlyingValue() {
		return plugged;
	}
	
	public static Plugged fromUnderlyingValue(String p) {
		return lookup.get(p);
	}
}
