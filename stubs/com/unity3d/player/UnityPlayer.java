/* Stand-in for Unity's UnityPlayer: Unity is a whole engine and is not rebuilt here.
 * It only logs what the game object would receive, e.g. "PhoneCallBack.BatteryStrength(90)".
 * Compiled with the plug-in, left out of its jar: in the game, Unity supplies the real class.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String methodName, String message){
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
