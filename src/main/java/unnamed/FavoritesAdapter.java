/*
 * Builds list rows for saved favourites, where each row shows the item's text and carries its time
 * and id as view tags. On devices older than Ice Cream Sandwich, UrduShaper shapes the text and
 * the row draws it in UrduShaper's bundled typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prinero.android.urdunews.R;

import java.util.List;

public final class FavoritesAdapter extends ArrayAdapter {

	private Context context;
	private int layoutId = R.layout.fav_row;

	public FavoritesAdapter(Context context, int textViewResourceId, List objects) {
		// The layout is fixed, so the textViewResourceId argument is not used.
		super(context, R.layout.fav_row, objects);
		this.context = context;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is not reused.
		View rowView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
		TextView favText = (TextView)rowView.findViewById(R.id.fav_news);
		TextView favTime = (TextView)rowView.findViewById(R.id.fav_news_time);
		FavoriteItem favoriteItem = (FavoriteItem)getItem(position);
		Typeface urduFont = UrduShaper.getTypeface(context);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			String shapedText = UrduShaper.shapeText(favoriteItem.text);
			favText.setText(shapedText);
			favText.setTypeface(urduFont);
		} else {
			favText.setText(favoriteItem.text);
		}
		// Time and id are stored as tags rather than shown as text, so any code holding the row
		// can read them back.
		favTime.setTag(favoriteItem.time);
		favText.setTag(favoriteItem.id);
		return rowView;
	}
}
