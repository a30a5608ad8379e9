/*
 * Loads the latest-news list in the background and shows it in a LatestFragment. onPreExecute
 * disables refresh and shows the loading views. doInBackground fetches the JSON and stores a
 * NewsListAdapter on the fragment. onPostExecute then either attaches that adapter with a row
 * click listener, or shows an error message and a retry button. Both listeners get this task and
 * read the fragment back through it. The imageUrl and publishedTime fields are overwritten for
 * each parsed item, so after a run they hold the last item's values.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.LatestFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LatestNewsLoadTask extends AsyncTask {

	LatestFragment fragment;

	private String url = ApiUrls.latestNewsUrl;

	private String imageUrl = null;

	/**
	 * The "Time" of the item being parsed; each NewsItem keeps its own, which a row tap reads.
	 */
	String publishedTime = null;

	public LatestNewsLoadTask(LatestFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Returns true only if every entry in "results" parsed. Any exception thrown while fetching or
	 * parsing, such as a missing key, is caught and gives false, and the fragment's adapter is
	 * left as it was.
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
				// The description may carry HTML markup; fromHtml reduces it to plain text for the
				// row.
				desc = Html.fromHtml(desc).toString();
				String link = jsonObject.getString("link");
				publishedTime = jsonObject.getString("Time");
				final float density = fragment.getResources().getDisplayMetrics().density;

				// Sets the image width parameter to suit the screen: at density 2.0, "&w=64"
				// becomes "&w=200". Only densities of exactly 1.0, 1.5, 2.0 or 3.0, or 4.0 and
				// above, change it. At 0.75 and at other values such as 2.625, the URL keeps
				// "&w=64". A URL without "&w=64" is never changed.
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

			// The adapter is built and stored on the background thread, and it is attached to the
			// list only later, in onPostExecute.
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
	protected final void onPostExecute(Object result) {
		Boolean success = (Boolean) result;
		if (success) {

			// Refresh is re-enabled only on success; after a failure it stays disabled from
			// onPreExecute.
			fragment.refreshButton.setEnabled(true);
			fragment.smallProgressBar.setVisibility(View.GONE);
			fragment.loadingView.setVisibility(View.GONE);
			fragment.progressBar.setVisibility(View.GONE);
			fragment.newsList.setAdapter(fragment.newsAdapter);
			// This listener reads the fragment's title through this task.
			fragment.newsList
					.setOnItemClickListener(new LatestNewsItemClickListener(
							this));
		} else {

			fragment.progressBar.setVisibility(View.GONE);
			fragment.smallProgressBar.setVisibility(View.GONE);
			fragment.loadingView.setVisibility(View.GONE);
			fragment.errorText
					.setText("Oops! Something went wrong please try again later!");
			fragment.errorText.setVisibility(View.VISIBLE);
			fragment.retryButton.setVisibility(View.VISIBLE);
			// The retry listener holds this task only to reach the fragment.
			fragment.retryButton
					.setOnClickListener(new LatestNewsRetryClickListener(this));
		}
		super.onPostExecute(success);
	}

	@Override
	protected final void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the loading views are visible for the
		// whole fetch.
		fragment.refreshButton.setEnabled(false);
		fragment.errorText.setVisibility(View.GONE);
		fragment.retryButton.setVisibility(View.GONE);
		fragment.smallProgressBar.setVisibility(View.VISIBLE);
		fragment.loadingView.setVisibility(View.VISIBLE);
		fragment.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}
}
