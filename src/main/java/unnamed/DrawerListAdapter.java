/*
 * List adapter for the navigation drawer. Each row is reused when possible or else inflated from
 * the drawer item layout, and is then filled with the icon and title of the NewsDrawerItem at that
 * position. On platform versions before Ice Cream Sandwich, the title is passed through UrduShaper
 * and given its typeface before it is shown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinero.android.urdunews.R;

import java.util.ArrayList;

public final class DrawerListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Must hold only NewsDrawerItem objects, because getView casts each element it reads.
	 */
	private ArrayList items;

	public DrawerListAdapter(Context c, ArrayList list) {
		context = c;
		items = list;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the row id, so an id stays tied to an item only while the list
		// order is unchanged.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		// A recycled row is reused as it is, and only a null convertView causes a new inflation.
		if (convertView == null) {

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = mInflater.inflate(R.layout.drawer_list_item, null);
		}

		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.title);

		imgIcon.setImageResource(((NewsDrawerItem) items.get(position)).iconResId);
		final Typeface typeface= UrduShaper.getTypeface(context);

		// Older platforms get pre-shaped text and the Urdu typeface, while newer ones show the raw
		// title.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			txtTitle.setText( UrduShaper.shapeText(((NewsDrawerItem) items.get(position)).title ));
			txtTitle. setTypeface(typeface);
			
		}

		else
		{
			txtTitle.setText( ((NewsDrawerItem) items.get(position)).title);
          
			
		}
		
  

		return convertView;
	}

}
