package cydevex.pack.slotsmx10;

public class OnReadyListener implements DialogSlots.ReadyListener {

	
	@Override
	public void ready(String name) {
	}

}
