// Stand-in for Google Analytics' tracker (the SDK is not served here): it keeps the values it is
// set and the hits it is sent, and logs each hit; nothing leaves the device.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsTracker {
	public final Map<String, String> values = new HashMap<String, String>();
	public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	public void set(String key, String value) {
		values.put(key, value);
	}

	public void send(Map<String, String> hit) {
		Map<String, String> sent = new HashMap<String, String>(values);
		sent.putAll(hit);
		hits.add(sent);
		Log.i("AnalyticsTracker", "hit " + sent);
	}
}
