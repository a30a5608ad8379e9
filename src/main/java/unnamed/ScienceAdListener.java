/*
 * Shows the science fragment's banner ad view when an ad loads and hides it on failure. Each event
 * is first passed to BaseAdListener.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.ScienceNewsFragment;

public final class ScienceAdListener extends BaseAdListener {

	private AdView adView;

	public ScienceAdListener(final ScienceNewsFragment fragment,
			final View view) {
		// The fragment argument is not kept; only the given view is searched for the ad view.
		adView = (AdView) view.findViewById(R.id.adView);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		adView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void onAdFailedToLoad(final int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// The error code is not included in this output.
		System.err.println("Ad failed: ");
		// Hiding the view keeps a failed ad from taking up space.
		adView.setVisibility(View.GONE);
	}
}
