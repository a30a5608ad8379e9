package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.LatestFragment;

/**
 * Refresh button handler that runs a new latest news load task for the fragment on each click.
 */
public final class LatestNewsRefreshListener implements  View.OnClickListener {
    private LatestFragment fragment;

    public LatestNewsRefreshListener(LatestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each click needs its own task, because an AsyncTask executes only once.
        LatestNewsLoadTask task = new LatestNewsLoadTask(fragment);
        task.execute();
    }
}
