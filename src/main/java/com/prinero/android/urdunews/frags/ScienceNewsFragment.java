/*
 * Sets up the science list screen and hands the work to separate listener and task classes, each
 * of which takes this fragment and reaches into its public view fields. onCreateView binds the
 * views, sets the shared header title and shows the header refresh button disabled. It then
 * requests an ad and either runs the load task or, when offline, shows a dialog whose buttons go
 * to the cancel and retry listeners. The lifecycle methods share one task in loadTask: it is
 * cancelled while running on pause, stop and view destruction, and onResume starts a fresh one if
 * a first load was cut off.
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
import unnamed.NetworkChecker;
import unnamed.NewsListAdapter;
import unnamed.ScienceAdListener;
import unnamed.ScienceDialogCancelListener;
import unnamed.ScienceDialogRetryListener;
import unnamed.ScienceNewsLoadTask;
import unnamed.ScienceNewsRefreshClickListener;
import unnamed.ScienceNewsReloadClickListener;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;
import unnamed.UrduShaper;

/**
 * Shows the science and technology news list, with error retry, an offline dialog and screen tracking.
 */
public class ScienceNewsFragment extends BaseFragment {

    /**
     * Public so the outside task and listener classes can fill and read them; they stay null until
     * onCreateView runs.
     */
    public ListView newsList = null;
    public NewsListAdapter newsAdapter = null;
    public ProgressBar progressBar, smallProgressBar;
    public TextView errorText;
    public TextView loadingView;
    public Button retryButton;
    public String headTitle;
    public ImageButton refreshButton;
    private AnalyticsTracker tracker;
    private ScienceNewsLoadTask loadTask;
    private NetworkChecker networkChecker;

    /**
     * Switches from the loading state to the error state, and gives the retry button a new
     * ScienceNewsReloadClickListener each time it runs.
     */
    public final void showError() {
        progressBar.setVisibility(View.GONE);
        errorText.setText("Oops! Something went wrong please try again later!");
        errorText.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new ScienceNewsReloadClickListener(this));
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

        // title is set by BaseFragment.onAttach from the tag MainActivity added this fragment
        // under.
        headTitle = title;

        TextView headText = (TextView) activity.findViewById(R.id.HeadText);
        Typeface typeface = UrduShaper.getTypeface(activity);

        // Before Android 4.0 the header text goes through UrduShaper and gets its typeface; later
        // versions get the title as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            headText.setText(UrduShaper.shapeText(headTitle));
            headText.setTypeface(typeface);
        } else {
            headText.setText(headTitle);
        }

        refreshButton = (ImageButton) activity.findViewById(R.id.refresh);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(new ScienceNewsRefreshClickListener(this));
        // Starts disabled, so no refresh can start before the first load.
        refreshButton.setEnabled(false);

        // Created even when offline, so onPause, onStop, onDestroyView and onResume can read
        // loadTask without a null check.
        loadTask = new ScienceNewsLoadTask(this);

        AdView adView = (AdView) view.findViewById(R.id.adView);
        // The layout may have no ad view, so an ad is requested only when one is found.
        if (adView != null) {
            adView.setAdListener(new ScienceAdListener(this, view));
            adView.loadAd(new AdRequestBuilder().build());
        }

        networkChecker = new NetworkChecker(activity);

        // When offline, no load starts; the dialog's Ok and Retry buttons pass control to the two
        // listener classes.
        if (networkChecker.isConnected()) {
            loadTask.execute();
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
            alertDialog.setTitle("No Internet Connection");
            alertDialog.setMessage("Please Check Your Internet Connection!");
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new ScienceDialogCancelListener(this));
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Retry", new ScienceDialogRetryListener(this));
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
        // AsyncTask.cancel(true) interrupts the background thread, and a cancelled task skips
        // onPostExecute, so it does not touch views that are being destroyed.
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
            // An AsyncTask can run only once, so a restart needs a new task object.
            loadTask = new ScienceNewsLoadTask(this);
            loadTask.execute();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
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
