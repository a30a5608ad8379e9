/*
 * Shows the latest news list. onCreateView binds the latest_fragment views, sets the activity
 * header, shaped on pre-ICS devices, and wires the activity's refresh button to
 * LatestNewsRefreshListener. It starts a NewsLoadTask when NetworkChecker reports a connection;
 * otherwise it shows a dialog with DismissRetryListener and ReloadListener, both of which receive
 * this fragment. showError replaces the spinner with an error text and a retry button. The tracker
 * from onCreate reports a screen view on every resume. The pause, stop and destroy callbacks
 * cancel a running task, and onResume restarts one that was cut off during the first load.
 */
package com.prinero.android.urdunews.frags;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;

import unnamed.AdRequestBuilder;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.DismissRetryListener;
import unnamed.LatestAdListener;
import unnamed.LatestNewsRefreshListener;
import unnamed.NetworkChecker;
import unnamed.NewsListAdapter;
import unnamed.NewsLoadTask;
import unnamed.RefreshClickListener;
import unnamed.ReloadListener;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;
import unnamed.UrduShaper;

public class LatestFragment extends BaseFragment {

    public ListView newsList = null;
    public NewsListAdapter newsAdapter = null;
    public ProgressBar progressBar, smallProgressBar;
    public TextView errorText;
    public TextView loadingView;
    public Button retryButton;

    public String headTitle;
    public ImageButton refreshButton;
    private AnalyticsTracker tracker;
    private NewsLoadTask loadTask;
    private NetworkChecker networkChecker;

    /**
     * Hides the main spinner and shows the error text with a retry button bound to a
     * RefreshClickListener for this fragment. Once the spinner is hidden, onResume no longer
     * restarts a cancelled task.
     */
    public final void showError() {
        progressBar.setVisibility(View.GONE);
        errorText.setText("Oops! Something went wrong please try again later!");
        errorText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new RefreshClickListener(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.latest_fragment, container, false);
        newsList = (ListView) view.findViewById(R.id.latestnews);
        progressBar = (ProgressBar) view.findViewById(R.id.pbar);
        smallProgressBar = (ProgressBar) view.findViewById(R.id.smallpbar);
        errorText = (TextView) view.findViewById(R.id.error_msg);
        loadingView = (TextView) view.findViewById(R.id.refreshing);
        retryButton = (Button) view.findViewById(R.id.retry_btn);

        headTitle = title;

        TextView headText = (TextView) activity.findViewById(R.id.HeadText);
        Typeface typeface = UrduShaper.getTypeface(activity);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // On pre-ICS devices the title is shaped as a single string and drawn with the Urdu
            // typeface; newer versions show it unchanged.
            headText.setText(UrduShaper.shapeText(headTitle));
            headText.setTypeface(typeface);
        } else {
            headText.setText(headTitle);
        }

        refreshButton = (ImageButton) activity.findViewById(R.id.refresh);
        // The refresh button lives in the activity and Home_fragment hides it, so this fragment
        // shows it again. The button is left disabled; this class never enables it.
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(new LatestNewsRefreshListener(this));
        refreshButton.setEnabled(false);

        // The task is created before the network check, so onPause, onStop and onDestroyView can
        // always query it. When offline it stays PENDING, is never cancelled and is not restarted
        // by onResume.
        loadTask = new NewsLoadTask(this);

        AdView adView = (AdView) view.findViewById(R.id.adView);
        // The null check allows a layout without an ad view.
        if (adView != null) {
            adView.setAdListener(new LatestAdListener(this, view));
            adView.loadAd(new AdRequestBuilder().build());
        }

        networkChecker = new NetworkChecker(activity);

        if (networkChecker.isConnected()) {
            loadTask.execute();
        } else {
            // Offline, no load starts; the dialog's buttons get listeners holding this fragment
            // instead.
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("Please Check Your Internet Connection!");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DismissRetryListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Retry", new ReloadListener(this));
            alertDialog.show();
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Obtain the shared Tracker instance.
        tracker = TrackerProvider.getTracker(activity);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // cancel(true) is only called on a RUNNING task and may interrupt its thread.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set screen name.
        tracker.set("&cd", getClass().getSimpleName());
        tracker.send(ScreenHitFactory.createScreenView().build());
        // A first load that onPause cancelled, its spinner still showing, starts again.
        if (loadTask.isCancelled() && progressBar.getVisibility() == View.VISIBLE) {
            // An AsyncTask runs at most once, so a cancelled task is replaced, not re-executed.
            loadTask = new NewsLoadTask(this);
            loadTask.execute();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause and onStop both cancel; a second cancel on a task that is already cancelled has
        // no further effect.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
    }
}
