/*
 * Registers a battery-change receiver on the stored context and later unregisters it, with
 * isRegistered making repeated stop calls skip the unregister.
 */
package com.solteren.Test;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/*PhoneStateFunc工具类，负责检测电池状态、手机电量信息
 * 
 */
public class PhoneStateFunc {
	private PowerConnectionReceiver m_BatteryReciver;//充电电量监听器对象
	private boolean isRegistered;//the receiver is registered now
	
	private Context pContext;
	private int wifi_Strength;//wifi信号强度
	public PhoneStateFunc instance;
	
	private String TAG="Loger";
	
	public PhoneStateFunc(Context context){
		pContext = context;
	}
	
	public void InitPhoneState(){   	
    	// Keeps one receiver across calls, so the later unregister targets the same object that
    	// was registered.
    	if(m_BatteryReciver == null){
    		m_BatteryReciver = new PowerConnectionReceiver();
    	}
    	IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    	pContext.registerReceiver(m_BatteryReciver,intentFilter);
    	isRegistered = true;

	}
	/*销毁电池监听信息*/
	public void DestoryPhoneState(){
		if(isRegistered)
		pContext.unregisterReceiver(m_BatteryReciver);
		isRegistered = false;
	}
	/**卸载电池监听信息*/
	protected void ExitApp() {
		DestoryPhoneState();
		
	}
}
