// Stand-in for the AppBrain ad SDK (not served by any registry here): no ads are shown.
package com.appbrain;

import android.content.Context;

public class AppBrain {

	private static final AdService ads = new AdService();

	/**
	 * Does nothing in this stub.
	 */
	public static void init(Context context) {
	}

	public static AdService getAds() {
		return ads;
	}

	public static void getSettings() {
	}
}
