/*
 * Draws each reel as a clipped window onto a tall strip and runs a spin as a chain of delayed
 * main-thread ticks. spin() charges the bet and picks each reel's stop; every tick steps moving
 * reels one symbol until their stop tick. When the last reel halts, pay() credits bet times the
 * table entry for the largest group of equal symbols, marks glowing reels and notifies the
 * listener.
 */
package cydevex.pack.slotsmx10;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

// The game's reels: draws them, spins them on the main thread and pays for the symbols they stop at.
public class Panel extends View {

	// symbols on each subject's reel strip, one above the other
	static final int SYMBOLS = 8;
	// the win, in bets, by how many reels stopped at the same symbol (index 1: none equal)
	static final int[] PAY_TABLE = { 0, 0, 2, 20 };
	/**
	 * Reel i stops on tick FIRST_STOP + i * NEXT_STOP, so at 50 ms a tick reel 0 stops after 1000
	 * ms and reel 1 after 1400 ms.
	 */
	static final int TICK_MS = 50, FIRST_STOP = 20, NEXT_STOP = 8;

	Singletone s = Singletone.getClientInstance();
	onGameFinishedListener listener;
	Slot[] slots = new Slot[s.numberOfSlots];
	int bet = s.minimalBet;
	int ticks, reelWidth, reelHeight;
	Drawable strip, slotBackground, glow;
	SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	Random random = new Random();
	Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Reel entries are numbered 0 to 7 in order, so a stop index is also the CardList position
	 * that pay() reads.
	 */
	public Panel(Context context, int stripId, String name, onGameFinishedListener listener) {
		super(context);
		this.listener = listener;
		strip = context.getDrawable(stripId);
		slotBackground = context.getDrawable(R.drawable.bgoneslot);
		glow = context.getDrawable(R.drawable.zzcardglow);
		for (int sound : new int[] { R.raw.shuffle, R.raw.slotstoped, R.raw.win, R.raw.plusorminus }) {
			sounds.put(sound, soundPool.load(context, sound, 1));
		}
		for (int i = 0; i < slots.length; i++) {
			slots[i] = new Slot();
			for (int k = 0; k < SYMBOLS; k++) {
				slots[i].CardList.add(new Graphic(k, name));
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Singletone.setScreenSizePanel(w, h);
		// Reels fill 80% of a column, inset by 10%; for w 900 and three reels, reelWidth is 240
		// and reel i starts at x = 300i + 30.
		int column = w / slots.length;
		reelWidth = column * 80 / 100;
		reelHeight = h * 80 / 100;
		for (int i = 0; i < slots.length; i++) {
			slots[i].x = i * column + column / 10;
			slots[i].y = h / 10;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int column = getWidth() / slots.length;
		for (int i = 0; i < slots.length; i++) {
			Slot slot = slots[i];
			slotBackground.setBounds(i * column, 0, (i + 1) * column, getHeight());
			slotBackground.draw(canvas);
			// the strip is scaled so that one symbol fills the reel; srcY is the symbol shown
			canvas.save();
			// Save, clip and restore keep the tall strip inside the reel window without clipping
			// the glow or later reels.
			canvas.clipRect(slot.x, slot.y, slot.x + reelWidth, slot.y + reelHeight);
			strip.setBounds(slot.x, slot.y - slot.srcY * reelHeight, slot.x + reelWidth,
					slot.y + (SYMBOLS - slot.srcY) * reelHeight);
			strip.draw(canvas);
			canvas.restore();
			if (slot.isGlow) {
				glow.setBounds(slot.x, slot.y, slot.x + reelWidth, slot.y + reelHeight);
				glow.draw(canvas);
			}
		}
	}

	/**
	 * The last reel has the latest stop tick, so its flag tells whether any reel still moves.
	 */
	boolean isSpinning() {
		return slots[slots.length - 1].isSpinning;
	}

	void changeBet(int step) {
		if (isSpinning()) {
			return;
		}
		bet = Math.max(s.minimalBet, Math.min(s.maximalBet, bet + step));
		play(R.raw.plusorminus);
	}

	// takes the bet and starts the reels; each one stops at its xRand
	void spin() {
		if (isSpinning()) {
			return;
		}
		// The bet is charged before the reels move.
		s.updateCash(s.TotalCash - bet);
		for (Slot slot : slots) {
			slot.isSpinning = true;
			slot.isGlow = false;
			slot.xRand = random.nextInt(SYMBOLS);
		}
		ticks = 0;
		play(R.raw.shuffle);
		handler.postDelayed(spinner, TICK_MS);
	}

	final Runnable spinner = new Runnable() {
		@Override
		public void run() {
			ticks++;
			for (int i = 0; i < slots.length; i++) {
				Slot slot = slots[i];
				// A reel reaching its stop tick snaps to xRand, so the drawn symbol matches the
				// one that is paid.
				if (slot.isSpinning && ticks >= FIRST_STOP + i * NEXT_STOP) {
					slot.isSpinning = false;
					slot.srcY = slot.xRand;
					play(R.raw.slotstoped);
				} else if (slot.isSpinning) {
					slot.srcY = (slot.srcY + 1) % SYMBOLS;
				}
			}
			invalidate();
			if (isSpinning()) {
				handler.postDelayed(this, TICK_MS);
			} else {
				pay();
			}
		}
	};

	void pay() {
		GraphicCardNumberComparator comparator = new GraphicCardNumberComparator();
		ArrayList<Graphic> stopped = new ArrayList<Graphic>();
		for (Slot slot : slots) {
			stopped.add(slot.CardList.get(slot.xRand));
		}
		Collections.sort(stopped, comparator);
		// Sorting by the same comparator puts equal symbols side by side; equal counts the current
		// run and most the longest, so stops A, B, A give most 2 and a win of bet times
		// PAY_TABLE[2].
		int equal = 1, most = 1;
		Graphic best = stopped.get(0);
		for (int i = 1; i < stopped.size(); i++) {
			equal = comparator.compare(stopped.get(i - 1), stopped.get(i)) == 0 ? equal + 1 : 1;
			if (equal > most) {
				most = equal;
				best = stopped.get(i);
			}
		}
		int win = bet * PAY_TABLE[most];
		for (Slot slot : slots) {
			// Reels glow only for a win, and only where they show the winning symbol.
			slot.isGlow = win > 0 && comparator.compare(slot.CardList.get(slot.xRand), best) == 0;
		}
		if (win > 0) {
			s.updateCash(s.TotalCash + win);
			play(R.raw.win);
			if (s.isVibrant) {
				((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
			}
		}
		invalidate();
		listener.onGameFinished(this);
	}

	void play(int sound) {
		if (!s.isMute) {
			soundPool.play(sounds.get(sound), 1, 1, 0, 0, 1);
		}
	}
}
