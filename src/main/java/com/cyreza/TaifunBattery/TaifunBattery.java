/*
 * Keeps the battery state of the device up to date for an App Inventor app and reports each change
 * as an event. The constructor registers a broadcast receiver for ACTION_BATTERY_CHANGED. Each
 * broadcast turns the intent extras into strings and numbers, stores them in fields, and fires
 * BatteryChanged. The Status to Technology properties return those cached fields. CurrentNow,
 * CurrentAvg, Capacity, ChargeCounter and EnergyCounter instead query BatteryManager on every
 * call. The listening flag pairs registration with unregistration across resume, stop and destroy,
 * and the helper enums supply the option lists for the event's string parameters.
 */
package com.cyreza.TaifunBattery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.Options;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;
import com.google.appinventor.components.runtime.OnResumeListener;
import com.google.appinventor.components.runtime.OnStopListener;
import com.cyreza.TaifunBattery.helpers.Health;
import com.cyreza.TaifunBattery.helpers.Plugged;
import com.cyreza.TaifunBattery.helpers.Status;

/**
 * Battery Manager
 */
@DesignerComponent(
	version = TaifunBattery.VERSION,
	description = "Battery Manager extension. Version 3 as of 2021-08-24.",
	category = ComponentCategory.EXTENSION,
	nonVisible = true,
	iconName = "https://extensions.example/images/icon16.png",
	helpUrl = "https://extensions.example/battery.php")
@SimpleObject(external = true)

public class TaifunBattery extends AndroidNonvisibleComponent implements Component, OnResumeListener, OnStopListener, OnDestroyListener {
	/**
	 * Tag used for every Log call in this class.
	 */
	private static final String LOG_TAG = "TaifunBattery";
	
	private ComponentContainer container;
	
	/**
	 * Used only to look up the BatteryManager system service for the long-valued properties.
	 */
	private Context context;
	/**
	 * Receiver registration and unregistration go through this same object, so both calls act on
	 * one registration.
	 */
	private final Activity activity;
	
	/**
	 * These cached values keep their defaults until the first broadcast arrives; after that, each
	 * broadcast overwrites all of them.
	 */
	private String status = "unknown";
	private String plugged = "unknown";
	private int level = 0;
	private String health = "unknown";
	private float temperature = 0;
	private int voltage = 0;
	private String technology = "unknown";
	
	public static final int VERSION = 3;
	
