// Stand-in for the AppBrain ad SDK's ad service: the interstitial and the offer wall show nothing.
package com.appbrain;

import android.content.Context;

public class AdService {

	public enum BorderSize { MEDIUM }

	public void setPopupBorder(int color, BorderSize size) {
	}

	/**
	 * Shows nothing here, unlike AppBrain's interstitial.
	 */
	public void showInterstitial(Context context) {
	}

	public void showOfferWall(Context context) {
	}
}
