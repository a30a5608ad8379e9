/*
 * Opens the Detail screen for a tapped row of the list that InternationalNewsLoader installs. The
 * link comes from the tag of the row's link view, the heading from the row's heading text, and the
 * time from the NewsItem the adapter holds at the tapped position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class InternationalNewsItemClickListener implements AdapterView.OnItemClickListener {
	
    private InternationalNewsLoader loader;
  

	InternationalNewsItemClickListener(InternationalNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {

        // Both lookups expect the row layout to contain views with ids link and NewsHead, and the
        // link view to carry a String tag.
        TextView linkView = (TextView) view.findViewById(R.id.link);
        TextView headingView = (TextView) view.findViewById(R.id.NewsHead);
        String link = (String) linkView.getTag();
     
        Intent i = new Intent(loader.fragment.getActivity(), Detail.class);

        i.putExtra("link", link);
        i.putExtra("heading", headingView.getText());
        // The time is taken from the adapter's item rather than from a view, so it belongs to the
        // tapped story.
        i.putExtra("time", ((NewsItem) adapterView.getItemAtPosition(position)).time);
    	i.putExtra("tag",loader.fragment.headTitle);


        loader.fragment.startActivity(i);



    }
}
