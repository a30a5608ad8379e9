/*
 * Opens the Detail screen for the third home story, passing the loader's third link, title and
 * time and the fragment's head title as the tag extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prinero.android.urdunews.Detail;

final class HomeThirdItemClickListener implements View.OnClickListener {
    private HomeNewsLoader loader;

	HomeThirdItemClickListener(HomeNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View v) {

        // Values are read from the loader on each tap, not captured when the listener is built.
        Intent i = new Intent(loader.homeFragment.getActivity(), Detail.class);
        i.putExtra("link", loader.thirdLink);
        i.putExtra("heading", loader.thirdTitle);
        i.putExtra("time", loader.thirdTime);
        i.putExtra("tag", loader.homeFragment.headTitle);
        loader.homeFragment.startActivity(i);
    }
}
