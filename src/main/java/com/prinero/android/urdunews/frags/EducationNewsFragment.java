/*
 * Loads a news list in the background and drives the screen around it: a large spinner, an error
 * message with a retry button, a banner ad, and a heading and refresh button taken from the host
 * activity. onCreateView binds the views, sets the heading from the fragment's tag, creates an
 * EducationLoadTask and executes it only if NetworkChecker reports a connection, otherwise raising
 * an Ok/Retry dialog. The single loadTask field ties the lifecycle together: onPause, onStop and
 * onDestroyView cancel it while running, and onResume starts a replacement when a cancelled load
 * left the spinner showing.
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
import unnamed.BaseFragment;
import unnamed.EducationAdListener;
import unnamed.EducationDismissListener;
import unnamed.EducationLoadClickListener;
import unnamed.EducationLoadTask;
import unnamed.EducationRefreshClickListener;
import unnamed.EducationRetryListener;
import unnamed.NetworkChecker;
import unnamed.NewsListAdapter;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;
import unnamed.UrduShaper;

public class EducationNewsFragment extends BaseFragment 
{
	public ListView latestNewsList = null;
	public NewsListAdapter newsAdapter = null;
	public ProgressBar progressBar;
	public ProgressBar smallProgressBar;
	public TextView errorText;
	public TextView refreshingText;
	public String title;
	public Button retryButton;
	public ImageButton refreshButton;
	private NetworkChecker networkChecker;
	private EducationLoadTask loadTask;
	private AnalyticsTracker tracker;
	

	/**
	 * Hides the large spinner, shows the fixed error message and the retry button, and sets a new
	 * retry listener each time it runs.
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
		retryButton.setOnClickListener(new EducationRefreshClickListener(this));
		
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
		refreshingText = (TextView) rootView.findViewById(R.id.refreshing);
		retryButton = (Button) rootView.findViewById(R.id.retry_btn);
		//setTitle Heading
				title = getTag();
				// HeadText and the refresh button are looked up through getActivity(), not
				// rootView, because they sit in the activity layout; the activity must therefore
				// be attached during onCreateView.
				TextView title_textview = (TextView) getActivity().findViewById(R.id.HeadText);
				Typeface typeface = UrduShaper.getTypeface(getActivity());
				// On API levels below 14 the title is passed through UrduShaper.shapeText and
				// given the UrduShaper typeface; newer levels show the tag text unchanged.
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
				refreshButton.setOnClickListener(new EducationLoadClickListener(this));
				 // The refresh button is made visible and given its listener but left disabled;
				 // nothing in this class enables it.
				 refreshButton.setEnabled(false);
				 //create new Load Task
		 		loadTask= new EducationLoadTask(this);
		 		AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
		 		if (mAdView != null)
		 		{
		 			mAdView.setAdListener(new EducationAdListener(this, rootView));
		 			mAdView.loadAd(new AdRequestBuilder().build());
		 		}
		 		
		 		//Check Internet Connection
				networkChecker = new NetworkChecker(getActivity());
				// Only a connected device executes the task; offline, loadTask stays PENDING,
				// which keeps the cancel checks below and the restart in onResume from touching
				// it.
				if(networkChecker.isConnected())
				{
		 		//Start Loading 
		 		loadTask.execute();
				} 
				else
				{
					AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

					// Set Dialog Title
					alertDialog.setTitle("No Internet Connection");

					// Set Dialog Message
					alertDialog.setMessage("Please Check Your Internet Connection!");


					//Set Ok Button
					alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Ok", new EducationDismissListener(this));

					//Set Retry Button
					alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE,"Retry", new EducationRetryListener(this));
					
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
	  * Cancels with interruption only while the task is RUNNING; PENDING or FINISHED tasks are not
	  * touched.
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
	        // Sets the screen name under "&cd" to the class's simple name, then sends a
	        // screen-view hit on every resume.
	        tracker.set("&cd", this.getClass().getSimpleName());
	        tracker.send(ScreenHitFactory.createScreenView().build());
	        // A first load that onPause cancelled, its spinner still showing, starts again.
	        if(loadTask.isCancelled() && progressBar.getVisibility() == View.VISIBLE)
	        {
	        	// A cancelled AsyncTask cannot be executed again, so a new instance is made.
	        	// Example: onPause cancels a running load, the spinner stays VISIBLE, and the next
	        	// onResume executes this fresh task.
	        	loadTask = new EducationLoadTask(this);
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
	     * Same guarded cancel as onPause; a task that onPause already cancelled is unaffected by a
	     * second call.
	     */
	    @Override
	    public void onStop() {
	        super.onStop();
	        // stop background task here onStop
	        if(loadTask.getStatus() == AsyncTask.Status.RUNNING)
		        loadTask.cancel(true);
	       
	    }
	  
}
