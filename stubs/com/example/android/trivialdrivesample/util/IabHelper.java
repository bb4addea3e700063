// Stand-in for Google Play's in-app billing helper (no store here): every purchase answers unpaid,
// unless a test's own call to setPaid(true) makes it answer paid.
package com.example.android.trivialdrivesample.util;

import android.app.Activity;
import android.content.Context;

public class IabHelper {

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(boolean paid, String sku);
	}

	private static boolean paid = false;

	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener) {
		listener.onIabPurchaseFinished(paid, sku);
	}
}
