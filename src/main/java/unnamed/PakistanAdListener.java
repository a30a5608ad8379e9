/*
 * Shows the banner ad view when an ad loads and hides it when loading fails. Each event is first
 * passed on to BaseAdListener.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.PakistanNewsFragment;

public final class PakistanAdListener extends BaseAdListener {

	private AdView adView;

	public PakistanAdListener(final PakistanNewsFragment fragment,
			final View view) {
		// The fragment argument is not kept; the ad view is looked up once in the given root view.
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
		// The error code is not printed.
		System.err.println("Ad failed: ");
		// Hiding the view keeps a failed ad from taking up space.
		adView.setVisibility(View.GONE);
	}
}
