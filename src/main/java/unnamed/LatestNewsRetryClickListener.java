/*
 * Handles the retry button after a failed latest-news load: it calls the fragment's onCreate with
 * a null saved state, reached through the task.
 */
package unnamed;

import android.view.View;

final class LatestNewsRetryClickListener implements View.OnClickListener {

	private LatestNewsLoadTask latestNewsLoadTask;

	LatestNewsRetryClickListener(final LatestNewsLoadTask latestNewsLoadTask) {
		this.latestNewsLoadTask = latestNewsLoadTask;
	}

	@Override
	public final void onClick(final View view) {
		latestNewsLoadTask.fragment.onCreate(null);
	}

}
