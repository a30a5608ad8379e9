/*
 * A dialog button handler that retries by calling the science news fragment's onCreate with a null
 * saved state; it does not dismiss the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.ScienceNewsFragment;

public final class ScienceDialogRetryListener implements
		DialogInterface.OnClickListener {

	private ScienceNewsFragment fragment;

	public ScienceDialogRetryListener(ScienceNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		fragment.onCreate(null);
	}
}
