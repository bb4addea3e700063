/*
 * Orders Graphic objects by the natural ordering of their shapes, delegating to the shape's own
 * compareTo.
 */
package cydevex.pack.slotsmx10;

import java.util.Comparator;

class GraphicShapeComparator implements Comparator<Graphic>  
{  
	@Override
    public int compare(Graphic g1, Graphic g2)   
    {  
        return (g1.getShape().compareTo(g2.getShape()));  
    }  
}
