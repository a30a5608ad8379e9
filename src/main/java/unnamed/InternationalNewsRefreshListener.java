/*
 * Refresh button handler that runs a new InternationalNewsLoader for the fragment on each click.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.InternationalNewsFragment;

public final class InternationalNewsRefreshListener implements View.OnClickListener {
    private InternationalNewsFragment fragment;

    public InternationalNewsRefreshListener(InternationalNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // An AsyncTask can execute only once, so each click builds its own instance.
        InternationalNewsLoader task = new InternationalNewsLoader(fragment);
        task.execute();
    }
}
