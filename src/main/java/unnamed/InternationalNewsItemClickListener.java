package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

/**
 * Opens the detail screen for a tapped row of the international list.
 */
final class InternationalNewsItemClickListener implements AdapterView.OnItemClickListener {
	
    private InternationalNewsLoader loader;
  

	InternationalNewsItemClickListener(InternationalNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {

        // The row's link is the tag of its hidden link view, not of the row itself.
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
