/*
 * Saves the checked favorites and reloads the edit screen by swapping a new EditFavoriteFragment
 * into content_frame.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;

import java.util.ArrayList;
import java.util.List;

public final class EditFavoriteSaveListener implements View.OnClickListener{
	private EditFavoriteFragment fragment;
	
	public EditFavoriteSaveListener(EditFavoriteFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<String> names=new ArrayList<String>();
		// Reads the adapter's own items list, whose checked flags FavoriteCheckListener updates on
		// each checkbox click.
		List<FavoriteItem> list = fragment.favoriteAdapter.items;
		for(int i=0;i<list.size();++i) {
			FavoriteItem favoriteItem = list.get(i);
			if(favoriteItem.checked) {				
				names.add(favoriteItem.name);		
			}
			
		}
		// Names keep list order. For example, items A (checked), B and C (checked) save as {"A",
		// "C"}, and if none are checked an empty array is saved.
		String[] stringArray=names.toArray(new String[names.size()]);
		fragment.favoriteStore.saveFavorites(stringArray);
		EditFavoriteFragment editFragment=new EditFavoriteFragment();
		fragment.getFragmentManager().beginTransaction().replace(R.id.content_frame, editFragment, "پسندیدہ").addToBackStack("tag").commit();
		// Hides the buttons of the fragment being replaced, not those of the new one.
		EditFavoriteFragment.getDeleteButton(fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getCancelButton(fragment).setVisibility(View.GONE);
		EditFavoriteFragment.getClearAllButton(fragment).setVisibility(View.GONE);
	}

}
