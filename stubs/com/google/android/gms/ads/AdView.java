// Stand-in for Google Mobile Ads' banner view (the SDK is not served here): a blank view that sits
// in the layouts; no ad network is behind it, and loadAd tells the listener that the banner loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdRequestBuilder;
import unnamed.BaseAdListener;

public class AdView extends View {
	private BaseAdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(BaseAdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequestBuilder request) {
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}
}
