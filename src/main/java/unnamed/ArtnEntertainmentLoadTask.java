/*
 * Fetches the entertainment feed off the main thread, turns each JSON result into a NewsItem with
 * a density-sized thumbnail URL, and stores a NewsListAdapter on the fragment. onPreExecute hides
 * the error views, clears the list and shows the progress bar. On success onPostExecute attaches
 * the adapter and an item click listener; on failure it cancels and calls the fragment's
 * showError.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArtnEntertainmentLoadTask extends AsyncTask {

	ArtnEntertainmentNewsFragment fragment;
	private String url = ApiUrls.entertainmentUrl;
	private String image = null;
	String time = null;
	
	public ArtnEntertainmentLoadTask(ArtnEntertainmentNewsFragment fragment){
		this.fragment=fragment;
	}

	/**
	 * Runs on the background thread and catches any exception thrown while fetching or parsing,
	 * such as a missing key in one result, returning false instead.
	 */
	private Boolean parseNews() {
		try {

			JSONObject json = JsonFetcher.fetchJson(url);
			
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
				
				// Only exact densities are matched. At 2.0, "&w=64" becomes "&w=200". At 0.75, or
				// at an unlisted value like 2.625, the width stays 64, and any density of 4 or
				// more gets 300.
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

			// The adapter is built here on the background thread and is attached to the list only
			// in onPostExecute.
			fragment.newsAdapter = new NewsListAdapter(fragment.getActivity(), R.layout.latestnewsrow, newsItems);


			return true;

		}
		catch (Exception e) {
			return false;
		}
	}
	@Override
	protected Object doInBackground(Object... params) {
		return parseNews();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		Boolean success=(Boolean)result;
		if(success){
			fragment.refreshButton.setEnabled(true);
			fragment.progressBar.setVisibility(View.GONE);
			fragment.latestNewsList.setAdapter(fragment.newsAdapter);
			fragment.latestNewsList.setOnItemClickListener(new ArtnEntertainmentItemClickListener(this));
		}else{
			cancel(true);
			fragment.showError();
		}		
		super.onPostExecute(success);
	}
	
	@Override
	protected void onPreExecute() {
		fragment.errorText.setVisibility(View.GONE);
		fragment.retryButton.setVisibility(View.GONE);
		fragment.latestNewsList.setAdapter(null);
		fragment.progressBar.setVisibility(View.VISIBLE);
				
		super.onPreExecute();
	}
}
