/*
 * Dialog button handler that closes the dialog and then has the news fragment show its error
 * state.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.LatestFragment;

public final class DismissRetryListener implements DialogInterface.OnClickListener {

	private LatestFragment fragment;
	
	public DismissRetryListener(LatestFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.showError();
	}
}
