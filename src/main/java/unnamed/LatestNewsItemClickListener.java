/*
 * Opens the Detail screen when a row of the latest-news list is tapped. It passes the story's
 * link, heading and publish time, plus the fragment's head title, as intent extras. It reaches the
 * fragment through the LatestNewsLoadTask that installed it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class LatestNewsItemClickListener implements
		AdapterView.OnItemClickListener {

	private LatestNewsLoadTask latestNewsLoadtask;

	LatestNewsItemClickListener(final LatestNewsLoadTask latestNewsLoadTask) {
		this.latestNewsLoadtask = latestNewsLoadTask;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView,
			final View view, int position, final long id) {

		final TextView linkView = (TextView) view
				.findViewById(R.id.link);
		final TextView headingView = (TextView) view
				.findViewById(R.id.NewsHead);

		// The link comes from the tag that NewsListAdapter set on the row's link view, not from
		// that view's text.
		String url = (String) linkView.getTag();
		final Intent intent = new Intent(latestNewsLoadtask.fragment.getActivity(),
				Detail.class);
		intent.putExtra("link", url);
		intent.putExtra("heading", headingView.getText());
		// The full Time string is read from the NewsItem at this position, because the row shows
		// only a shortened form of it.
		intent.putExtra("time", ((NewsItem) adapterView.getItemAtPosition(position)).time);
		intent.putExtra("tag", latestNewsLoadtask.fragment.headTitle);
		latestNewsLoadtask.fragment.startActivity(intent);

	}

}
