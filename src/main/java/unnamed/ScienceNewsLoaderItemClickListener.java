/*
 * Row-tap handler that ScienceNewsLoader sets on the science list once its feed has loaded. It
 * reads the tapped row's link, which is the tag of its link view, and its heading text, and takes
 * the time from the NewsItem at that adapter position. It then starts Detail through the loader's
 * fragment with these and the fragment's headTitle as the tag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class ScienceNewsLoaderItemClickListener implements
		AdapterView.OnItemClickListener {

	private ScienceNewsLoader scienceNewsLoader;

	ScienceNewsLoaderItemClickListener(
			final ScienceNewsLoader scienceNewsLoader) {
		this.scienceNewsLoader = scienceNewsLoader;
	}

	@Override
	public final void onItemClick(final AdapterView<?> adapterView,
			final View view, int position, final long id) {

		final TextView linkView = (TextView) view
				.findViewById(R.id.link);
		final TextView headingView = (TextView) view
				.findViewById(R.id.NewsHead);

		String url = (String) linkView.getTag();
		final Intent intent = new Intent(scienceNewsLoader.fragment.getActivity(),
				Detail.class);
		intent.putExtra("link", url);
		intent.putExtra("heading", headingView.getText());
		intent.putExtra("time", ((NewsItem) adapterView.getItemAtPosition(position)).time);
		intent.putExtra("tag", scienceNewsLoader.fragment.headTitle);
		scienceNewsLoader.fragment.startActivity(intent);

	}

}
