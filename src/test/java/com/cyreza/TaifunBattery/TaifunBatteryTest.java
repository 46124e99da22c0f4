/*
 * Checks that the battery extension on Screen1 turns battery-changed broadcasts into its property
 * values and the screen title, and reads current and counter values from BatteryManager. Each test
 * starts a fresh activity through Robolectric and reaches the extension through the screen's
 * TaifunBattery1 field. Broadcasts go out as sticky ones, and the main looper is drained so the
 * receiver runs before anything is read. Other tests cover when the receiver is registered across
 * the activity's lifecycle, and the round trip between each option list's constants and their
 * string values.
 */
package com.cyreza.TaifunBattery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.cyreza.TaifunBattery.helpers.Health;
import com.cyreza.TaifunBattery.helpers.Plugged;
import com.cyreza.TaifunBattery.helpers.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBatteryManager;

import valvadex.ai_nathanboehm05.Gryo_Idle.Screen1;

/** The battery extension as Screen1 hosts it. */
@RunWith(RobolectricTestRunner.class)
public class TaifunBatteryTest {
    private ActivityController<Screen1> controller;
    private Screen1 screen;
    private TaifunBattery battery;

    @Before
    public void start() {
        // setup drives the activity through create, start and resume, so the extension's receiver
        // is already registered before any test broadcasts.
        controller = Robolectric.buildActivity(Screen1.class).setup();
        screen = controller.get();
        battery = screen.TaifunBattery1;
    }

    private void broadcast(Intent intent) {
        // A sticky broadcast stays with the context, so a receiver registered later, as after the
        // resume in the lifecycle test, still gets the last one. Idling the main looper delivers
        // it before the assertions read the properties.
        screen.sendStickyBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent battery(int level, int scale) {
        // Every extra is fixed here (charging, USB, overheat, 253, 4100, Li-ion) except level and
        // scale, so tests can vary just the percentage.
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 253)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
    }

    @Test
    public void aBatteryBroadcastSetsEveryPropertyAndTheScreensTitle() {
        broadcast(battery(2, 3));
        // Level 2 of scale 3 reads as 66: 2 * 100 / 3 is 66.67, cut down to a whole number. The
        // raw temperature of 253 comes back as 25.3, in tenths of a degree.
        assertEquals("charging usb 66 overheat 25.3 4100 Li-ion", battery.Status() + " " + battery.Plugged() + " " + battery.Level() + " " + battery.Health() + " " + battery.Temperature() + " " + battery.Voltage() + " " + battery.Technology());
        assertEquals("Battery 66%", screen.getTitle().toString());
    }

    @Test
    public void aMissingOrZeroScaleOrUnknownCodesGiveLevelZeroAndUnknown() {
        // A scale of 0 must give level 0 instead of a division error.
        broadcast(battery(45, 0));
        assertEquals(0, battery.Level());
        // This intent carries only a level and plugged code 0, so status, plugged and health fall
        // back to unknown, the numbers to zero and technology to null. Level is 0 because there is
        // no scale.
        broadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        assertEquals("unknown unknown 0 unknown 0.0 0 null", battery.Status() + " " + battery.Plugged() + " " + battery.Level() + " " + battery.Health() + " " + battery.Temperature() + " " + battery.Voltage() + " " + battery.Technology());
        assertEquals("Battery 0%", screen.getTitle().toString());
    }

    @Test
    public void theCurrentsAndCountersAreWhatTheBatteryManagerReports() {
        // The shadow sets what BatteryManager reports for each long property. The getters are read
        // right away with no broadcast, so they query the manager rather than the last intent.
        ShadowBatteryManager manager = shadowOf((BatteryManager) screen.getSystemService(Context.BATTERY_SERVICE));
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -250);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, -200);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 87);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2500000);
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER, 9000000);
        assertEquals("-250 -200 87 2500000 9000000", battery.CurrentNow() + " " + battery.CurrentAvg() + " " + battery.Capacity() + " " + battery.ChargeCounter() + " " + battery.EnergyCounter());
    }

    @Test
    public void theReceiverIsDroppedOnStopAndTakenAgainOnResume() {
        broadcast(battery(40, 100));
        // Stopping unregisters the receiver, so the broadcast of 55 is not seen and Level stays at
        // 40.
        controller.pause().stop();
        broadcast(battery(55, 100));
        assertEquals(40, battery.Level());
        controller.restart().resume();
        assertEquals(55, battery.Level());
        assertEquals("Battery 55%", screen.getTitle().toString());
        // Exactly one registered receiver after resuming shows the resume did not register a
        // second one. Destroying the activity leaves none.
        assertEquals(1, shadowOf(screen.getApplication()).getRegisteredReceivers().size());
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(screen.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void theOptionListsMapTheirValuesBothWays() {
        // Each constant must survive a round trip through its string value. Strings outside the
        // lists must give null.
        for (Health health : Health.values()) {
            assertEquals(health, Health.fromUnderlyingValue(health.toUnderlyingValue()));
        }
        for (Plugged plugged : Plugged.values()) {
            assertEquals(plugged, Plugged.fromUnderlyingValue(plugged.toUnderlyingValue()));
        }
        for (Status status : Status.values()) {
            assertEquals(status, Status.fromUnderlyingValue(status.toUnderlyingValue()));
        }
        assertEquals("over voltage|wireless|not charging", Health.OverVoltage.toUnderlyingValue() + "|" + Plugged.PluggedWireless.toUnderlyingValue() + "|" + Status.NotCharging.toUnderlyingValue());
        assertNull(Health.fromUnderlyingValue("hot"));
        assertNull(Plugged.fromUnderlyingValue("solar"));
        assertNull(Status.fromUnderlyingValue("idle"));
    }
}
