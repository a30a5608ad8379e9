/*
 * Leaves edit mode without saving: swaps a new FavoriteFragment into content_frame, adds it to the
 * back stack and hides the edit fragment's cancel, clear-all and delete buttons.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;
import com.prinero.android.urdunews.frags.FavoriteFragment;

public final class EditFavoriteNavigateListener implements View.OnClickListener{
	private EditFavoriteFragment fragment;
	
	public EditFavoriteNavigateListener(EditFavoriteFragment fragment) {
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		FavoriteFragment favoriteFragment=new FavoriteFragment();
		// commit() only schedules the swap, so the old fragment's buttons can still be reached for
		// the hiding below.
		fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, favoriteFragment, "پسندیدہ").addToBackStack("tag").commit();
		EditFavoriteFragment.getCancelButton(fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getClearAllButton(fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getDeleteButton(fragment).setVisibility(View.GONE);
		
	}
}
