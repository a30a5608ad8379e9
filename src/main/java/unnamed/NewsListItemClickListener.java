/*
 * Opens the Detail screen for a tapped row, reaching the fragment through a NewsLoadTask. It
 * passes the row's link tag, the heading text, the item's full time and the fragment's head title
 * as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class NewsListItemClickListener implements
		AdapterView.OnItemClickListener {

	private NewsLoadTask loadTask;

	NewsListItemClickListener(final NewsLoadTask loadTask) {
		this.loadTask = loadTask;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView,
			final View view, int position, final long id) {

		final TextView linkView = (TextView) view
				.findViewById(R.id.link);
		final TextView headingView = (TextView) view
				.findViewById(R.id.NewsHead);

		// The URL is the tag that NewsListAdapter stored on the link view.
		String url = (String) linkView.getTag();
		final Intent intent = new Intent(loadTask.fragment.getActivity(),
				Detail.class);
		intent.putExtra("link", url);
		intent.putExtra("heading", headingView.getText());
		// The time comes from the NewsItem itself, not from the shortened text shown in the row.
		intent.putExtra("time", ((NewsItem) adapterView.getItemAtPosition(position)).time);
		intent.putExtra("tag", loadTask.fragment.headTitle);
		loadTask.fragment.startActivity(intent);
	}
}
