// Stand-in for the AppBrain ad SDK's banner callbacks.
package com.appbrain;

public interface BannerListener {
	void onClick();

	void onAdRequestDone(boolean adShown);
}
