/*
 * Static entry points for Unity. InitUnity must run first, with an Activity as the context, since
 * it stores that Activity and builds the single PhoneStateFunc the other two calls use.
 */
package com.solteren.Test;

import android.app.Activity;
import android.content.Context;

/*负责与unity的接口
 * 参数需要注意将生命周期过长的变量设置为static 
 */
public class UnityController {
	private static PhoneStateFunc m_PhoneStateFunc;//手机状态相关的功能
	public static Activity unityActivity;//unity的主窗口
	
	public static Context pContext;
	public static void InitUnity(Context context){
		pContext 		= context.getApplicationContext();
		unityActivity 	= (Activity) context;
		
		if(m_PhoneStateFunc == null){
			m_PhoneStateFunc = new PhoneStateFunc(pContext);
		}
	}
	
	public static void InitPhoneState(){
		m_PhoneStateFunc.InitPhoneState();
	}
	
	public static void StopPhoneState(){
		m_PhoneStateFunc.DestoryPhoneState();
	}
}
