/*
 * Opens the Detail screen for the lead home story when its description is tapped. It sends the
 * same first-story extras as the headline and image listeners.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prinero.android.urdunews.Detail;

final class HomeSubheadlineClickListener implements View.OnClickListener {
    private HomeNewsLoader loader;

	HomeSubheadlineClickListener(HomeNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View v) {
        // This listener is attached only when the fragment has a description view.
        Intent i = new Intent(loader.homeFragment.getActivity(), Detail.class);
        i.putExtra("link", loader.firstLink);
        i.putExtra("heading", loader.firstTitle);
        i.putExtra("time", loader.firstTime);
        i.putExtra("tag", loader.homeFragment.headTitle);
        loader.homeFragment.startActivity(i);
    }
}
