/*
 * Opens the Detail screen for the fourth home story. It passes that story's link, heading and time
 * from the loader, plus the home fragment's head title as the tag extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prinero.android.urdunews.Detail;

final class HomeFourthItemClickListener implements View.OnClickListener {
    private HomeNewsLoader loader;

	HomeFourthItemClickListener(HomeNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View v) {

        // The loader's fields are read at click time, so they hold whatever its last successful
        // parse stored.
        Intent i = new Intent(loader.homeFragment.getActivity(), Detail.class);

        i.putExtra("link", loader.fourthLink);
        i.putExtra("heading", loader.fourthTitle);
        i.putExtra("time", loader.fourthTime);
        i.putExtra("tag",loader.homeFragment.headTitle);


        loader.homeFragment.startActivity(i);
    }
}
