/*
 * Refresh button handler that starts a new refresh task for the arts and entertainment fragment on
 * each click.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;

public final class ArtEntertainmentRefreshListener implements View.OnClickListener {
    private ArtnEntertainmentNewsFragment fragment;

    public ArtEntertainmentRefreshListener(ArtnEntertainmentNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A new task is built per click because an AsyncTask instance can be executed only once.
        ArtnEntertainmentRefreshTask task = new ArtnEntertainmentRefreshTask(fragment);
        task.execute();
    }
}
