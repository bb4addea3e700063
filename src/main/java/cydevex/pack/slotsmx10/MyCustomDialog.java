/*
 * Shows a dialog built from the custom_dialog layout that asks for a name. When its OK button is
 * pressed, the typed text goes to the ReadyListener given to the constructor and the dialog
 * closes. etName is looked up in onCreate, so the OK listener depends on onCreate having run
 * first.
 */
package cydevex.pack.slotsmx10;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MyCustomDialog extends Dialog
{
	   public interface ReadyListener  {
	      void ready(String name);
	   }

	   private ReadyListener readyListener;
	   private String name;
	   EditText etName; 

	   public MyCustomDialog(Context context, String name, ReadyListener readyListener)
	   {
		  super(context);
	      this.name = name;
	      this.readyListener = readyListener;
	   }

	   @Override
	   public void onCreate(Bundle savedInstanceState)
	   {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.custom_dialog);
	      setTitle("Enter your Name ");
	      
	     
	      Button buttonOK = findViewById(R.id.button01);
	      buttonOK.setOnClickListener(new OKListener());
	      
	       etName = findViewById(R.id.name_box);
	       
	   }

	   private class OKListener implements android.view.View.OnClickListener
	   {
	      @Override
	      public void onClick(View v) 
	      {
	    	  // String.valueOf turns the box's contents into plain text; an empty box gives an
	    	  // empty string.
	    	  readyListener.ready(String.valueOf(etName.getText()));   
	    	 
	    	   dismiss();
	      }
	   }

}
