/*
 * Clears all favorites by removing the "favorites" entry from the fragment's store, then shows a
 * new FavoriteFragment in content_frame and adds it to the back stack.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;
import com.prinero.android.urdunews.frags.FavoriteFragment;

public final class EditFavoriteClearListener implements View.OnClickListener{
	private EditFavoriteFragment fragment;
	
	public EditFavoriteClearListener(EditFavoriteFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.favoriteStore.remove("favorites");
		FavoriteFragment favoriteFragment=new FavoriteFragment();
		fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, favoriteFragment, "پسندیدہ").addToBackStack("tag").commit();
		// The three edit buttons are hidden through EditFavoriteFragment's static accessors on the
		// old fragment after the transaction is committed.
		EditFavoriteFragment.getClearAllButton(fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getCancelButton(fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getDeleteButton(fragment).setVisibility(View.GONE);
	}

}
