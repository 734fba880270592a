// Stand-in for Unity's player: messages to the game are logged.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	/**
	 * Only logs the message here; Unity's UnitySendMessage calls the named method on the game
	 * object.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message){
		Log.i("Unity", gameObject+"."+method+": "+message);
	}
}
