/*
 * A dialog button handler that retries by calling the Pakistan news fragment's onCreate with a
 * null saved state; it does not dismiss the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.PakistanNewsFragment;

public final class PakistanDialogRetryListener implements
		DialogInterface.OnClickListener {

	private PakistanNewsFragment fragment;

	public PakistanDialogRetryListener(PakistanNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		fragment.onCreate(null);
	}
}
