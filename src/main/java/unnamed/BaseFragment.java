package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The section screens' fragment: once attached it holds its activity, its title (the tag it was
 * added under, shown as the header title) and the fragment manager.
 */
public class BaseFragment extends Fragment {
	public Activity activity;
	public String title;
	public FragmentManager fragmentManager;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
		// The title is the tag from the transaction, or null if the fragment was added without
		// one. These fields are unset until attach.
		title = getTag();
		fragmentManager = getFragmentManager();
	}
}
