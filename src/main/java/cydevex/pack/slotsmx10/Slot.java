/*
 * Plain data holder for a slot: its Graphic list, name, coordinates, source offsets and glow and
 * spin flags.
 */
package cydevex.pack.slotsmx10;

import java.util.ArrayList;

public  class Slot
{
	public ArrayList<Graphic> CardList=new ArrayList<Graphic>(); 
	public String Name="";
	public int x=0, y=0, xRand=0, srcX=0, srcY=0;
	boolean isGlow=false; 
	public boolean isSpinning=false;
}
