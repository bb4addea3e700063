package cydevex.pack.slotsmx10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.example.android.trivialdrivesample.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GetChipsActivityTest {

	@Test
	public void unpaidPackLeavesTheCashAndPaidPackAddsItsChips() {
		MainActivity main = Views.startApp();
		Views.withArt(main, R.drawable.custom_btn_getchips).performClick();
		GetChipsActivity shop = Views.openNext(main, GetChipsActivity.class);

		// Unpaid $5 pack: the cash stays at 6000, and the dialog names "50000 chips".
		Views.withArt(shop, R.drawable.getchips5).performClick();
		assertEquals(6000, shop.s.TotalCash);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains("50000 chips was not completed"));

		// The paid answer is static, so `finally` restores unpaid for later tests.
		IabHelper.setPaid(true);
		try {
			Views.withArt(shop, R.drawable.getchips10).performClick();
		} finally {
			IabHelper.setPaid(false);
		}
		// The paid $10 pack adds 100000, both in memory and in the saved value.
		assertEquals(6000 + 100000, shop.s.TotalCash);
		assertEquals(106000, shop.getSharedPreferences("Cash1", Context.MODE_PRIVATE).getInt("cashAvailable", -1));
	}
}
