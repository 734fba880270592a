/*
 * Shows and removes a banner ad inside the current Unity activity through static calls, and
 * reports each step back to a Unity game object as text messages. The setters store the key,
 * placement and size in shared static fields. displayAds reads those fields when its UI-thread
 * task runs, so the setters must be called before it. Both displayAds and destroyAds post their
 * work to the activity's UI thread and share one layout and one ad view.
 */
package com.mivalin.admob;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class PMAdUtil {

	/**
	 * The ad view currently shown; it is null before the first display and after destroyAds.
	 */
	public static AdView adView;
	
	public static LinearLayout layout;
	
	public static String APP_KEY = "YOUR_ADMOB_PUBLISHER_ID";
	/**
	 * Only "top" is matched, and any other value places the ad at the bottom.
	 */
	public static String gravity = "bottom";
	/**
	 * Only "smart_banner" selects the adaptive size, and any other value gives a standard banner.
	 */
	public static String adsize = "smart_banner";
	
	public static void displayAds(){
		send_message("displayAds");

		try{
		// Display ads like a banner
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			// The settings are read when this runs, not when displayAds is called, so a setter
			// called before the task runs still takes effect.
			@Override public void run() {
				send_message("displayAds: run");

				// The layout is created once and kept; each later call replaces the AdView in it.
				if (layout == null) {
					layout = new LinearLayout(UnityPlayer.currentActivity.getApplicationContext());

					layout.setOrientation(LinearLayout.HORIZONTAL);
					UnityPlayer.currentActivity.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
				}
				if (gravity.equals("top"))
				{
					send_message("displayAds: "+gravity+"|");
					layout.setGravity(Gravity.TOP);
				}
				else
				{
					layout.setGravity(Gravity.BOTTOM);
				}
				// Removes and destroys the previous ad so that repeated calls keep a single ad
				// view in the layout.
				if (adView != null) {
					layout.removeView(adView);
					adView.destroy();
				}
				if (adsize.equals("smart_banner")){
					send_message("displayAds: "+adsize+"|");

					adView = new AdView(UnityPlayer.currentActivity, AdSize.SMART_BANNER, APP_KEY);
				}else{
					adView = new AdView(UnityPlayer.currentActivity, AdSize.BANNER, APP_KEY);
				}
				layout.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				adView.setBackgroundColor(Color.TRANSPARENT);

				adView.loadAd(new AdRequest());
				
				
				send_message("displayAds: loaded");
			}
		});
		}catch(Exception e){
			// error
		}
	}

	public static void destroyAds(){
		send_message("destroyAds");

		try{
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			@Override public void run() {
				// nothing to remove if no ad has been displayed yet
				if (layout != null && layout.getChildCount() > 0) {
					layout.removeViewAt(0); // assumes that it is actually the adView we add at the first structure
					adView.destroy();
					adView = null;
				}
			}
		});
		}catch(Exception e){
			// error
			
		}
	}

	/**
	 * Unity passes the text to the JavaMessageReceiver method of the object named AdmobGameObject.
	 */
	public static void send_message(String m){
		// Called and sent from our java code into the monobehaviour
		UnityPlayer.UnitySendMessage("AdmobGameObject", "JavaMessageReceiver", m);
	}
	
	public static void setApiKey(String new_key)
	{
		APP_KEY = new_key;
		send_message("setApiKey:"+APP_KEY);	
	}
	
	public static void set_gravity(String new_gravity)
	{
		gravity = new_gravity;
		send_message("new_gravity:"+new_gravity);
	}
	
	public static void set_adsize(String new_adsize)
	{
		adsize = new_adsize;
		send_message("adsize:"+new_adsize);
	}
}
