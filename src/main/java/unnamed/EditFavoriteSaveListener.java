package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves the names of the checked rows as the new favorites, then reloads the edit screen.
 */
public final class EditFavoriteSaveListener implements View.OnClickListener{
	private EditFavoriteFragment fragment;
	
	public EditFavoriteSaveListener(EditFavoriteFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<String> idList=new ArrayList<String>();
		List<FavoriteItem> list = fragment.favoriteAdapter.items;
		for(int i=0;i<list.size();++i) {
			FavoriteItem favoriteItem = list.get(i);
			if(favoriteItem.checked) {				
				// Names are stored rather than ids, so rows with the same name become duplicate
				// entries.
				idList.add(favoriteItem.name);		
			}
			
		}
		String[] stringArray=idList.toArray(new String[idList.size()]);
		// An empty array is passed when nothing is checked.
		fragment.favoriteStore.saveFavorites(stringArray);
		// This new edit fragment shadows the field, which is why the field is reached through the
		// outer class's this below.
		EditFavoriteFragment fragment=new EditFavoriteFragment();
		EditFavoriteSaveListener.this.fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, "پسندیدہ").addToBackStack("tag").commit();
		EditFavoriteFragment.getDeleteButton(EditFavoriteSaveListener.this.fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getCancelButton(EditFavoriteSaveListener.this.fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getClearAllButton(EditFavoriteSaveListener.this.fragment).setVisibility(View.GONE);
	}

}
