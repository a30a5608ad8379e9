/*
 * Fetches the science feed on a background thread and puts it in the fragment's list. onPreExecute
 * disables refresh, hides the error and retry views and shows the three progress views.
 * doInBackground turns each result into a NewsItem and stores a new NewsListAdapter on the
 * fragment. onPostExecute, back on the main thread, either installs that adapter with a row-tap
 * listener or shows the error text with a Retry button. The loader and fragment share the
 * fragment's views and its newsAdapter field.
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

/**
 * This is the refresh variant of the Science loader. It also manages the small progress bar, the
 * loading view and the refresh button state.
 */
public final class ScienceNewsLoader extends AsyncTask {

	ScienceNewsFragment fragment;

	private String url = ApiUrls.scienceNewsUrl;

	private String imageUrl = null;

	/**
	 * The "Time" of the item being parsed; each NewsItem keeps its own, which a row tap reads.
	 */
	String publishedTime = null;

	public ScienceNewsLoader(ScienceNewsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	/**
	 * Returns true only if the whole feed parsed. Any exception, whether from the fetch, a missing
	 * key or a null result, returns false and leaves fragment.newsAdapter as it was.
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

				// The thumbnail width follows screen density: the feed's "&w=64" becomes "&w=100"
				// at density 1.0, "&w=250" at 3.0 (xxhdpi) and "&w=300" at 4.0 or more. A density
				// that matches no branch, such as 1.25, keeps the URL as sent.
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

			// Built here on the background thread; the list only receives it in onPostExecute.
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

			fragment.refreshButton.setEnabled(true);
			fragment.smallProgressBar.setVisibility(View.GONE);
			fragment.loadingView.setVisibility(View.GONE);
			fragment.progressBar.setVisibility(View.GONE);
			fragment.newsList.setAdapter(fragment.newsAdapter);
			fragment.newsList
					.setOnItemClickListener(new ScienceNewsLoaderItemClickListener(
							this));
		} else {

			fragment.progressBar.setVisibility(View.GONE);
			fragment.smallProgressBar.setVisibility(View.GONE);
			fragment.loadingView.setVisibility(View.GONE);
			fragment.errorText
					.setText("Oops! Something went wrong please try again later!");
			fragment.errorText.setVisibility(View.VISIBLE);
			fragment.retryButton.setVisibility(View.VISIBLE);
			fragment.retryButton
					.setOnClickListener(new ScienceNewsRetryClickListener(
							this));
		}
		super.onPostExecute(success);
	}

	@Override
	protected final void onPreExecute() {
		fragment.refreshButton.setEnabled(false);
		fragment.errorText.setVisibility(View.GONE);
		fragment.retryButton.setVisibility(View.GONE);
		fragment.smallProgressBar.setVisibility(View.VISIBLE);
		fragment.loadingView.setVisibility(View.VISIBLE);
		fragment.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}
}
