/*
 * Shows a scrolling shop of ten chip packs, one button per price. A click passes the pack's id to
 * the billing helper's purchase flow. A paid answer adds price × CHIPS_PER_DOLLAR to the shared
 * cash through updateCash, and any other answer shows a dialog naming the pack.
 */
package cydevex.pack.slotsmx10;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.example.android.trivialdrivesample.util.IabHelper;

public class GetChipsActivity extends Activity {

	// Google Play licence key of the app: not part of this source, left empty on purpose.
	static final String base64EncodedPublicKey = "";
	/**
	 * Request code passed with every purchase flow started here.
	 */
	static final int RC_REQUEST = 10001;
	// chips a pack gives for each dollar of its price
	static final int CHIPS_PER_DOLLAR = 10000;

	Singletone s = Singletone.getClientInstance();
	IabHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One helper per screen, used by every buy() call.
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		Display display = getWindowManager().getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		LinearLayout ln_ver = new LinearLayout(this);
		ln_ver.setOrientation(LinearLayout.VERTICAL);
		ln_ver.setGravity(Gravity.CENTER_HORIZONTAL);
		ScrollView sv = new ScrollView(this);
		sv.setBackgroundResource(R.drawable.bggetchips);
		sv.addView(ln_ver);
		setContentView(sv);

		// Parallel to `pictures`: index i pairs a price with its art. The loop runs over
		// prices.length, so both arrays need the same ten entries.
		int[] prices = { 1, 2, 3, 5, 10, 20, 30, 50, 75, 100 };
		int[] pictures = { R.drawable.getchips1, R.drawable.getchips2, R.drawable.getchips3,
				R.drawable.getchips5, R.drawable.getchips10, R.drawable.getchips20,
				R.drawable.getchips30, R.drawable.getchips50, R.drawable.getchips75,
				R.drawable.getchips100 };

		// Empty view that leaves 15% of the height free above the first pack.
		ln_ver.addView(new View(this), screenWidth, screenHeight * 15 / 100);
		for (int i = 0; i < prices.length; i++) {
			// Final, so each button's listener captures its own pack.
			final itemToBuyBO item = new itemToBuyBO();
			item.Price = prices[i];
			item.id = "getchips" + prices[i];
			// A $5 pack gets "50000 chips".
			item.Description = (prices[i] * CHIPS_PER_DOLLAR) + " chips";

			Button btn = new Button(this);
			btn.setBackgroundResource(pictures[i]);
			btn.setText("$" + item.Price + ": " + item.Description);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					buy(item);
				}
			});
			// Ten buttons at 15% of the height, plus the spacer, come to 165% of the screen, which
			// is why the list sits in a ScrollView.
			ln_ver.addView(btn, new ViewGroup.LayoutParams(screenWidth * 80 / 100, screenHeight * 15 / 100));
		}
	}

	void buy(final itemToBuyBO item) {
		mHelper.launchPurchaseFlow(this, item.id, RC_REQUEST,
				new IabHelper.OnIabPurchaseFinishedListener() {
					@Override
					public void onIabPurchaseFinished(boolean paid, String sku) {
						if (paid) {
							// Adds to the current total: 6000 cash plus a $10 pack gives 6000 +
							// 100000 = 106000.
							s.updateCash(s.TotalCash + item.Price * CHIPS_PER_DOLLAR);
						} else {
							AlertDialog.Builder bld = new AlertDialog.Builder(GetChipsActivity.this);
							bld.setMessage("The purchase of " + item.Description + " was not completed.");
							bld.setNeutralButton("OK", null);
							bld.create().show();
						}
					}
				});
	}
}
