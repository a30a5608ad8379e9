/*
 * Handler for the home screen's "more news" link. It swaps the content frame to a new latest news
 * fragment and records that fragment and its title on the home fragment.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.LatestFragment;

final class LatestNewsButtonListener implements View.OnClickListener {
	
	private HomeNewsLoader loader;

	LatestNewsButtonListener(HomeNewsLoader loader){
		
		this.loader=loader;
	}
	
	
	@Override
	public final void onClick(View v) {

    	loader.homeFragment. fragment = new LatestFragment();
    	loader.homeFragment. fragmentTitle="تازہ ترین";
    	

        // Adding the transaction to the back stack lets the back button return to the home screen.
        loader.homeFragment.getFragmentManager().beginTransaction()
                .replace(R.id.content_frame, loader.homeFragment.fragment, loader.homeFragment. fragmentTitle).addToBackStack("Tag")
                .commit();

        // The home fragment's refresh button is made visible for the new screen.
        loader.homeFragment.refreshButton.setVisibility(View.VISIBLE);
    }
}
