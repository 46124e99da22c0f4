/*
 * Lists the status strings that getStatus produces, for use as options on the BatteryChanged
 * status parameter. The static block fills a string-to-constant map once, when the class loads,
 * and fromUnderlyingValue returns null for any string not in it.
 */
package com.cyreza.TaifunBattery.helpers;

import com.google.appinventor.components.common.OptionList;

import java.util.HashMap;
import java.util.Map;

/**
 * Options for the battery status
 */

public enum Status implements OptionList<String> {
	Charging ("charging"),
	Full ("full"),
	Discharging ("discharging"),
	NotCharging ("not charging"),
	Unknown ("unknown");
	
	private String status;
	
	private static final Map<String, Status> lookup = new HashMap<>();
	
	static {
		for (Status s : Status.values()) {
			lookup.put(s.toUnderlyingValue(), s);
		}
	}
	Status(String s) {
		status = s;
	}

	@Override
	public String toUnderlyingValue() {
		return status;
	}
	
	public static Status fromUnderlyingValue(String s) {
		return lookup.get(s);
	}
}
