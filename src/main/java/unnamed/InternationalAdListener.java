/*
 * Manages the banner ad on the international news screen. After the base listener's handling, the
 * banner is made visible when an ad loads or removed from the layout when loading fails.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.InternationalNewsFragment;

public final class InternationalAdListener extends BaseAdListener {
    private AdView adView;

    public InternationalAdListener(InternationalNewsFragment fragment, View rootView) {
        // The root view must already contain the ad view, because it is looked up once here.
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
        // GONE frees the banner's space, unlike INVISIBLE.
        adView.setVisibility(View.GONE);
    }
}
