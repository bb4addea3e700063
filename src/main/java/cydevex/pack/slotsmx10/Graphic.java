package cydevex.pack.slotsmx10;

// One symbol of a reel: its place on the subject's strip and the strip it belongs to.
public class Graphic {

	private int cardNumber;
	private String shape;

	public Graphic(int cardNumber, String shape) {
		this.cardNumber = cardNumber;
		this.shape = shape;
	}

	public int getCardNumber() {
		return cardNumber;
	}

	public String getShape() {
		return shape;
	}
}
