// Stand-in for Google Analytics' tracker source (the SDK is not served here): one shared tracker.
package unnamed;

import android.content.Context;

public final class TrackerProvider {
	private static final AnalyticsTracker tracker = new AnalyticsTracker();

	public static AnalyticsTracker getTracker(Context context) {
		return tracker;
	}
}
