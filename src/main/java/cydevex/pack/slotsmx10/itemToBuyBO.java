/*
 * Plain holder for one purchasable item: pictures, key, level, price, type, id and text,
 * defaulting to -1 or empty strings.
 */
package cydevex.pack.slotsmx10;

import android.graphics.Bitmap;

public class itemToBuyBO {

	public Bitmap SmallPicture = null; 
	public Bitmap Picture = null; 
	public int ProductKey = -1; 
	public int  Level = -1;
	public int  Price = -1;
	public int  Type = -1;
	public String id = ""; 
	public String Description = ""; 
	public String FullInfo = ""; 
	
	itemToBuyBO() { 
		
	}
}
