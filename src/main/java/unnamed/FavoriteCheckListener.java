/*
 * Copies a checkbox's state into the FavoriteItem stored as its tag, which FavoriteEditAdapter
 * sets each time it binds the row.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

final class FavoriteCheckListener implements View.OnClickListener{
	
	FavoriteCheckListener(FavoriteEditAdapter adapter){
		
	}

	@Override
	public final void onClick(View v) {
		CheckBox cb = (CheckBox) v;
		FavoriteItem favoriteItem = (FavoriteItem) cb.getTag();
		favoriteItem.checked = cb.isChecked();
	}

}
