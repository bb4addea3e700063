/*
 * Robolectric tests of the main menu: the name and cash label, the rate dialog, and the ads and
 * back key.
 */
package cydevex.pack.slotsmx10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.appbrain.AppBrain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void firstStartGivesGuestCashNextStartRestoresItAndLabelRefreshesUntilClosed() throws Exception {
		MainActivity main = Views.startApp();
		// Built and destroyed at once, so it serves as a closed screen whose label must keep the
		// old cash.
		MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
		assertEquals("Guest  $6000", Views.withText(main, "$").getText().toString());

		main.s.updateCash(1234);
		// Waits 1.2 s of real time, then runs the main looper's pending work before checking the
		// labels.
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Guest  $1234", Views.withText(main, "$").getText().toString());
		assertEquals("Guest  $6000", Views.withText(closed, "$").getText().toString());

		main.s.updateUserName("Ann");
		// Each new start clears the shared instance, so the label shows the stored name together
		// with the stored cash.
		assertEquals("Ann  $1234", Views.withText(Views.startApp(), "$").getText().toString());

		Singletone.getClientInstance().updateUserName("demo_player");
		assertEquals("demo_player  $30500", Views.withText(Views.startApp(), "$").getText().toString());
	}

	@Test
	public void rateOkOpensTheMarketPage() {
		MainActivity main = Views.startApp();
		Views.withArt(main, R.drawable.custom_btn_rate).performClick();
		Views.pressPositive();

		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The rate dialog's OK opens the store page of this app's own package.
		assertEquals("market://details?id=cydevex.pack.slotsmx10", market.getDataString());
	}

	@Test
	public void adsReachTheStandInAndBackClosesTheMenu() {
		MainActivity main = Views.startApp();
		// The menu holds the stub's single ad service instance.
		assertEquals(AppBrain.getAds(), main.asb);
		assertTrue(Views.withArt(main, R.drawable.custom_btn_moreapps).performClick());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
