package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;
import com.prinero.android.urdunews.frags.FavoriteFragment;

/**
 * Removes the whole "favorites" entry from the store, then shows a fresh favorites list.
 */
public final class EditFavoriteClearListener implements View.OnClickListener{
	private EditFavoriteFragment fragment;
	
	public EditFavoriteClearListener(EditFavoriteFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		// Runs before the navigation so the new FavoriteFragment reads the cleared store.
		fragment.favoriteStore.remove("favorites");
		FavoriteFragment fragment=new FavoriteFragment();
		EditFavoriteClearListener.this.fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "پسندیدہ").addToBackStack("tag").commit();
		EditFavoriteFragment.getClearAllButton(EditFavoriteClearListener.this.fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getCancelButton(EditFavoriteClearListener.this.fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getDeleteButton(EditFavoriteClearListener.this.fragment).setVisibility(View.GONE);
	}

}
