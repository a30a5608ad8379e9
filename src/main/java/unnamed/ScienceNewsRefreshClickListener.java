/*
 * Refresh button handler that starts a new ScienceNewsLoader for the fragment on each click.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.ScienceNewsFragment;

public final class ScienceNewsRefreshClickListener implements
		View.OnClickListener {

	private ScienceNewsFragment fragment;

	public ScienceNewsRefreshClickListener(final ScienceNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		new ScienceNewsLoader(this.fragment).execute();
	}
}
