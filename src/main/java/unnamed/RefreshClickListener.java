/*
 * Starts a fresh news load on each tap, building a new task every time because an AsyncTask can
 * run only once.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.LatestFragment;

public final class RefreshClickListener implements View.OnClickListener {

	private LatestFragment fragment;
	
	public RefreshClickListener(LatestFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		NewsLoadTask loadTask = new NewsLoadTask(fragment);
		loadTask.execute();
	}
}
