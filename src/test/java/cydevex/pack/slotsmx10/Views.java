package cydevex.pack.slotsmx10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

// Finds the app's views as a player sees them: buttons by their art, labels by their text.
final class Views {

	static MainActivity startApp() {
		// Drops the shared state, so nothing from an earlier test or screen carries over.
		Singletone.instance = null;
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	// checks that the screen started next is of the given class, and opens it with the intent it was given
	static <T extends Activity> T openNext(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Compares the class name of the started screen with the expected one.
		assertEquals(type.getName(), next.getComponent().getClassName());
		// Built from the recorded intent, so its extras reach the new screen.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	// presses the positive button of the dialog on screen; returns the dialog's message
	static String pressPositive() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the handlers posted by the click before the message is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog).getMessage().toString();
	}

	static View withArt(Activity activity, int art) {
		return find(activity.findViewById(android.R.id.content), art, null);
	}

	static TextView withText(Activity activity, String part) {
		return (TextView) find(activity.findViewById(android.R.id.content), 0, part);
	}

	/**
	 * Depth-first in child order and returns the first match, or null if none. An art of 0 skips
	 * the background check, and a null part skips the text check.
	 */
	private static View find(View view, int art, String part) {
		if (art != 0 && view.getBackground() != null
				&& shadowOf(view.getBackground()).getCreatedFromResId() == art) {
			return view;
		}
		if (part != null && view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), art, part);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
