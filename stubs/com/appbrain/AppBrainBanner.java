// Stand-in for the AppBrain ad SDK's banner: an empty view whose ad request always answers "no ad".
package com.appbrain;

import android.content.Context;
import android.widget.FrameLayout;

public class AppBrainBanner extends FrameLayout {

	private BannerListener listener;

	public AppBrainBanner(Context context) {
		super(context);
	}

	public void setBannerListener(BannerListener listener) {
		this.listener = listener;
	}

	public void setTitleIndex(int index) {
	}

	public void setButtonTextIndex(int index) {
	}

	public void setDesign(int design) {
	}

	public void setColors(int colors) {
	}

	/**
	 * Always answers "no ad", unlike AppBrain, which can show one.
	 */
	public void requestAd() {
		if (listener != null) {
			listener.onAdRequestDone(false);
		}
	}
}
