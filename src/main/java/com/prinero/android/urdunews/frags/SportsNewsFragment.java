/*
 * Loads the sports feed into a list and keeps the load task, row taps, refresh, retry and offline
 * dialog inside the fragment. Every load goes through load(), which makes a fresh SportsLoadTask.
 * Its onPreExecute clears the list and shows the spinner, doInBackground fetches and parses the
 * feed into newsAdapter, and onPostExecute either shows the list and enables refresh or calls
 * showError. The header refresh button, the retry button and the dialog's Retry button all call
 * load. A row tap opens Detail with the row's link, heading, time and the section title.
 */
package com.prinero.android.urdunews.frags;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdRequestBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiUrls;
import unnamed.BaseAdListener;
import unnamed.BaseFragment;
import unnamed.JsonFetcher;
import unnamed.NetworkChecker;
import unnamed.NewsItem;
import unnamed.NewsListAdapter;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;
import unnamed.UrduShaper;

/**
 * Shows the sports news list, with the same refresh, error, offline and ad behaviour as the other
 * category screens, built on the shared adapter and fetcher.
 */
public class SportsNewsFragment extends BaseFragment {

    public ListView newsList = null;
    /**
     * Built on the background thread and set on the list only in onPostExecute.
     */
    public NewsListAdapter newsAdapter = null;
    public ProgressBar progressBar, smallProgressBar;
    public TextView errorText;
    public TextView refreshingText;
    public Button retryButton;
    public ImageButton refreshButton;
    private AnalyticsTracker tracker;
    private SportsLoadTask loadTask;

    /**
     * Leaves the refresh button alone. onPreExecute has already disabled it, so after a failure
     * only the retry button reloads.
     */
    public final void showError() {
        progressBar.setVisibility(View.GONE);
        errorText.setText("Oops! Something went wrong please try again later!");
        errorText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a new load; refreshing also shows the small progress bar and the refreshing text.
     */
    private void load(boolean refreshing) {
        // Each call makes a new task because an AsyncTask can run only once; loadTask keeps the
        // latest one for onPause and onResume.
        loadTask = new SportsLoadTask(refreshing);
        loadTask.execute();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.latest_fragment, container, false);

        newsList = (ListView) view.findViewById(R.id.latestnews);
        progressBar = (ProgressBar) view.findViewById(R.id.pbar);
        smallProgressBar = (ProgressBar) view.findViewById(R.id.smallpbar);
        errorText = (TextView) view.findViewById(R.id.error_msg);
        refreshingText = (TextView) view.findViewById(R.id.refreshing);
        retryButton = (Button) view.findViewById(R.id.retry_btn);

        // title is the tag MainActivity gave this fragment, set on attach.
        TextView headText = (TextView) activity.findViewById(R.id.HeadText);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            headText.setText(UrduShaper.shapeText(title));
            headText.setTypeface(UrduShaper.getTypeface(activity));
        } else {
            headText.setText(title);
        }

