package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Retry button for a failed refresh; it reruns the fragment's onCreate with a null Bundle.
 */
final class EducationRefreshRetryListener implements View.OnClickListener{
	private EducationRefreshTask task;
	
	EducationRefreshRetryListener(EducationRefreshTask task) {
		this.task=task;
	}

	@Override	
	public final void onClick(View v) {
		// Retrying goes through the fragment's onCreate, not through this task again.
		task.fragment.onCreate(null);
	}
}
