package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

/**
 * Opens the detail screen for a tapped row of the list-only loader.
 */
final class InternationalNewsListItemClickListener implements AdapterView.OnItemClickListener {
	
    private InternationalNewsListLoader loader;
  

	InternationalNewsListItemClickListener(InternationalNewsListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {

        // Each row keeps its link as the tag of a hidden view with id link.
        TextView urlHidden = (TextView) arg1.findViewById(R.id.link);
        TextView title = (TextView) arg1.findViewById(R.id.NewsHead);
      
        String msg = (String) urlHidden.getTag();
     
        Intent i = new Intent(loader.fragment.getActivity(), Detail.class);

        i.putExtra("link", msg);
        i.putExtra("heading", title.getText());
        i.putExtra("time", ((NewsItem) arg0.getItemAtPosition(arg2)).time);
    	i.putExtra("tag",loader.fragment.headTitle);

        loader.fragment.startActivity(i);



    }
}
