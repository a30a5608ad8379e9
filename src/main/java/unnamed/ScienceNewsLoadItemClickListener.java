/*
 * Row-tap handler for a science list fed by a ScienceNewsLoadTask. From the tapped row it reads
 * the link stored as the tag of its link view and the heading text. It then starts Detail through
 * the task's fragment, passing these, the row's time and the fragment's headTitle as the tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

/**
 * Opens the detail screen for a tapped science news row.
 */
final class ScienceNewsLoadItemClickListener implements
		AdapterView.OnItemClickListener {

	private ScienceNewsLoadTask scienceNewsLoadTask;

	ScienceNewsLoadItemClickListener(
			final ScienceNewsLoadTask scienceNewsLoadTask) {
		this.scienceNewsLoadTask = scienceNewsLoadTask;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView,
			final View view, int position, final long id) {

		final TextView linkView = (TextView) view
				.findViewById(R.id.link);
		final TextView headingView = (TextView) view
				.findViewById(R.id.NewsHead);

		String url = (String) linkView.getTag();
		final Intent intent = new Intent(scienceNewsLoadTask.fragment.getActivity(),
				Detail.class);
		intent.putExtra("link", url);
		intent.putExtra("heading", headingView.getText());
		// The time comes from the adapter's item at the tapped position, not from the row view, so
		// each story carries its own time.
		intent.putExtra("time", ((NewsItem) adapterView.getItemAtPosition(position)).time);
		intent.putExtra("tag", scienceNewsLoadTask.fragment.headTitle);
		scienceNewsLoadTask.fragment.startActivity(intent);

	}

}
