/*
 * Reload button handler that starts a new ScienceNewsLoadTask. That task clears the list first and
 * hands failure to the fragment's showError.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.ScienceNewsFragment;

public final class ScienceNewsReloadClickListener implements
		View.OnClickListener {

	private ScienceNewsFragment fragment;

	public ScienceNewsReloadClickListener(ScienceNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		new ScienceNewsLoadTask(this.fragment).execute();
	}

}
