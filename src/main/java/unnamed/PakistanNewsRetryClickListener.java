/*
 * Handles the retry button after a failed PakistanNewsRetryTask. It calls the fragment's onCreate
 * with a null saved state, reached through the task.
 */
package unnamed;

import android.view.View;

final class PakistanNewsRetryClickListener implements View.OnClickListener {

	private PakistanNewsRetryTask pakistanNewsRetryTask;

	PakistanNewsRetryClickListener(
			final PakistanNewsRetryTask pakistanNewsRetryTask) {
		this.pakistanNewsRetryTask = pakistanNewsRetryTask;
	}

	@Override
	public final void onClick(final View view) {
		pakistanNewsRetryTask.fragment.onCreate(null);
	}

}
