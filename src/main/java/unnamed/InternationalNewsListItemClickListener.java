/*
 * Opens the Detail screen for a tapped row of the list that InternationalNewsListLoader installs.
 * The row's link view tag supplies the link, its heading text supplies the heading, and the
 * adapter's NewsItem at that position supplies the time.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class InternationalNewsListItemClickListener implements AdapterView.OnItemClickListener {
	
    private InternationalNewsListLoader loader;
  

	InternationalNewsListItemClickListener(InternationalNewsListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {

        // The row must contain views with ids link and NewsHead, and the link view's tag must be a
        // String for the cast below.
        TextView linkView = (TextView) view.findViewById(R.id.link);
        TextView headingView = (TextView) view.findViewById(R.id.NewsHead);
      
        String link = (String) linkView.getTag();
     
        Intent i = new Intent(loader.fragment.getActivity(), Detail.class);

        i.putExtra("link", link);
        i.putExtra("heading", headingView.getText());
        i.putExtra("time", ((NewsItem) adapterView.getItemAtPosition(position)).time);
    	// The tag extra is the fragment's head title, read through the loader's fragment field.
    	i.putExtra("tag",loader.fragment.headTitle);

        loader.fragment.startActivity(i);



    }
}
