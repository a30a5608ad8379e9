package com.prinero.android.urdunews;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.ApiUrls;
import unnamed.FavoritesDatabase;
import unnamed.JsonFetcher;

/**
 * The story screen: shows the story that the extras "link", "heading", "time" and "tag" name,
 * loads its full text from the news service, and adds it to the favorites.
 */
public class Detail extends Activity implements View.OnClickListener {
	private String link, heading, time;
	private TextView storyText;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
		link = getIntent().getStringExtra("link");
		// The heading arrives as a CharSequence, so it is read that way. A missing extra turns
		// into the text "null", not a null field.
		heading = String.valueOf(getIntent().getCharSequenceExtra("heading"));
		time = getIntent().getStringExtra("time");

		((TextView) findViewById(R.id.HeadText)).setText(getIntent().getStringExtra("tag"));
		// This screen shares the header with the list screens, but it has nothing to refresh.
		findViewById(R.id.refresh).setVisibility(View.GONE);
		((TextView) findViewById(R.id.detail_heading)).setText(heading);
		((TextView) findViewById(R.id.detail_time)).setText(time);
		storyText = (TextView) findViewById(R.id.detail_text);
		progressBar = (ProgressBar) findViewById(R.id.detail_progress);
		Button favoriteButton = (Button) findViewById(R.id.add_favorite);
		favoriteButton.setOnClickListener(this);

		// The story address is storyUrl followed by the "link" extra exactly as passed.
		new StoryLoadTask().execute(ApiUrls.storyUrl + link);
	}

	@Override
	public void onClick(View v) {
		// The link must be a decimal integer, or parseInt throws. Disabling the button keeps one
		// screen from adding the same story twice.
		new FavoritesDatabase(this).add(Integer.parseInt(link), heading, time);
		v.setEnabled(false);
	}

	/**
	 * Fetches the story's full text off the UI thread; a failed load shows the error text.
	 */
	private final class StoryLoadTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			try {
				// Only the first result's "desc" is used. Any failure, from network, JSON or a
				// missing key, becomes null.
				return JsonFetcher.fetchJson(urls[0]).getJSONArray("results").getJSONObject(0).getString("desc");
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(String text) {
			progressBar.setVisibility(View.GONE);
			// A non-null result is HTML and is rendered, not shown raw.
			storyText.setText(text == null ? "Oops! Something went wrong please try again later!" : Html.fromHtml(text));
		}
	}
}
