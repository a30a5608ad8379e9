/*
 * Retry handler set by a failed ScienceNewsLoader: a click runs the fragment's onCreate again with
 * a null saved state.
 */
package unnamed;

import android.view.View;

final class ScienceNewsRetryClickListener implements View.OnClickListener {

	private ScienceNewsLoader scienceNewsLoader;

	ScienceNewsRetryClickListener(
			final ScienceNewsLoader scienceNewsLoader) {
		this.scienceNewsLoader = scienceNewsLoader;
	}

	@Override
	public final void onClick(final View view) {
		scienceNewsLoader.fragment.onCreate(null);
	}

}
