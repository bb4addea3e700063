package cydevex.pack.slotsmx10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void muteAndVibrateToggleAndComeBackOnTheNextStart() {
		MainActivity main = Views.startApp();
		Views.withArt(main, R.drawable.custom_btn_setting).performClick();
		SettingActivity settings = Robolectric
				.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertFalse(settings.cbMute.isChecked());
		assertTrue(settings.cbVibrant.isChecked());

		settings.cbMute.performClick();
		settings.cbVibrant.performClick();
		assertTrue(settings.cbMute.isChecked());
		assertFalse(settings.cbVibrant.isChecked());
		assertTrue(main.getSharedPreferences("IsMute1", Context.MODE_PRIVATE).getBoolean("IsMute", false));

		Views.startApp();
		assertTrue(Singletone.getClientInstance().isMute);
		assertFalse(Singletone.getClientInstance().isVibrant);
	}

	@Test
	public void updateNameSavesTheTypedNameAndTheMenuShowsIt() {
		MainActivity main = Views.startApp();
		Views.withArt(main, R.drawable.custom_btn_setting).performClick();
		SettingActivity settings = Robolectric
				.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		((Button) Views.withText(settings, "Update Name")).performClick();
		Intent next = shadowOf(settings).getNextStartedActivity();
		EnterNameDialogActivity enterName = Robolectric
				.buildActivity(EnterNameDialogActivity.class, next).setup().get();

		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.name_box)).setText("Bob");
		dialog.findViewById(R.id.button01).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(enterName.isFinishing());
		assertEquals("Bob  $6000", Views.withText(Views.startApp(), "$").getText().toString());
	}
}
