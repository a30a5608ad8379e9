/*
 * Handles the favorites screen's Edit button: it replaces the content frame with a new
 * EditFavoriteFragment in a transaction added to the back stack, so Back returns to the list, then
 * hides the Edit button of the fragment it was given.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;
import com.prinero.android.urdunews.frags.FavoriteFragment;

/**
 * Edit: replaces the favorites list with the edit screen, on the back stack.
 */
public final class FavoriteEditClickListener implements View.OnClickListener {
	private FavoriteFragment fragment;

	public FavoriteEditClickListener(FavoriteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		EditFavoriteFragment editFragment = new EditFavoriteFragment();
		fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, editFragment, "پسندیدہ").addToBackStack("tag").commit();
		fragment.editButton.setVisibility(View.GONE);
	}
}
