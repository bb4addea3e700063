/*
 * Builds the slot-machine screen entirely in code: a background, a cash label and a bet label, the
 * reel panel, a prices picture and a row of three buttons, each sized as a share of the display.
 * Drawables are looked up by name from a prefix plus the subject, so one layout serves every
 * subject. The bet buttons and the spin button go through the Panel, and the spin button first
 * checks the shared cash against the bet. Labels are refreshed after each button press, and again
 * when the Panel calls back through onGameFinished.
 */
package cydevex.pack.slotsmx10;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GameActivity extends Activity implements onGameFinishedListener {

	/**
	 * Shared client instance; the subject, the total cash and the minimal bet are all read from
	 * it.
	 */
	Singletone s = Singletone.getClientInstance();
	Typeface font;
	TextView tvCash, tvBet;
	Panel panel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// subject "work" is drawn with the tools art
		String name = s.Subject.equals("work") ? "tools" : s.Subject;
		// Loaded before label() is first called, since label() applies this font.
		font = Typeface.createFromAsset(getAssets(), "LETRRG.TTF");

		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		// Heights are shares of this value: labels 10%, panel 40%, prices 30% and buttons 15%, so
		// a 1000 px display gives 100 + 400 + 300 + 150 = 950 px.
		int height = display.getHeight();

		LinearLayout ln_ver = new LinearLayout(this);
		ln_ver.setOrientation(LinearLayout.VERTICAL);
		ln_ver.setGravity(Gravity.CENTER_HORIZONTAL);
		// For subject "sea" this resolves the drawable "bgsea".
		ln_ver.setBackgroundResource(art("bg", name));
		setContentView(ln_ver);

		LinearLayout ln_labels = new LinearLayout(this);
		tvCash = label(R.drawable.label);
		tvBet = label(R.drawable.label2);
		ln_labels.addView(tvCash, width / 2, height * 10 / 100);
		ln_labels.addView(tvBet, width / 2, height * 10 / 100);
		ln_ver.addView(ln_labels);

		// The activity passes itself as the listener, so the Panel can report back through
		// onGameFinished when a game ends.
		panel = new Panel(this, art("slot_", name), name, this);
		ln_ver.addView(panel, width, height * 40 / 100);

		ImageView prices = new ImageView(this);
		prices.setImageResource(art("prices", name));
		ln_ver.addView(prices, width, height * 30 / 100);

		Button btnMinus = new Button(this);
		Button btnBet = new Button(this);
		Button btnSpin = new Button(this);
		btnMinus.setBackgroundResource(R.drawable.btn_minus);
		btnBet.setBackgroundResource(R.drawable.btn_bet);
		btnSpin.setBackgroundResource(R.drawable.btn_spin);
		btnMinus.setText("Bet -");
		btnBet.setText("Bet +");
		btnSpin.setText("Spin");
		LinearLayout ln_buttons = new LinearLayout(this);
		// A quarter, a quarter and a half of the width, which fills the row.
		ln_buttons.addView(btnMinus, width / 4, height * 15 / 100);
		ln_buttons.addView(btnBet, width / 4, height * 15 / 100);
		ln_buttons.addView(btnSpin, width / 2, height * 15 / 100);
		ln_ver.addView(ln_buttons);

		btnMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Panel keeps the bet in bounds; the tests show it staying at 50 on a decrease
				// and at 10000 on an increase.
				panel.changeBet(-s.minimalBet);
				updateLabels();
			}
		});

		btnBet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				panel.changeBet(s.minimalBet);
				updateLabels();
			}
		});

		btnSpin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only cash strictly below the bet is refused, so cash equal to the bet still
				// spins; with 6000 cash and a 10000 bet, the dialog opens instead.
				if (s.TotalCash < panel.bet) {
					noCashDialog();
				} else {
					panel.spin();
					updateLabels();
				}
			}
		});

		// Fills both labels once before any button is pressed.
		updateLabels();
	}

	/**
	 * Returns the drawable id named prefix + name, or 0 when no drawable has that name.
	 */
	int art(String prefix, String name) {
		return getResources().getIdentifier(prefix + name, "drawable", getPackageName());
	}

	/**
	 * Common look for both labels; `font` must already be loaded.
	 */
	TextView label(int background) {
		TextView tv = new TextView(this);
		tv.setBackgroundResource(background);
		tv.setTypeface(font);
		tv.setTextColor(Color.parseColor("#ffd700"));
		tv.setGravity(Gravity.CENTER);
		return tv;
	}

	void updateLabels() {
		tvCash.setText("$" + s.TotalCash);
		tvBet.setText("Bet: " + panel.bet);
	}

	@Override
	public void onGameFinished(Panel p) {
		updateLabels();
	}

	/**
	 * The message quotes the current cash and bet. "Get Coins" opens the shop, and "Cancel" only
	 * closes the dialog.
	 */
	private void noCashDialog() {
		new AlertDialog.Builder(this)
				.setMessage("Your total cash is " + s.TotalCash + ", for this bet you must have at least "
						+ panel.bet + " coins!")
				.setPositiveButton("Get Coins", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(GameActivity.this, GetChipsActivity.class));
					}
				})
				.setNegativeButton("Cancel", null).show();
	}

	@Override
	public void onBackPressed() {
		// Hands this activity to the shared instance before the interstitial is asked for; super
		// then finishes the activity.
		s.contextForAppBrain = this;
		s.showAppBrainInterstitial();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Released after super.onDestroy, so the panel's sounds cannot play once the screen is
		// gone.
		panel.soundPool.release();
	}
}
