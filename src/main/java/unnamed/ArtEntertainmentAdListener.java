/*
 * Manages the banner ad on the arts and entertainment screen. The base listener handles each ad
 * callback first, and then the banner is shown when an ad loads or removed from the layout when
 * loading fails.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;

public final class ArtEntertainmentAdListener extends BaseAdListener {
    private AdView adView;

    public ArtEntertainmentAdListener(ArtnEntertainmentNewsFragment fragment, View rootView) {
        // The ad view is looked up under the given root view, so that view must already be
        // inflated when this listener is built.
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
        // GONE rather than INVISIBLE, so a failed banner takes no space in the layout.
        adView.setVisibility(View.GONE);
    }
}
