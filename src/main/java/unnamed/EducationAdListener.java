/*
 * Shows the fragment's AdView when an ad loads and hides it with GONE when loading fails, calling
 * the base listener first in both cases.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.EducationNewsFragment;

public final class EducationAdListener extends BaseAdListener{
	
	private AdView adView;
		
	public EducationAdListener(EducationNewsFragment fragment,View rootView){
		// The AdView is looked up once here, so rootView must already contain R.id.adView.
		adView = (AdView) rootView.findViewById(R.id.adView);
	}
	@Override
	public final void onAdLoaded(){
		super.onAdLoaded();

		adView.setVisibility(View.VISIBLE);
		
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		System.err.println("Ad failed: ");
		// Hide AdView on failure
		adView.setVisibility(View.GONE);
	}
}
