package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EditFavoriteFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkbox list used to edit favorites; items is a copy of the list passed in, and check state is
 * kept on each FavoriteItem.
 */
public final class FavoriteEditAdapter extends ArrayAdapter{
	List items = new ArrayList();
	private EditFavoriteFragment fragment;
	private Context context ;
	
	@SuppressWarnings("unchecked")
	public FavoriteEditAdapter(EditFavoriteFragment fragment,Context context, int textViewResourceId,
			List objects) {
		super(context, R.layout.editfavlist, objects);
		this.fragment=fragment;
		// Reads go through this copy, so later changes to the adapter's own list are not seen
		// here.
		items.addAll(objects);
		this.context = context;
	}
    /*
     * we are overriding the getView method here - this is what defines how each
     * list item will look.
     */
	@Override
    public final View getView(int position, View convertView, ViewGroup parent){
			
            // assign the view we are converting to a local variable
            View v = convertView;
            FavoriteRowHolder holder = null;
            // first check to see if the view is null. if so, we have to inflate it.
            // to inflate it basically means to render, or show, the view.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) fragment.getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                v = inflater.inflate(R.layout.editfavlist, null);
             // Creates a ViewHolder and store references to the two children views
                // we want to bind data to.
                holder = new FavoriteRowHolder(this);
                holder.textView= (TextView) v.findViewById(R.id.words);
                holder.checkBox = (CheckBox) v.findViewById(R.id.cb1);
                v.setTag(holder);
                // One listener per inflated row; recycled rows reuse it, and it finds its item
                // through the checkbox tag.
                holder.checkBox.setOnClickListener(new FavoriteCheckListener(this));
            }else {
            	holder = (FavoriteRowHolder) v.getTag();
            }
 
            // the view must be NON-null at this point:
            // get the data model based on position
            FavoriteItem item = (FavoriteItem) items.get(position);
            
            Typeface typeface=UrduShaper.getTypeface(context);
            // Below API 14 the text is shaped by UrduShaper and given its typeface, since older
            // platforms do not join Urdu script.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            {
            	holder.textView.setText(UrduShaper.shapeText(item.name).trim());
            	holder.textView.setTypeface(typeface);
            	holder.checkBox.setText("");
            }
            else
            {
            	holder.textView.setText(item.name.trim());
            }
            holder.checkBox.setChecked(item.checked);
            // Must be set on every bind so that recycled checkboxes update the item now shown.
            holder.checkBox.setTag(item);
 
            return v;
 
    }
	
 
   
}
