// Stand-in for the old AdMob SDK's banner: it logs loadAd and destroy.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private final AdSize adSize;
	private final String adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId){
		super(activity);
		this.adSize = adSize;
		this.adUnitId = adUnitId;
	}

	/**
	 * Only logs here; the SDK's loadAd fetches and shows an ad.
	 */
	public void loadAd(AdRequest request){
		Log.i("Ads", "loadAd "+adSize+" "+adUnitId);
	}

	/**
	 * Only logs here; the SDK's destroy releases the banner's resources.
	 */
	public void destroy(){
		Log.i("Ads", "destroy "+adUnitId);
	}
}
