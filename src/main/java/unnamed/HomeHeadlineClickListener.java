/*
 * Opens the Detail screen for the lead home story when its headline is tapped. It sends the first
 * story's link, heading and time along with the fragment's head title.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prinero.android.urdunews.Detail;

final class HomeHeadlineClickListener implements View.OnClickListener {
    private HomeNewsLoader loader;

	HomeHeadlineClickListener(HomeNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View v) {
        // The intent is built from the fragment's activity, so the fragment must still be attached
        // when the tap arrives.
        Intent i = new Intent(loader.homeFragment.getActivity(), Detail.class);
        i.putExtra("link", loader.firstLink);
        i.putExtra("heading", loader.firstTitle);
        i.putExtra("time", loader.firstTime);
        i.putExtra("tag",loader.homeFragment.headTitle);
        loader.homeFragment.startActivity(i);
    }
}
