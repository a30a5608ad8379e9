/*
 * Builds the navigation drawer from two parallel resource arrays, titles and icons, and swaps
 * section fragments into the content frame when an item is picked. onCreate fills the drawer and,
 * only on a fresh start, shows position 0; after a restore, the fragment manager brings back the
 * last fragment itself. Each pick goes through showSection. It chooses the fragment by position
 * and tags it with the title at that index, which BaseFragment later reads back as the header
 * title.
 */
package com.prinero.android.urdunews;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;
import com.prinero.android.urdunews.frags.EducationNewsFragment;
import com.prinero.android.urdunews.frags.FavoriteFragment;
import com.prinero.android.urdunews.frags.Home_fragment;
import com.prinero.android.urdunews.frags.InternationalNewsFragment;
import com.prinero.android.urdunews.frags.LatestFragment;
import com.prinero.android.urdunews.frags.PakistanNewsFragment;
import com.prinero.android.urdunews.frags.ScienceNewsFragment;
import com.prinero.android.urdunews.frags.SportsNewsFragment;

import java.util.ArrayList;

import unnamed.DrawerListAdapter;
import unnamed.NewsDrawerItem;

/**
 * Holds the shared header, the content frame and the navigation drawer of sections. It opens on
 * the home screen.
 */
public class MainActivity extends FragmentActivity implements AdapterView.OnItemClickListener {
	private DrawerLayout drawerLayout;
	private ListView drawerList;
	/**
	 * Drawer titles by position. showSection uses the same index for the fragment's tag, so this
	 * array's order must match the switch in showSection.
	 */
	private String[] titles;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.left_drawer);

		titles = getResources().getStringArray(R.array.drawer_titles);
		// Each title takes the icon at the same index, or 0 if that entry holds no resource.
		TypedArray icons = getResources().obtainTypedArray(R.array.drawer_icons);
		ArrayList<NewsDrawerItem> items = new ArrayList<NewsDrawerItem>();
		for (int i = 0; i < titles.length; i++) {
			items.add(new NewsDrawerItem(titles[i], icons.getResourceId(i, 0)));
		}
		// A TypedArray must be recycled once read; the items keep only the resource ids.
		icons.recycle();
		drawerList.setAdapter(new DrawerListAdapter(this, items));
		drawerList.setOnItemClickListener(this);

		// On recreation, the saved fragment is restored, so adding home again would put a second
		// fragment over it.
		if (savedInstanceState == null) {
			showSection(0);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		showSection(position);
		drawerLayout.closeDrawer(drawerList);
	}

	/**
	 * Puts the picked section's fragment in content_frame, with its title as the tag; every pick
	 * after the first home screen goes on the back stack.
	 */
	private void showSection(int position) {
		Fragment fragment;
		switch (position) {
			case 1: fragment = new LatestFragment(); break;
			case 2: fragment = new PakistanNewsFragment(); break;
			case 3: fragment = new InternationalNewsFragment(); break;
			case 4: fragment = new SportsNewsFragment(); break;
			case 5: fragment = new ArtnEntertainmentNewsFragment(); break;
			case 6: fragment = new EducationNewsFragment(); break;
			case 7: fragment = new ScienceNewsFragment(); break;
			case 8: fragment = new FavoriteFragment(); break;
			// Position 0, and any other position the switch does not name, shows the home screen.
			default: fragment = new Home_fragment(); break;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment, titles[position]);
		// An empty frame means this is the first screen, so it stays off the back stack and Back
		// from home leaves the activity. For example, after home then Sports, Sports is on the
		// stack and Back returns to home.
		if (getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
			transaction.addToBackStack("tag");
		}
		transaction.commit();
	}
}
