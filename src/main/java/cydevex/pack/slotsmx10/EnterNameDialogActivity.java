/*
 * Shows a name dialog prefilled with the stored user name and saves the entered name through the
 * shared singleton.
 */
package cydevex.pack.slotsmx10;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

public class EnterNameDialogActivity extends Activity {

	Singletone s = Singletone.getClientInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyCustomDialog dialog = new MyCustomDialog(this, s.UserName, new OnReadyListener() {
			@Override
			public void ready(String name) {
				s.updateUserName(name);
			}
		});
		// Any dismissal ends the activity, so it never stays open once the dialog is gone.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				finish();
			}
		});
		dialog.show();
	}
}
