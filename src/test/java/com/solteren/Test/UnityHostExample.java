/*
 * Replays the test's flow as a demo: a charging broadcast before start, two updates while
 * monitoring, one after stopping, with each Unity message printed.
 */
package com.solteren.Test;

import static android.os.BatteryManager.*;
import static com.solteren.Test.UnityControllerTest.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/* Plays the game's and the phone's part; run: mvn -B -q test -Dtest=UnityHostExample */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run(){
		// Echoes each log item to the console as it is written.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.sendStickyBroadcast(battery(45, 50, BATTERY_STATUS_CHARGING));
		UnityController.InitUnity(activity);
		UnityController.InitPhoneState();
		activity.sendStickyBroadcast(battery(50, 50, BATTERY_STATUS_FULL));
		activity.sendStickyBroadcast(battery(49, 50, BATTERY_STATUS_DISCHARGING));
		// Idles the main looper to deliver queued broadcasts and clears the log; the text is
		// dropped.
		sent();
		UnityController.StopPhoneState();
		// Sent after stopping, so nothing should print.
		activity.sendStickyBroadcast(battery(48, 50, BATTERY_STATUS_DISCHARGING));
		sent();
	}
}
