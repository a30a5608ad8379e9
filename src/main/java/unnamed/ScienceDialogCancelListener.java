/*
 * A dialog button handler that dismisses the dialog and then has the science news fragment show
 * its error state, in that order.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.ScienceNewsFragment;

public final class ScienceDialogCancelListener implements
		DialogInterface.OnClickListener {

	private ScienceNewsFragment fragment;

	public ScienceDialogCancelListener(ScienceNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		fragment.showError();
	}
}
