/*
 * Robolectric tests that play the game screen the way a player does, by clicking buttons found
 * through their art. startGame resets the shared instance through Views.startApp before choosing
 * the subject, so each test starts from the same cash. The spin helper clicks Spin, forces each
 * reel's stop, then advances the main looper until the game has ended, and reports which reels
 * glow. Cash is checked both in memory and in the saved preferences.
 */
package cydevex.pack.slotsmx10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/**
	 * startApp clears the singleton, so the subject has to be set afterwards, before the game
	 * screen is built.
	 */
	static GameActivity startGame(String subject) {
		Views.startApp();
		Singletone.getClientInstance().Subject = subject;
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	// spins with the reels fixed to stop at the given symbols; returns which reels glow
	static boolean[] spin(GameActivity game, int... stops) {
		// The stops are written after the click, while the reels are running, and before the
		// looper moves.
		Views.withArt(game, R.drawable.btn_spin).performClick();
		boolean[] glow = new boolean[stops.length];
		for (int i = 0; i < stops.length; i++) {
			game.panel.slots[i].xRand = stops[i];
		}
		// Five seconds of simulated main-thread time is what the assertions rely on for the reels
		// to stop and the result to be applied.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		for (int i = 0; i < stops.length; i++) {
			glow[i] = game.panel.slots[i].isGlow;
		}
		return glow;
	}

	static int savedCash(Context context) {
		// Reads the saved cash, or -1 if nothing has been saved yet.
		return context.getSharedPreferences("Cash1", Context.MODE_PRIVATE).getInt("cashAvailable", -1);
	}

	@Test
	public void unlockedSubjectOpensTheGameAndLockedOneOffersCoins() {
		MainActivity main = Views.startApp();
		// Play, then the tools art, opens the game with subject "work". The locked sport art shows
		// the no-cash dialog at the starting 6000, and its positive button leads to the shop.
		Views.withArt(main, R.drawable.custom_btn_play).performClick();
		SubjectsActivity subjects = Views.openNext(main, SubjectsActivity.class);
		Views.withArt(subjects, R.drawable.subjects_tools).performClick();
		Views.openNext(subjects, GameActivity.class);
		assertEquals("work", Singletone.getClientInstance().Subject);

		Views.withArt(subjects, R.drawable.subjects_sport_lock).performClick();
		assertTrue(Views.pressPositive().startsWith("Your total cash is 6000"));
		Views.openNext(subjects, GetChipsActivity.class);
	}

	@Test
	public void spinsPayFromTheTableAndSaveTheCash() {
		GameActivity game = startGame("tech");
		// Three matching stops make all reels glow and pay 20× the 50 bet: 6000 - 50 + 1000 =
		// 6950.
		assertArrayEquals(new boolean[] { true, true, true }, spin(game, 3, 3, 3));
		assertEquals(6000 - 50 + 50 * 20, game.s.TotalCash);
		assertTrue(shadowOf(game.panel.soundPool).wasResourcePlayed(R.raw.win));
		assertEquals(500, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		// Matches on the last two reels pay 2×: 6950 - 50 + 100 = 7000.
		assertArrayEquals(new boolean[] { false, true, true }, spin(game, 5, 1, 1));
		assertEquals(6950 - 50 + 50 * 2, game.s.TotalCash);

		// With no match, only the bet is lost: 7000 - 50 = 6950, and that total is both saved and
		// shown.
		assertArrayEquals(new boolean[] { false, false, false }, spin(game, 0, 1, 2));
		assertEquals(7000 - 50, game.s.TotalCash);
		assertEquals(6950, savedCash(game));
		assertEquals("$6950", Views.withText(game, "$").getText().toString());
	}

	@Test
	public void betStaysWithinItsBoundsAndCashBelowTheBetDoesNotSpin() {
		GameActivity game = startGame("work");
		// From the starting bet of 50, Bet - leaves it at 50 and Bet + raises it to 100; at 10000,
		// Bet + changes nothing.
		Views.withArt(game, R.drawable.btn_minus).performClick();
		assertEquals(50, game.panel.bet);
		Views.withArt(game, R.drawable.btn_bet).performClick();
		assertEquals("Bet: 100", Views.withText(game, "Bet").getText().toString());
		game.panel.bet = 10000;
		Views.withArt(game, R.drawable.btn_bet).performClick();
		assertEquals(10000, game.panel.bet);

		// Cash of 6000 is below the 10000 bet, so nothing spins, nothing is saved and the dialog
		// opens.
		Views.withArt(game, R.drawable.btn_spin).performClick();
		assertFalse(game.panel.isSpinning());
		assertEquals(6000, savedCash(game));
		assertTrue(Views.pressPositive().startsWith("Your total cash is 6000, for this bet"));
		Views.openNext(game, GetChipsActivity.class);
	}

	@Test
	public void mutedGameWinsSilently() {
		GameActivity game = startGame("sea");
		game.s.isMute = true;
		spin(game, 4, 4, 4);
		// Same 20× payout as the first winning line, but muting keeps the win sound from playing.
		assertEquals(6950, game.s.TotalCash);
		assertFalse(shadowOf(game.panel.soundPool).wasResourcePlayed(R.raw.win));
	}

	@Test
	public void leavingTheGameShowsTheInterstitial() {
		GameActivity game = startGame("work");
		// Back hands the activity to the shared instance for the interstitial and finishes the
		// screen.
		game.onBackPressed();
		assertEquals(game, game.s.contextForAppBrain);
		assertTrue(game.isFinishing());
	}
}
