/*
 * Builds the settings screen entirely in code: a vertical root holds a top spacer, a row with
 * Vibrate and Mute check boxes offset by a spacer, another spacer and an Update Name button. Every
 * size is a percentage of the static Singletone.screenWidth and screenHeight, so those values need
 * to hold the screen size before onCreate runs. The boxes start from the isMute and isVibrant
 * flags of the shared Singletone instance, and each click writes the new choice back through it.
 * The button opens EnterNameDialogActivity.
 */
package cydevex.pack.slotsmx10;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingActivity extends Activity {

	CheckBox cbVibrant, cbMute;
	/**
	 * Shared client instance whose flags seed the check boxes and receive every change made on
	 * this screen.
	 */
	Singletone s = Singletone.getClientInstance();
	Typeface font;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout ln_ver = new LinearLayout(this);
		ln_ver.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		ln_ver.setOrientation(LinearLayout.VERTICAL);
		ln_ver.setBackgroundResource(R.drawable.bgsetting);
		ln_ver.setGravity(Gravity.CENTER_HORIZONTAL);
		this.setContentView(ln_ver);
		
		font = Typeface.createFromAsset(getAssets(), "LETRRG.TTF");
		
		// Empty view used only as a spacer; on an 800-pixel-high screen it takes 240 pixels.
		TextView tv1 = new TextView(this);
		LayoutParams lp1 = new LayoutParams(Singletone.screenWidth, Singletone.screenHeight * 30 / 100);
		ln_ver.addView(tv1, lp1);
		
		LinearLayout ver_cbs = new LinearLayout(this);
		ver_cbs.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		ver_cbs.setOrientation(LinearLayout.VERTICAL);
		int textSize = 20;
		// navy blue
		int color = 0xFF000080;
		
		cbVibrant = new CheckBox(this);
		cbVibrant.setText("Vibrate");
		cbVibrant.setTextSize(textSize);
		cbVibrant.setTextColor(color);
		ver_cbs.addView(cbVibrant);
		

		cbMute = new CheckBox(this);
		cbMute.setText("Mute");
		cbMute.setTextSize(textSize);
		cbMute.setTextColor(color);
		ver_cbs.addView(cbMute);
		
		FrameLayout frame_cbs = new FrameLayout(this);
		frame_cbs.addView(ver_cbs);
		
		LinearLayout ver_cbsWithSpace = new LinearLayout(this);
		ver_cbsWithSpace.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		ver_cbsWithSpace.setOrientation(LinearLayout.HORIZONTAL);
		TextView tvSpace = new TextView(this);
		// Left spacer taking a third of the width, so the checkbox frame beside it starts about a
		// third of the way across.
		LayoutParams lpSpace = new LayoutParams(Singletone.screenWidth * 33 / 100, Singletone.screenHeight *1 /100);
		ver_cbsWithSpace.addView(tvSpace, lpSpace);
		LayoutParams lp_frame_cbs = new LayoutParams(Singletone.screenWidth * 33 / 100, Singletone.screenHeight * 25 / 100);
		ver_cbsWithSpace.addView(frame_cbs, lp_frame_cbs);
		
		FrameLayout frame_cbsWithSpace = new FrameLayout(this);
		frame_cbsWithSpace.addView(ver_cbsWithSpace);
		ln_ver.addView(frame_cbsWithSpace);
		
		Button btnUpdateName = new Button(this);
		btnUpdateName.setBackgroundResource(R.drawable.custom21);
		btnUpdateName.setText("Update Name");
		btnUpdateName.setTextSize(textSize);
		btnUpdateName.setTextColor(Color.WHITE);
		// Only the button gets the asset font; the check boxes keep the default typeface.
		btnUpdateName.setTypeface(font);
		TextView tv2 = new TextView(this);
		LayoutParams lp2 = new LayoutParams(Singletone.screenWidth, Singletone.screenHeight * 5 / 100);
		ln_ver.addView(tv2, lp2);
		LayoutParams lp3 = new LayoutParams(Singletone.screenWidth * 60 / 100, Singletone.screenHeight * 12 / 100);
		ln_ver.addView(btnUpdateName, lp3);

		// Seeds the boxes from the stored flags so the screen reflects earlier choices.
		if (s.isMute) {
			cbMute.setChecked(true);
		} else {
			cbMute.setChecked(false);
		}

		if (s.isVibrant) {
			cbVibrant.setChecked(true);
		} else {
			cbVibrant.setChecked(false);
		}
		
		btnUpdateName.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SettingActivity.this, EnterNameDialogActivity.class));
				
			}
		});
		
		cbMute.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The new state comes from the stored flag, not from the box: the box is set to
				// the opposite of s.isMute and that value is passed to updateIsMute.
				if (s.isMute) {
					cbMute.setChecked(false);
					s.updateIsMute(false);
				} else {
					cbMute.setChecked(true);
					s.updateIsMute(true);
				}
			}
		});

		cbVibrant.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same rule as Mute, flipping the stored vibrate flag.
				if (s.isVibrant) {
					cbVibrant.setChecked(false);
					s.updateIsVibrant(false);
				} else {
					cbVibrant.setChecked(true);
					s.updateIsVibrant(true);
				}
			}
		});
	}
}
