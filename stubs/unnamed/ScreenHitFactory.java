// Stand-in for Google Analytics' screen-view hit builder (the SDK is not served here).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScreenHitFactory {
	public static ScreenHitFactory createScreenView() {
		return new ScreenHitFactory();
	}

	public Map<String, String> build() {
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("&t", "screenview");
		return hit;
	}
}
