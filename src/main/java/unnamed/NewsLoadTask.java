/*
 * Loads the latest-news feed off the UI thread and fills the fragment's list. onPreExecute hides
 * the error views and shows the progress bar. doInBackground fetches the JSON and builds a
 * NewsListAdapter into the fragment. onPostExecute then either attaches that adapter and an
 * item-click listener or shows the error state. An AsyncTask instance runs only once, so each load
 * needs a new task.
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

public final class NewsLoadTask extends AsyncTask {

	LatestFragment fragment;
	private String url = ApiUrls.latestNewsUrl;
	private String imageUrl = null;
	String time = null;

	public NewsLoadTask(LatestFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Any exception makes the load report false, from a missing key to a null response. The
	 * fragment's adapter is replaced only after every item has parsed.
	 */
	private Boolean loadNews(){
		Boolean flag;
		try{
			JSONObject jsonObject = JsonFetcher.fetchJson(url);
			Log.i("result",jsonObject.toString());
			ArrayList arrayList = new ArrayList();
			JSONArray jsonArray = jsonObject.getJSONArray("results");
			for (int i = 0 ; i < jsonArray.length() ; i++){
				JSONObject news = jsonArray.getJSONObject(i);
				imageUrl = news.getString("image");
				String titleText = news.getString("title");
				String descText = Html.fromHtml(news.getString("desc")).toString();
				String linkText = news.getString("link");
				time = news.getString("Time");
				// The thumbnail width is chosen from screen density: at 1.5 the query "&w=64"
				// becomes "&w=150". Densities not listed, such as 1.33 or 2.625, leave the URL at
				// width 64.
				float density = fragment.getResources().getDisplayMetrics().density;
				if (density == 0.75) {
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
				NewsItem item = new NewsItem(titleText, descText, imageUrl, time, linkText);
				arrayList.add(item);
			}

			fragment.newsAdapter = new NewsListAdapter(fragment.getActivity(), R.layout.latestnewsrow, arrayList);
			flag = true;
		} catch (Exception e){
			flag = false;
		}
		return flag;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadNews();
	}

	@Override
	protected final void onPostExecute(Object result) {
		Boolean isSuccess = (Boolean) result;
		if (isSuccess) {
			fragment.refreshButton.setEnabled(true);
			fragment.progressBar.setVisibility(View.GONE);
			fragment.newsList.setAdapter(fragment.newsAdapter);
			fragment.newsList.setOnItemClickListener(new NewsListItemClickListener(this));
		} else {
			cancel(true);
			fragment.showError();
		}
		super.onPostExecute(result);
	}

	@Override
	protected final void onPreExecute() {
		fragment.errorText.setVisibility(View.GONE);
		fragment.retryButton.setVisibility(View.GONE);
		// Detaching the adapter clears the old rows while the progress bar is shown.
		fragment.newsList.setAdapter(null);
		fragment.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}
}
