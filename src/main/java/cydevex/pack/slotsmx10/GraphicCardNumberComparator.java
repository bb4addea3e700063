/*
 * Orders Graphic objects ascending by card number, subtracting one card number from the other.
 */
package cydevex.pack.slotsmx10;

import java.util.Comparator;

class GraphicCardNumberComparator implements Comparator<Graphic>  
{  
	@Override
    public int compare(Graphic g1, Graphic g2)   
    {  
        return (g1.getCardNumber() - g2.getCardNumber());  
    }  
}
