/*
 * Dialog button handler that closes the dialog and then has the education fragment show its error
 * state, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.EducationNewsFragment;

public final class EducationDismissListener implements DialogInterface.OnClickListener{
	private EducationNewsFragment fragment;
	
	public EducationDismissListener(EducationNewsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.showError();
	}

}
