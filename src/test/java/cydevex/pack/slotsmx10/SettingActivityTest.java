/*
 * Robolectric tests of the settings screen. Its changes must survive a fresh start, which
 * Views.startApp simulates by clearing the shared instance.
 */
package cydevex.pack.slotsmx10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void muteAndVibrateToggleAndComeBackOnTheNextStart() {
		MainActivity main = Views.startApp();
		Views.withArt(main, R.drawable.custom_btn_setting).performClick();
		SettingActivity settings = Views.openNext(main, SettingActivity.class);
		// Defaults on a first start: sound on and vibration on.
		assertFalse(settings.cbMute.isChecked());
		assertTrue(settings.cbVibrant.isChecked());

		settings.cbMute.performClick();
		settings.cbVibrant.performClick();
		assertTrue(settings.cbMute.isChecked());
		assertFalse(settings.cbVibrant.isChecked());
		// The mute flag is written at once, to preferences "IsMute1" under key "IsMute".
		assertTrue(main.getSharedPreferences("IsMute1", Context.MODE_PRIVATE).getBoolean("IsMute", false));

		// A fresh start reloads both flags into the new shared instance.
		Views.startApp();
		assertTrue(Singletone.getClientInstance().isMute);
		assertFalse(Singletone.getClientInstance().isVibrant);
	}

	@Test
	public void updateNameSavesTheTypedNameAndTheMenuShowsIt() {
		MainActivity main = Views.startApp();
		Views.withArt(main, R.drawable.custom_btn_setting).performClick();
		SettingActivity settings = Views.openNext(main, SettingActivity.class);
		((Button) Views.withText(settings, "Update Name")).performClick();
		EnterNameDialogActivity enterName = Views.openNext(settings, EnterNameDialogActivity.class);

		// The name screen shows its input as a dialog; the test types into it, presses its button
		// and runs the looper.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.name_box)).setText("Bob");
		dialog.findViewById(R.id.button01).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(enterName.isFinishing());
		// The new name shows up with the untouched starting cash on the next start.
		assertEquals("Bob  $6000", Views.withText(Views.startApp(), "$").getText().toString());
	}
}
