// Does Unity's part: a player activity, then the calls a game's C# script makes.
package com.mivalin.admob;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.unity3d.player.UnityPlayer;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run(){
		// Sends the log lines, including the AdView and UnityPlayer stub messages, to the console.
		ShadowLog.stream = System.out;
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		// The system properties key, gravity and adsize override the settings; each one falls back
		// to PMAdUtil's current static value.
		PMAdUtil.setApiKey(System.getProperty("key", PMAdUtil.APP_KEY));
		PMAdUtil.set_gravity(System.getProperty("gravity", PMAdUtil.gravity));
		PMAdUtil.set_adsize(System.getProperty("adsize", PMAdUtil.adsize));
		PMAdUtil.displayAds();
		// Comparing this count with the one after destroyAds shows whether the banner was removed.
		System.out.println("banners shown: "+PMAdUtil.layout.getChildCount());
		PMAdUtil.destroyAds();
		System.out.println("banners shown: "+PMAdUtil.layout.getChildCount());
	}
}
