/*
 * Runs a background news load for a list screen and manages the views around it: a large spinner,
 * error text with a retry button, a banner ad, and the heading and refresh button that belong to
 * the host activity. onCreate gets the analytics tracker, and onCreateView binds the views, sets
 * the heading, creates the load task and executes it only when a connection is found, otherwise
 * showing a dialog. The loadTask field is shared by the lifecycle methods: onPause, onStop and
 * onDestroyView cancel it while it runs, and onResume replaces it when a cancelled load left its
 * spinner up.
 */
package com.prinero.android.urdunews.frags;

import android.app.AlertDialog;
import android.content.Context;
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
import unnamed.ArtEntertainmentAdListener;
import unnamed.ArtEntertainmentDialogListener;
import unnamed.ArtEntertainmentRefreshListener;
import unnamed.ArtnEntertainmentLoadClickListener;
import unnamed.ArtnEntertainmentLoadTask;
import unnamed.ArtnEntertainmentRetryListener;
import unnamed.BaseFragment;
import unnamed.NetworkChecker;
import unnamed.NewsListAdapter;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;
import unnamed.UrduShaper;

public class ArtnEntertainmentNewsFragment extends BaseFragment 
{
	public ListView latestNewsList = null;
	public NewsListAdapter newsAdapter = null;
	public ProgressBar progressBar;
	public ProgressBar smallProgressBar;
	public TextView errorText;
	public TextView refreshIndicator;
	public String title;
	public Button retryButton;
	public ImageButton refreshButton;
	private NetworkChecker networkChecker;
	private ArtnEntertainmentLoadTask loadTask;
	private AnalyticsTracker tracker;
	

	/**
	 * Swaps the large spinner for the error text and a visible retry button; the click listener is
	 * set on each call, so calling this again just replaces the previous one.
	 */
	public void showError()
	{
		//hide prog
		progressBar.setVisibility(View.GONE);
		//showError Message
		errorText.setText("Oops! Something went wrong please try again later!");
		errorText.setVisibility(View.VISIBLE);
		//show Retry button

		retryButton.setVisibility(View.VISIBLE);
		retryButton.setOnClickListener(new ArtnEntertainmentLoadClickListener(this));
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{

		View rootView = inflater.inflate(R.layout.latest_fragment, container, false);
		latestNewsList = (ListView) rootView.findViewById(R.id.latestnews);
		progressBar = (ProgressBar) rootView.findViewById(R.id.pbar);
		smallProgressBar = (ProgressBar) rootView.findViewById(R.id.smallpbar);
		errorText = (TextView) rootView.findViewById(R.id.error_msg);
		refreshIndicator = (TextView) rootView.findViewById(R.id.refreshing);
		retryButton = (Button) rootView.findViewById(R.id.retry_btn);
		//setTitle Heading
				title = getTag();
				// The heading and the refresh button live in the activity layout, not in this
				// fragment's view. They must be looked up through getActivity().
				TextView title_textview = (TextView) getActivity().findViewById(R.id.HeadText);
				Typeface typeface = UrduShaper.getTypeface(getActivity());
				// Below API 14 the heading goes through UrduShaper.shapeText and gets the
				// UrduShaper typeface; from 14 up the raw tag is shown in the view's own typeface,
				// so the typeface loaded above is only used on the old path.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) 
				{
					title_textview.setText(UrduShaper.shapeText(title));
					title_textview.setTypeface(typeface);
				} 
				else 
				{
					title_textview.setText(title);
				} 
						
				//set visibility of refresh button
				refreshButton = (ImageButton) getActivity().findViewById(R.id.refresh);
				refreshButton.setVisibility(View.VISIBLE);
				refreshButton.setOnClickListener(new ArtEntertainmentRefreshListener(this));
				 refreshButton.setEnabled(false);
				 //create new Load Task
		 		loadTask= new ArtnEntertainmentLoadTask(this);
		 		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		 		if (mAdView != null)
		 		{
		 			mAdView.setAdListener(new ArtEntertainmentAdListener(this, rootView));
		 			mAdView.loadAd(new AdRequestBuilder().build());
		 		}
		 		
		 		//Check Internet Connection
				networkChecker = new NetworkChecker(getActivity());
				if(networkChecker.isConnected())
				{
		 		//Start Loading 
		 		loadTask.execute();
				} 
				else
				{
					// Offline, no load starts; both dialog buttons hand control to listeners that
					// are given this fragment.
					AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

					// Set Dialog Title
					alertDialog.setTitle("No Internet Connection");

					// Set Dialog Message
					alertDialog.setMessage("Please Check Your Internet Connection!");


					//Set Ok Button
					alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Ok", new ArtEntertainmentDialogListener(this));

					//Set Retry Button
					alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Retry", new ArtnEntertainmentRetryListener(this));
					
					// Showing Alert Message
					alertDialog.show();
				}



		return  rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		Context context = getActivity();
		tracker = TrackerProvider.getTracker(context);
	}
	
	 /**
	  * Only a RUNNING task is cancelled, with interruption; a PENDING task from the offline path
	  * or a FINISHED one is left as it is.
	  */
	 @Override
	    public void onDestroyView() 
	    {
	        super.onDestroyView();
	        // stop background task here onDestroyView
	        if(loadTask.getStatus() == AsyncTask.Status.RUNNING)
		        loadTask.cancel(true);
	        
	    }
	 
	    @Override
	    public void onResume() 
	    {
	        // report the screen view
	        super.onResume();
	        // The "&cd" key sets the screen name, here this class's simple name, before the
	        // screen-view hit is built and sent, so each resume reports one view.
	        tracker.set("&cd", this.getClass().getSimpleName());
	        tracker.send(ScreenHitFactory.createScreenView().build());
	        // A first load that onPause cancelled, its spinner still showing, starts again.
	        if(loadTask.isCancelled() && progressBar.getVisibility() == View.VISIBLE)
	        {
	        	// An AsyncTask can execute only once, so a restart needs a new instance. Example:
	        	// spinner visible, onPause cancels the running task, then onResume sees
	        	// isCancelled() true with the spinner still VISIBLE and executes this replacement;
	        	// with the spinner hidden nothing restarts.
	        	loadTask = new ArtnEntertainmentLoadTask(this);
	        	loadTask.execute();
	        }
	    }

	    @Override
	    public void onPause() 
	    {
	        super.onPause();
	        // stop background task here onPause
	        if(loadTask.getStatus() == AsyncTask.Status.RUNNING)
		        loadTask.cancel(true);
	       
	    }

	    /**
	     * Repeats the guarded cancel; calling cancel on a task that onPause already cancelled has
	     * no further effect.
	     */
	    @Override
	    public void onStop() {
	        super.onStop();
	        // stop background task here onStop
	        if(loadTask.getStatus() == AsyncTask.Status.RUNNING)
		        loadTask.cancel(true);
	       
	    }
	  
}
