/*
 * Reloads the education feed in the background and writes the result straight into the fragment's
 * public fields. onPreExecute disables refresh and shows all three loading indicators. parseNews
 * then fetches and parses the feed into fragment.newsAdapter. onPostExecute either shows the list
 * with a row-tap listener, or shows the error text with a retry button that reruns the fragment's
 * onCreate.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EducationNewsFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A raw AsyncTask: doInBackground hands back parseNews's Boolean as an Object, and onPostExecute
 * casts it back.
 */
public final class EducationRefreshTask extends AsyncTask{
	EducationNewsFragment fragment;
	private String url = ApiUrls.educationUrl;
	/**
	 * Shared across the loop: each pass overwrites image and time before building that item's
	 * NewsItem.
	 */
	private String image = null;
	String time = null;

	public EducationRefreshTask(EducationNewsFragment fragment){
		this.fragment=fragment;
	}
	private Boolean parseNews() {
		try {

			JSONObject json = JsonFetcher.fetchJson(url);
			// Logs the whole response under the tag "result".
			Log.i("result", json.toString());

			ArrayList<NewsItem> newsItems = new ArrayList<NewsItem>();

			JSONArray results = json.getJSONArray("results");
			for (int i = 0; i < results.length(); i++) {
				json = results.getJSONObject(i);
				image=json.getString("image");
				String title = json.getString("title");
				String desc = Html.fromHtml(json.getString("desc")).toString();
				String link = json.getString("link");
				// Each item keeps its own time; a row tap reads it from the tapped item.
				time=json.getString("Time");
				
				// Read for every item, though it does not change. The comparisons match only exact
				// values: 3 gives width 250, while 2.625 matches nothing and keeps the feed's
				// address.
				float density=fragment.getResources().getDisplayMetrics().density;
				
				// pick the thumbnail width for the screen density
				if(density==0.75){
					image=image.replace("&w=64","&w=64");
				}else if(density==1){
					image=image.replace("&w=64","&w=100");
				}else if(density==1.5){
					image=image.replace("&w=64","&w=150");
				}else if(density==2){
					image=image.replace("&w=64","&w=200");
				}else if(density==3){
					image=image.replace("&w=64","&w=250");
				}else if(density>=4){
					image=image.replace("&w=64","&w=300");
				}
				newsItems.add(new NewsItem(title, desc, image, time, link));
			}

			fragment.newsAdapter = new NewsListAdapter(fragment.getActivity(), R.layout.latestnewsrow, newsItems);

			return true;

		}
		catch (Exception e) {
			// Any failure, from fetching or parsing, returns false, which onPostExecute shows as
			// the error screen.
			return false;
		}
	}
	@Override
	protected Object doInBackground(Object... params) {
		return parseNews();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		// parseNews returns only true or false, never null, so unboxing here cannot throw.
		Boolean success=(Boolean)result;
		if(success){
			fragment.refreshButton.setEnabled(true);
			fragment.smallProgressBar.setVisibility(View.GONE);
			fragment.refreshingText.setVisibility(View.GONE);
			fragment.progressBar.setVisibility(View.GONE);
			fragment.latestNewsList.setAdapter(fragment.newsAdapter);
			// The row listener is set only after a successful load and uses this task to reach the
			// fragment.
			fragment.latestNewsList.setOnItemClickListener(new EducationRefreshItemClickListener(this));		
		}else{
			fragment.progressBar.setVisibility(View.GONE);
			fragment.smallProgressBar.setVisibility(View.GONE);
			fragment.refreshingText.setVisibility(View.GONE);
			fragment.errorText.setText("Oops! Something went wrong please try again later!");
			fragment.errorText.setVisibility(View.VISIBLE);
			fragment.retryButton.setVisibility(View.VISIBLE);
			// A new retry listener is set on each failure.
			fragment.retryButton.setOnClickListener(new EducationRefreshRetryListener(this));
		}
		super.onPostExecute(success);
	}
	@Override
	protected void onPreExecute() {
		fragment.refreshButton.setEnabled(false);
		fragment.errorText.setVisibility(View.GONE);
		fragment.retryButton.setVisibility(View.GONE);
		fragment.smallProgressBar.setVisibility(View.VISIBLE);
		fragment.refreshingText.setVisibility(View.VISIBLE);
		fragment.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}
}
