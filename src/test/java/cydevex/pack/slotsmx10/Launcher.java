/*
 * Runs this class's one test through JUnit from a plain main. The test builds the main activity
 * under Robolectric and prints its view tree: each button by the entry name of its background
 * drawable, each non-empty text as it reads, and groups by walking their children in order.
 */
package cydevex.pack.slotsmx10;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app as the Android launcher does, with Robolectric as the host, and prints the main screen.
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	public static void main(String[] args) {
		// Running through JUnit lets the Robolectric runner provide the Android environment.
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Exit status is 0 when the test passed and 1 otherwise.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		print(main.findViewById(android.R.id.content));
	}

	static void print(View view) {
		// Checked before TextView because Button is a TextView subclass; a button prints its art
		// name, not its text.
		if (view instanceof Button) {
			int art = shadowOf(view.getBackground()).getCreatedFromResId();
			System.out.println("[button " + view.getResources().getResourceEntryName(art) + "]");
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
