/*
 * Supplies a dialog ready callback whose handler does nothing with the name.
 */
package cydevex.pack.slotsmx10;

public class OnReadyListener implements MyCustomDialog.ReadyListener {

	
	/**
	 * Empty body, so the ready event has no effect.
	 */
	@Override
	public void ready(String name) {
	}

}
