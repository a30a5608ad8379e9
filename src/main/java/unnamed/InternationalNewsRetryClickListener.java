/*
 * Retry button handler that calls the fragment's onCreate directly with a null saved state.
 */
package unnamed;

import android.view.View;

final class InternationalNewsRetryClickListener implements View.OnClickListener {
	
    private InternationalNewsLoader loader;
  
	InternationalNewsRetryClickListener(InternationalNewsLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View v) {
       loader.fragment.onCreate(null);
    }
}
