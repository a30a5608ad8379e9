/*
 * Loads the science news list in the background. onPreExecute clears the list and shows the
 * progress bar. doInBackground fetches the JSON and stores a NewsListAdapter on the fragment.
 * onPostExecute either attaches that adapter with a ScienceNewsLoadItemClickListener, or hands
 * failure to the fragment's showError. The imageUrl and publishedTime fields are overwritten for
 * each parsed item, so only the NewsItem objects keep their own values.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.ScienceNewsFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScienceNewsLoadTask extends AsyncTask {

	ScienceNewsFragment fragment;

	private String url = ApiUrls.scienceNewsUrl;

	private String imageUrl = null;

	/**
	 * The "Time" of the item being parsed; each NewsItem keeps its own, which a row tap reads.
	 */
	String publishedTime = null;

	public ScienceNewsLoadTask(ScienceNewsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Returns true only if every entry in "results" parsed. Any exception during fetching or
	 * parsing is caught and gives false.
	 */
	private Boolean loadNews() {
		try {
			final JSONObject result = JsonFetcher.fetchJson(url);
			Log.i("result", result.toString());
			final ArrayList<NewsItem> items = new ArrayList<NewsItem>();
			final JSONArray array = result.getJSONArray("results");
			for (int i = 0; i < array.length(); i++) {
				final JSONObject jsonObject = array.getJSONObject(i);

				imageUrl = jsonObject.getString("image");
				String newsTitle = jsonObject.getString("title");
				String desc = jsonObject.getString("desc");
				desc = Html.fromHtml(desc).toString();
				String link = jsonObject.getString("link");
				publishedTime = jsonObject.getString("Time");
				final float density = fragment.getResources().getDisplayMetrics().density;

				// Sets the image width to suit the screen: at density 1.0, "&w=64" becomes
				// "&w=100". Densities other than 1.0, 1.5, 2.0, 3.0, or 4.0 and above, keep
				// "&w=64".
				if (density == 0.75f) {
					imageUrl = imageUrl.replace("&w=64", "&w=64");
				} else if (density == 1.0) {
					imageUrl = imageUrl.replace("&w=64", "&w=100");
				} else if (density == 1.5) {
					imageUrl = imageUrl.replace("&w=64", "&w=150");
				} else if (density == 2.0) {
					imageUrl = imageUrl.replace("&w=64", "&w=200");
				} else if (density == 3.0) {
					imageUrl = imageUrl.replace("&w=64", "&w=250");
				} else if (density >= 4.0) {
					imageUrl = imageUrl.replace("&w=64", "&w=300");
				}

				final NewsItem news = new NewsItem(newsTitle, desc, imageUrl,
						publishedTime, link);
				items.add(news);
			}

			// The adapter is stored here on the background thread and attached to the list only in
			// onPostExecute.
			fragment.newsAdapter = new NewsListAdapter(fragment.getActivity(),
					R.layout.latestnewsrow, items);
			return true;
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return this.loadNews();
	}

	@Override
	protected final void onPostExecute(final Object result) {
		Boolean success = (Boolean) result;
		if (success) {
			// display the newsList
			fragment.refreshButton.setEnabled(true);
			this.fragment.progressBar.setVisibility(View.GONE);
			this.fragment.newsList.setAdapter(this.fragment.newsAdapter);
			// The click listener gets this task.
			this.fragment.newsList
					.setOnItemClickListener(new ScienceNewsLoadItemClickListener(
							this));
		} else {
			this.cancel(true);
			fragment.showError();
		}

		super.onPostExecute(success);
	}

	@Override
	protected final void onPreExecute() {

		fragment.errorText.setVisibility(View.GONE);
		fragment.retryButton.setVisibility(View.GONE);
		// Clearing the adapter empties the list during the fetch; if loading fails, the list stays
		// empty.
		this.fragment.newsList.setAdapter(null);
		this.fragment.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}

}
