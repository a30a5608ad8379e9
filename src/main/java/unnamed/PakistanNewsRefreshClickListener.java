/*
 * Refresh button handler that starts a new PakistanNewsRetryTask for the fragment. That task shows
 * the full set of loading views and offers a retry button on failure.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.PakistanNewsFragment;

public final class PakistanNewsRefreshClickListener implements
		View.OnClickListener {

	private PakistanNewsFragment fragment;

	public PakistanNewsRefreshClickListener(final PakistanNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		new PakistanNewsRetryTask(this.fragment).execute();
	}
}