	/**
	 * True while batteryReceiver is registered; start and stop check it so a repeated lifecycle
	 * call neither registers twice nor unregisters a receiver that is not registered.
	 */
	private boolean listening;
	
	
	private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent) {
			// A missing extra yields -1, which getStatus maps to unknown; getPlugged does the same
			// below.
			status = getStatus(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));
			plugged = getPlugged(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1));
			
			// The level is rescaled to a percentage with integer division, e.g. raw 45 of scale 50
			// gives 4500/50 = 90, and raw 37 of scale 60 gives 61 (truncated from 61.67).
			int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
			// Requiring scale > 0 avoids division by zero; a missing or negative extra sets the
			// level to 0.
			if (rawlevel >= 0 && scale > 0) {
				level = (rawlevel * 100) / scale;
			} else {
				level = 0;
			}
			
			// A missing health extra defaults to 0, which matches no case in getHealth and so
			// becomes unknown.
			health = getHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0));
			// the extra is reported in tenths of a degree
			temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
			// Stored as delivered, in millivolts; 0 if the extra is missing.
			voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
			// Bundle.getString returns null when the key is absent, so technology can become null
			// here.
			technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
			
			// Fired only after every field is updated, so property reads inside the event handler
			// see the new values.
			BatteryChanged(status, plugged, level, health, temperature, voltage, technology);
			
		}
	};
	
	/**
	 * Registers for the form's stop, resume and destroy callbacks, then starts listening at once,
	 * so the fields fill without waiting for a resume.
	 */
	public TaifunBattery(ComponentContainer container) {
		super(container.$form());
		form.registerForOnStop(this);
		form.registerForOnResume(this);
		form.registerForOnDestroy(this);
		this.container = container;
		context = container.$context();
		activity = container.$context();
		
		// ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the latest
		// battery state right away.
		startListeningBattery();
		
		Log.d(LOG_TAG, "TaifunBattery Created");
	}
	
	private void startListeningBattery() {
		if (!listening) {
			IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			activity.registerReceiver(batteryReceiver, filter);
			listening = true;
		}
	}
	
	private void stopListeningBattery() {
		if (listening) {
			activity.unregisterReceiver(batteryReceiver);
			listening = false;
		}
	}
	
	// Properties
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the battery status. Possible values are: charging, full, discharging, not charging or unknown.")
	public String Status() {
		// Holds the result of the last broadcast, or unknown before the first one.
		return status;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the battery plugged status. Possible values are: usb, ac, wireless or unknown.")
	public String Plugged() {
		return plugged;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the battery level. Possible values are between 0 and 100.")
	public int Level() {
		// This is the percentage computed in the receiver, not the platform's Capacity value; it
		// is 0 before the first broadcast.
		return level;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the current health constant. Possible values are: cold, dead, good, overheat, over voltage, unknown, unspecified failure.")
	public String Health() {
		return health;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the battery temperature in celcius.")
	public float Temperature() {
		// Degrees Celsius, converted from tenths, e.g. an extra of 315 gives 31.5.
		return temperature;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the battery voltage level in millivolts.")
	public int Voltage() {
		return voltage;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns the battery technology.")
	public String Technology() {
		return technology;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns Instantaneous battery current in microamperes, as an integer. Positive values indicate net current entering the battery from a charge source, negative values indicate net current discharging from the battery. Requires API Level 21, Android 5, Lollipop.")
	public long CurrentNow() {
		
		// Read live from the service on each call rather than from the receiver's cache.
		BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
		// Remains 0 below API 21, because getLongProperty is not available there; the other live
		// properties follow the same pattern.
		long currentNow = 0;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			currentNow = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
		}
		return currentNow;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns average battery current in microamperes, as an integer. Positive values indicate net current entering the battery from a charge source, negative values indicate net current discharging from the battery. The time period over which the average is computed may depend on the fuel gauge hardware and its configuration. Requires API Level 21, Android 5, Lollipop.")
	public long CurrentAvg() {
		
		// Like CurrentNow, this is queried fresh and returns 0 below API 21.
		BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
		long currentAvg = 0;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			currentAvg = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE);
		}
		return currentAvg;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns remaining battery capacity as an integer percentage of total capacity (with no fractional part). Requires API Level 21, Android 5, Lollipop.")
	public long Capacity() {
		
		BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
		long capacity = 0;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Returns the platform's own percentage, which is separate from the Level computed
			// from the broadcast.
			capacity = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
		}
		return capacity;
	}
	
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns Battery capacity in microampere-hours, as an integer.  If the platform does not provide the property queried, this value will be Long.MIN_VALUE." +
			"Requires API Level 21, Android 5, Lollipop.")
	public long ChargeCounter() {

		// The value is passed through unchanged on API 21 and above; below that, the initial 0 is
		// returned.
		BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
		long chargeCounter = 0;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			chargeCounter = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
		}
		return chargeCounter;
	}

	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Returns Battery remaining energy in nanowatt-hours, as a long integer.  If the platform does not provide the property queried, this value will be Long.MIN_VALUE." +
			"Requires API Level 21, Android 5, Lollipop.")
	public long EnergyCounter() {
		// Queried fresh on each call; returns 0 below API 21.
		BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
		long energyCounter = 0;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			energyCounter = bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER);
		}
		return energyCounter;
	}
	
	/**
	 * Maps a BatteryManager status code to one of the strings listed in Status. Any other code,
	 * including -1 for a missing extra, falls through to unknown.
	 */
	private String getStatus(int status) {
		String result = "unknown";
		switch (status) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				result = "charging";
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				result = "discharging";
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				result = "full";
				break;
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				result = "not charging";
				break;
		}
		return result;
	}
	
	/**
	 * Only AC, USB and wireless have names, so an unplugged device (0), a missing extra (-1) and
	 * any other source all give unknown.
	 */
	private String getPlugged(int plugged) {
		String result = "unknown";
		switch (plugged) {
			case BatteryManager.BATTERY_PLUGGED_AC:
				result = "ac";
				break;
			case BatteryManager.BATTERY_PLUGGED_USB:
				result = "usb";
				break;
			case BatteryManager.BATTERY_PLUGGED_WIRELESS:
				result = "wireless";
				break;
		}
		return result;
	}
	
	/**
	 * The explicit UNKNOWN case and the default branch both produce unknown; the returned strings
	 * match the values in the Health enum.
	 */
	private String getHealth(int health) {
		String result = "unknown";
		switch (health) {
			case BatteryManager.BATTERY_HEALTH_COLD:
				result = "cold";
				break;
			case BatteryManager.BATTERY_HEALTH_DEAD:
				result = "dead";
				break;
			case BatteryManager.BATTERY_HEALTH_GOOD:
				result = "good";
				break;
			case BatteryManager.BATTERY_HEALTH_OVERHEAT:
				result = "overheat";
				break;
			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
				result = "over voltage";
				break;
			case BatteryManager.BATTERY_HEALTH_UNKNOWN:
				result = "unknown";
				break;
			case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
				result = "unspecified failure";
				break;
		}
		return result;
	}
	
	// Events
	
	@SimpleEvent(description = "Event indicating that battery changed.")
	public void BatteryChanged(@Options(Status.class) String status,
							   @Options(Plugged.class) String plugged,
							   int level,
							   @Options(Health.class) String health,
							   float temperature,
							   int voltage,
							   String technology) {
		Log.d(LOG_TAG, "BatteryChanged: " + status + ", " + plugged + ", " + level + ", " + health + ", " + temperature + ", " + voltage + ", technology: " + technology);
		// The arguments are passed in the same order as the parameters are declared, which the
		// event's blocks depend on.
		EventDispatcher.dispatchEvent(this, "BatteryChanged", status, plugged, level, health, temperature, voltage, technology);
	}
	
	@Override public void onResume() {
		// Registers again after a stop; the listening flag makes this a no-op if the receiver is
		// still registered.
		startListeningBattery();
	}
	
	@Override public void onStop() {
		// After unregistering, no broadcasts arrive while the app is stopped, and the properties
		// keep their last cached values.
		stopListeningBattery();
	}
	
	@Override public void onDestroy() {
		Log.i(LOG_TAG, "onDestroy");
		// Also unregisters here, in case destroy is reached while the receiver is still
		// registered.
		stopListeningBattery();
	}
}
