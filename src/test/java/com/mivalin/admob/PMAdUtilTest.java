/*
 * Robolectric tests of PMAdUtil's static banner calls. Each test resets the shared static fields,
 * calls the methods a Unity script would call, then checks the layout, its vertical gravity and
 * the log lines that the AdView stub writes.
 */
package com.mivalin.admob;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.Gravity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.unity3d.player.UnityPlayer;

@RunWith(RobolectricTestRunner.class)
public class PMAdUtilTest {

	@Before
	public void setUp(){
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		// PMAdUtil's state lives in static fields, so without this reset one test's layout, banner
		// and settings would carry over into the next test.
		PMAdUtil.layout = null;
		PMAdUtil.adView = null;
		PMAdUtil.APP_KEY = "YOUR_ADMOB_PUBLISHER_ID";
		PMAdUtil.gravity = "bottom";
		PMAdUtil.adsize = "smart_banner";
	}

	/**
	 * Matches on the end of each captured message, so the log tag and any prefix don't matter.
	 */
	private static boolean logged(String end){
		for (ShadowLog.LogItem item : ShadowLog.getLogs()){
			if (item.msg.endsWith(end)) return true;
		}
		return false;
	}

	private static int side(){
		// Keeps only the vertical bits, so a horizontal flag can't break the comparison; for
		// example, BOTTOM | CENTER_HORIZONTAL gives BOTTOM.
		return PMAdUtil.layout.getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
	}

	@Test
	public void displayAdsShowsSmartBannerAtBottom(){
		PMAdUtil.displayAds();
		assertTrue(PMAdUtil.layout.isAttachedToWindow());
		assertSame(PMAdUtil.adView, PMAdUtil.layout.getChildAt(0));
		assertEquals(Gravity.BOTTOM, side());
		assertTrue(logged("loadAd SMART_BANNER YOUR_ADMOB_PUBLISHER_ID"));
	}

	@Test
	public void nextDisplayTakesSettersAndReplacesBanner(){
		PMAdUtil.setApiKey("k1");
		PMAdUtil.set_gravity("top");
		PMAdUtil.set_adsize("banner");
		PMAdUtil.displayAds();
		assertEquals(Gravity.TOP, side());
		assertTrue(logged("loadAd BANNER k1"));
		assertTrue(logged("setApiKey:k1") && logged("new_gravity:top") && logged("adsize:banner"));
		// "Top" with a capital letter must give bottom in the assert below, so the gravity match
		// is case-sensitive and falls back to bottom.
		PMAdUtil.set_gravity("Top");
		PMAdUtil.displayAds();
		assertEquals(Gravity.BOTTOM, side());
		// The layout still holds one child after the second display, so the old banner is replaced
		// rather than added, and the next line checks that it was destroyed.
		assertEquals(1, PMAdUtil.layout.getChildCount());
		assertTrue(logged("destroy k1"));
	}

	@Test
	public void destroyAdsRemovesAndDestroysBanner(){
		PMAdUtil.displayAds();
		PMAdUtil.destroyAds();
		assertEquals(0, PMAdUtil.layout.getChildCount());
		assertTrue(logged("destroy YOUR_ADMOB_PUBLISHER_ID"));
		assertTrue(logged("destroyAds"));
	}
}
