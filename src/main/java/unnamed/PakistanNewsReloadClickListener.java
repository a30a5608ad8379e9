/*
 * Reload button handler that starts a new PakistanNewsLoadTask. That task clears the list first
 * and hands failure to the fragment's showError.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.PakistanNewsFragment;

public final class PakistanNewsReloadClickListener implements
		View.OnClickListener {

	private PakistanNewsFragment fragment;

	public PakistanNewsReloadClickListener(PakistanNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		new PakistanNewsLoadTask(this.fragment).execute();
	}

}
