/*
 * Lists saved favorites read from FavoritesDatabase and opens a tapped one in the Detail activity.
 * onCreate gets the analytics tracker, onCreateView binds the Edit button and a hidden error
 * message, and onActivityCreated sets the heading, wires Edit, loads the favorites and installs
 * the adapter. When the list is empty, Edit is disabled and a message is shown instead.
 */
package com.prinero.android.urdunews.frags;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.FavoriteEditClickListener;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesDatabase;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;
import unnamed.UrduShaper;

public class FavoriteFragment extends ListFragment 
{
	private AnalyticsTracker tracker;
	private FavoritesAdapter favoritesAdapter; 
	private FavoritesDatabase favoriteStore;
	private String title;
	public Button editButton;
	private TextView errorText;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{
		//Inflate view
		 View rootView = inflater.inflate(R.layout.favorite, container, false);
		// initialize variables
		editButton = (Button) rootView.findViewById(R.id.Edit);
		errorText = (TextView) rootView.findViewById(R.id.errormsg);
		// The message starts hidden and is shown only by the empty-list case in onActivityCreated.
		errorText.setVisibility(View.GONE);
		 
		return rootView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
			
		Context context = getActivity();
		tracker = TrackerProvider.getTracker(context);
		
	}
	
	//when list item clicked
	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		// Relies on each row's fav_news view holding the link as its tag and fav_news_time holding
		// the time as its tag; a row without those tags would make toString() throw a
		// NullPointerException.
		super.onListItemClick(l, v, position, id);
		
		//Find TextView and Time text view in the clicked list item
		TextView news = (TextView) v.findViewById(R.id.fav_news);
		TextView news_time = (TextView) v.findViewById(R.id.fav_news_time);
		//Get the link, heading and time of that news item
		String newslink = news.getTag().toString();
		String newsheading = news.getText().toString();
		String newstime = news_time.getTag().toString();
	    // Create new intent
	    Intent i = new Intent(getActivity(), Detail.class);
	    //put data in intent
	    i.putExtra("link", newslink);
	    i.putExtra("heading",newsheading);
	    i.putExtra("time", newstime);
	    // The tag extra is a fixed Urdu label rather than this fragment's own tag.
	    i.putExtra("tag", "پسندیدہ");
	    //send intent to start detail activity
	    startActivity(i);

 	    
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		//Get title
		if(getTag() != null)
		{
			// With no tag, title stays null and the heading text is left unchanged by both
			// branches below.
			title = getTag();
		}
		//setTitle Heading
		TextView title_textview = (TextView) getActivity().findViewById(R.id.HeadText);
		Typeface typeface = UrduShaper.getTypeface(getActivity());
		// Below API 14 the title is run through UrduShaper.shapeText with its typeface; from 14 up
		// it is set as is.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) 
		{
			if(getTag() != null)
			{
				title_textview.setText(UrduShaper.shapeText(title));
				title_textview.setTypeface(typeface);
			}
		} 
		else 
		{
			if(getTag() != null)
			{
				title_textview.setText(title);
			} 
		}
		
		// set click listen for the Edit button
		editButton = (Button) getActivity().findViewById(R.id.Edit);
		editButton.setVisibility(View.VISIBLE);
		editButton.setOnClickListener(new FavoriteEditClickListener(this));
		
		//Saved Favorites Database
		favoriteStore = new FavoritesDatabase(getActivity());
		List favorites = favoriteStore.getFavorites();
		// On an empty list the Edit button is disabled and the message shown, yet the empty
		// adapter is still installed below.
		if (favorites.isEmpty()) 
		{
			editButton.setEnabled(false);
			errorText.setText("No Favorites Available!");
			errorText.setVisibility(View.VISIBLE);
		}
		
		
		//supply the adapter with the List
		favoritesAdapter = new FavoritesAdapter(getActivity(), R.layout.fav_row, favorites);
		// set the list adapter
		setListAdapter(favoritesAdapter);

	}
	
	
	@Override
	public void onResume() 
	{
	    // report the screen view
	    super.onResume();
	    // Reports a screen view named after this class under the "&cd" key each time the fragment
	    // resumes.
	    tracker.set("&cd", this.getClass().getSimpleName());
	    tracker.send(ScreenHitFactory.createScreenView().build());
	}
	
	
}
