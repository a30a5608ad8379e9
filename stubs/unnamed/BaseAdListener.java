// Stand-in for Google Mobile Ads' ad listener (the SDK is not served here): the callbacks that the
// app's ad listeners override.
package unnamed;

public abstract class BaseAdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