        refreshButton = (ImageButton) activity.findViewById(R.id.refresh);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(true);
            }
        });
        // Starts disabled; onPostExecute enables it after a successful load.
        refreshButton.setEnabled(false);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load(false);
            }
        });
        // The link comes from the tag on the row's link view and the heading from the row's text,
        // while the time comes from the NewsItem at that position.
        newsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                NewsItem item = (NewsItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(activity, Detail.class);
                // Detail appends this value to the story address and parses it as an int when the
                // story is favorited, so the tag has to hold a numeric id.
                intent.putExtra("link", (String) row.findViewById(R.id.link).getTag());
                intent.putExtra("heading", ((TextView) row.findViewById(R.id.NewsHead)).getText());
                intent.putExtra("time", item.time);
                intent.putExtra("tag", title);
                startActivity(intent);
            }
        });

        final AdView adView = (AdView) view.findViewById(R.id.adView);
        if (adView != null) {
            // The ad view is shown only once an ad loads, and hidden when one fails.
            adView.setAdListener(new BaseAdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    adView.setVisibility(View.GONE);
                }
            });
            adView.loadAd(new AdRequestBuilder().build());
        }

        // When offline, Ok falls back to the error screen and its retry button, while Retry starts
        // a load without checking the connection again.
        if (new NetworkChecker(activity).isConnected()) {
            load(false);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("Please Check Your Internet Connection!");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showError();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Retry", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    load(false);
                }
            });
            alertDialog.show();
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already set activity by this point, and onResume needs the tracker to
        // report the screen.
        tracker = TrackerProvider.getTracker(activity);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "&cd" field carries the screen name, here the class's simple name, for the
        // screen-view hit sent next.
        tracker.set("&cd", getClass().getSimpleName());
        tracker.send(ScreenHitFactory.createScreenView().build());
        // A load that onPause cancelled starts again.
        if (loadTask != null && loadTask.isCancelled())
            load(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // loadTask stays null until the first load. A cancelled task skips onPostExecute, and
        // onResume then sees isCancelled and starts over.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
    }

    /**
     * Loads the sports feed in the background and fills the list.
     */
    private final class SportsLoadTask extends AsyncTask<Void, Void, Boolean> {
        private boolean refreshing;

        SportsLoadTask(boolean refreshing) {
            this.refreshing = refreshing;
        }

        @Override
        protected void onPreExecute() {
            refreshButton.setEnabled(false);
            errorText.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            // Clearing the adapter empties the list while the full-size spinner shows, on a
            // refresh as well.
            newsList.setAdapter(null);
            progressBar.setVisibility(View.VISIBLE);
            // Only a refresh shows the small bar and the refreshing text; onPostExecute hides both
            // on either outcome.
            if (refreshing) {
                smallProgressBar.setVisibility(View.VISIBLE);
                refreshingText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                JSONArray results = JsonFetcher.fetchJson(ApiUrls.sportsNewsUrl).getJSONArray("results");
                // Read once per load. The comparisons below match only exact densities: 2.0 turns
                // "&w=64" into "&w=200", while 0.75 or 2.625 leave the address unchanged, as does
                // any address without "&w=64".
                float density = getResources().getDisplayMetrics().density;
                ArrayList<NewsItem> items = new ArrayList<NewsItem>();
                for (int i = 0; i < results.length(); i++) {
                    JSONObject story = results.getJSONObject(i);
                    String image = story.getString("image");
                    // the thumbnail width for the screen density, as the other lists pick it
                    if (density == 1.0) {
                        image = image.replace("&w=64", "&w=100");
                    } else if (density == 1.5) {
                        image = image.replace("&w=64", "&w=150");
                    } else if (density == 2.0) {
                        image = image.replace("&w=64", "&w=200");
                    } else if (density == 3.0) {
                        image = image.replace("&w=64", "&w=250");
                    } else if (density >= 4.0) {
                        image = image.replace("&w=64", "&w=300");
                    }
                    // Html.fromHtml turns the description's markup into plain text. The time key
                    // is "Time" with a capital T, and a missing key in any story throws and fails
                    // the whole load.
                    items.add(new NewsItem(story.getString("title"), Html.fromHtml(story.getString("desc")).toString(),
                            image, story.getString("Time"), story.getString("link")));
                }
                // activity supplies the context here, while the adapter reaches the list only on
                // the UI thread in onPostExecute.
                newsAdapter = new NewsListAdapter(activity, R.layout.latestnewsrow, items);
                return true;
            } catch (Exception e) {
                // Any failure, from the network or the JSON, becomes false, and onPostExecute then
                // calls showError.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // The refresh indicators are hidden on both outcomes; on failure, showError hides the
            // big spinner.
            smallProgressBar.setVisibility(View.GONE);
            refreshingText.setVisibility(View.GONE);
            if (success) {
                refreshButton.setEnabled(true);
                progressBar.setVisibility(View.GONE);
                newsList.setAdapter(newsAdapter);
            } else {
                showError();
            }
        }
    }
}
