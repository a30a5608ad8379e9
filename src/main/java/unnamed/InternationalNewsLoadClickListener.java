/*
 * Button handler that starts a new international news list load for the fragment on each click.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.InternationalNewsFragment;

public final class InternationalNewsLoadClickListener implements View.OnClickListener {
    private InternationalNewsFragment fragment;

    public InternationalNewsLoadClickListener(InternationalNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A fresh task is needed each time because an AsyncTask runs only once.
        InternationalNewsListLoader task = new InternationalNewsListLoader(fragment);
        task.execute();
    }
}
