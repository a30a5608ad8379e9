/*
 * Opens the Detail screen for the lead home story when its image is tapped. It sends the same
 * first-story extras as the headline listener, so both taps lead to the same page.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prinero.android.urdunews.Detail;

final class HomeImageClickListener implements View.OnClickListener {
   
	private HomeNewsLoader loader;
	
    HomeImageClickListener(HomeNewsLoader loader) {
        
        this.loader = loader;
     
    }

    @Override
    public final void onClick(View v) {
        // The loader fields are read on each tap rather than copied at construction.
        Intent i = new Intent(loader.homeFragment.getActivity(), Detail.class);

        i.putExtra("link", loader.firstLink);
        i.putExtra("heading", loader.firstTitle);
        i.putExtra("time", loader.firstTime);
    	i.putExtra("tag",loader.homeFragment.headTitle);

        loader.homeFragment. startActivity(i);
    }
}
