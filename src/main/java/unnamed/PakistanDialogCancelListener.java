/*
 * A dialog button handler that dismisses the dialog and then has the Pakistan news fragment show
 * its error state, in that order.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.PakistanNewsFragment;

public final class PakistanDialogCancelListener implements
		DialogInterface.OnClickListener {

	private PakistanNewsFragment fragment;

	public PakistanDialogCancelListener(PakistanNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
		fragment.showError();
	}
}
