package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Retry button for a failed refresh; it reruns the fragment's onCreate with a null Bundle.
 */
final class ArtnEntertainmentRefreshRetryListener implements View.OnClickListener{
	private ArtnEntertainmentRefreshTask task;
	
	ArtnEntertainmentRefreshRetryListener(ArtnEntertainmentRefreshTask task) {
		this.task=task;
	}

	@Override	
	public final void onClick(View v) {
		task.fragment.onCreate(null);
	}
}
