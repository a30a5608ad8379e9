// Stand-in for Google Mobile Ads' ad request builder (the SDK is not served here); the request it
// builds carries nothing.
package unnamed;

public final class AdRequestBuilder {
	public AdRequestBuilder build() {
		return this;
	}
}
