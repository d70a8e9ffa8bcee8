package com.solteren.Test;

import static android.os.BatteryManager.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityControllerTest {
	/** A battery broadcast; a null level leaves that extra out. */
	static Intent battery(Integer level, int scale, int status){
		Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_SCALE, scale).putExtra(EXTRA_STATUS, status);
		return level == null ? intent : intent.putExtra(EXTRA_LEVEL, level);
	}

	/** What reached PhoneCallBack since the last call. */
	static String sent(){
		shadowOf(Looper.getMainLooper()).idle();
		String messages = "";
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) messages += item.msg.replace("PhoneCallBack.", "") + " ";
		ShadowLog.clear();
		return messages.trim();
	}

	// UnityController's static state outlives a test, so its whole flow is one test.
	@Test
	public void monitorsBatteryUntilStopped(){
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.sendStickyBroadcast(battery(45, 50, BATTERY_STATUS_CHARGING));
		UnityController.InitUnity(activity);
		UnityController.StopPhoneState();// before a start, and twice below: nothing to stop
		UnityController.InitPhoneState();
		assertEquals("BatteryIsCharing(true) BatteryStrength(90)", sent());
		activity.sendStickyBroadcast(battery(40, 50, BATTERY_STATUS_DISCHARGING));
		assertEquals("BatteryIsCharing(false) BatteryStrength(80)", sent());

		UnityController.StopPhoneState();
		UnityController.StopPhoneState();
		activity.sendStickyBroadcast(battery(30, 50, BATTERY_STATUS_DISCHARGING));
		assertEquals("", sent());
		UnityController.InitPhoneState();
		assertEquals("BatteryStrength(60)", sent());
	}

	@Test
	public void receiverRules(){
		PowerConnectionReceiver receiver = new PowerConnectionReceiver();
		receiver.onReceive(null, battery(30, 100, BATTERY_STATUS_CHARGING));
		assertEquals("BatteryIsCharing(true) BatteryStrength(30)", sent());
		// Full counts as charging, so the state is unchanged and only the percent goes.
		receiver.onReceive(null, battery(100, 100, BATTERY_STATUS_FULL));
		assertEquals("BatteryStrength(100)", sent());
		receiver.onReceive(null, battery(null, 100, BATTERY_STATUS_CHARGING));
		assertEquals("BatteryStrength(0)", sent());
		receiver.onReceive(null, new Intent(Intent.ACTION_POWER_CONNECTED));
		assertEquals("", sent());
	}
}
