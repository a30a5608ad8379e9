/*
 * Opens the Detail screen for the second home story, using the loader's second link, title and
 * time together with the fragment's head title as the tag extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prinero.android.urdunews.Detail;

final class HomeSecondItemClickListener implements View.OnClickListener {
    private HomeNewsLoader loader;

	HomeSecondItemClickListener(HomeNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View v) {

        // The loader is shared with every other home listener, so all of them read from a single
        // parse result.
        Intent i = new Intent(loader.homeFragment.getActivity(), Detail.class);

        i.putExtra("link", loader.secondLink);
        i.putExtra("heading", loader.secondTitle);
        i.putExtra("time", loader.secondTime);
        i.putExtra("tag",loader.homeFragment.headTitle);



        loader.homeFragment.startActivity(i);
    }
}
