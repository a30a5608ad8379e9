/*
 * Ties the home banner's visibility to ad load results. The constructor finds the AdView in the
 * given root view, and each callback runs the BaseAdListener behaviour first, then makes the
 * banner VISIBLE on load or GONE, taking no layout space, on failure.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.Home_fragment;

/**
 * Shows the home banner ad only when it loads and hides it on failure.
 */
public final class HomeAdListener extends BaseAdListener {
    private AdView adView;

    public HomeAdListener(Home_fragment fragment, View rootView) {
        adView = (AdView) rootView.findViewById(R.id.adView);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        System.err.println("Ad failed: ");
        adView.setVisibility(View.GONE);
    }
}
