/*
 * Declares a single callback that is handed a Panel when a game finishes.
 */
package cydevex.pack.slotsmx10;

public interface onGameFinishedListener {
	public void onGameFinished(Panel p);
}
