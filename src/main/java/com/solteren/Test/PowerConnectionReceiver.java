/*
 * Receives battery-change broadcasts and turns level and scale into a percentage. It caches that
 * percentage and the charging flag, then pushes them to the Unity object PhoneCallBack through
 * UnitySendMessage, and the getters expose the cached values.
 */
package com.solteren.Test;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/*电量监听广播接收器
 */
public class PowerConnectionReceiver extends BroadcastReceiver {
	
	private int 	power;//电量信息
	private boolean isChargeing;//充电信息
	private int 	netWorkState;//网络状态

	private void SetPower(int pPower){
		power = pPower;
	}
	private void SetStatus(boolean status){
		isChargeing = status;
	}
	private void SetNetWorkState(int state){
		netWorkState = state;
	}
	
	public int GetPower(){
		return power;
	}
	
	public int GetNetWorkState(){
		return netWorkState;
	}
	public boolean GetStatus(){
		return isChargeing;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		//电量变化接收器
		if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) 
		{
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			boolean isChargeing = status == BatteryManager.BATTERY_STATUS_CHARGING ||
			status == BatteryManager.BATTERY_STATUS_FULL;

			int 	Level	= intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			int  	Scale   = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			// Scales the raw level to 0–100: level 45 on scale 50 gives 4500 / 50 = 90, and with
			// both extras absent 0 * 100 / 100 = 0.
			int 	curPower = (Level *100) / Scale;//转换成手机电量

			SetPower(curPower);//同步本地电量状态
			// Sends the charging message only on a change; since the cached flag starts false, a
			// first broadcast while not charging sends nothing.
			if(isChargeing != GetStatus()){
				UnityPlayer.UnitySendMessage("PhoneCallBack", "BatteryIsCharing",String.valueOf(isChargeing));
				SetStatus(isChargeing);
			}
			//更新本地电量
			UnityPlayer.UnitySendMessage("PhoneCallBack", "BatteryStrength",String.valueOf(curPower));
			Log.e("Loger", "BatteryIsCharing : "+String.valueOf(isChargeing) +"BatteryStrength : "+ String.valueOf(curPower));
		}
	}
}
