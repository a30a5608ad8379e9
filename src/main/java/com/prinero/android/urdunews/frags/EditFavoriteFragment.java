package com.prinero.android.urdunews.frags;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.prinero.android.urdunews.R;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.EditFavoriteClearListener;
import unnamed.EditFavoriteNavigateListener;
import unnamed.EditFavoriteSaveListener;
import unnamed.FavoriteEditAdapter;
import unnamed.FavoritesDatabase;
import unnamed.ScreenHitFactory;
import unnamed.TrackerProvider;

/**
 * Lets the user pick favorites to delete or clear. The buttons are found in this view but wired in
 * onActivityCreated, once getActivity() is ready.
 */
public class EditFavoriteFragment extends ListFragment
{
	private View rootView;
	private AnalyticsTracker tracker;
	public FavoriteEditAdapter favoriteAdapter = null;
	public FavoritesDatabase favoriteStore;
	private Button cancelButton, clearAllButton, deleteButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{

		 rootView = inflater.inflate(R.layout.editfavorite, container, false);
		 // initialize variables
		cancelButton = (Button) rootView.findViewById(R.id.cancel);
		clearAllButton = (Button) rootView.findViewById(R.id.clearall);
		deleteButton = (Button) rootView.findViewById(R.id.delete);
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Context context = getActivity();
		// Get the tracker
		tracker = TrackerProvider.getTracker(context);
	}
	
	//when list item clicked
	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
	    super.onListItemClick(l, v, position, id);
	    // Tapping anywhere on the row toggles its checkbox, so the whole row works as the toggle.
	    // This relies on every row having cb1.
	    CheckBox cb = (CheckBox) v.findViewById(R.id.cb1);
	    cb.performClick();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		
		//favorite Database
		favoriteStore = new FavoritesDatabase(getActivity());
		// Favorites are read once here. The adapter gets this fragment so it can report selections
		// back.
		List favorites = favoriteStore.getFavorites();
		
		//// supply the adapter with the List 
		favoriteAdapter = new FavoriteEditAdapter(this, getActivity(), R.layout.editfavlist, favorites);

		// set click listen for the Cancel button
		cancelButton.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new EditFavoriteNavigateListener(this));
		// set click listen for the Delete button
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setOnClickListener(new EditFavoriteSaveListener(this));
		// set click listen for the Clear All button
		clearAllButton.setVisibility(View.VISIBLE);
		clearAllButton.setOnClickListener(new EditFavoriteClearListener(this));
		
		// set the list adapter
		setListAdapter(favoriteAdapter);
		
	}
	
	@Override
	public void onResume() 
	{
	    // report the screen view
	    super.onResume();
	    tracker.set("&cd", this.getClass().getSimpleName());
	    tracker.send(ScreenHitFactory.createScreenView().build());
	}

	/**
	 * Static accessors give the listeners outside this class access to the private buttons.
	 */
	public static Button getCancelButton(EditFavoriteFragment fragment) 
	{
		return fragment.cancelButton;
	}

	public static Button getClearAllButton(EditFavoriteFragment fragment) 
	{
		return fragment.clearAllButton;
	}

	public static Button getDeleteButton(EditFavoriteFragment fragment) 
	{
		return fragment.deleteButton;
	}
	

}
