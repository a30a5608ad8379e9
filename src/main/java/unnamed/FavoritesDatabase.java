package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved favorites, kept as one JSON list under the key "favorites" in the app's preferences,
 * so they last across restarts.
 */
public final class FavoritesDatabase {
	private SharedPreferences preferences;

	public FavoritesDatabase(Context context) {
		preferences = context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
	}

	private JSONArray load() {
		try {
			// A missing key reads as an empty list, and stored text that is not a JSON array also
			// reads as empty, so the next write replaces it.
			return new JSONArray(preferences.getString("favorites", "[]"));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}

	public final List<FavoriteItem> getFavorites() {
		List<FavoriteItem> favorites = new ArrayList<FavoriteItem>();
		JSONArray array = load();
		for (int i = 0; i < array.length(); i++) {
			JSONObject story = array.optJSONObject(i);
			favorites.add(new FavoriteItem(story.optInt("id"), story.optString("name"), story.optString("time")));
		}
		return favorites;
	}

	/**
	 * Adds the story unless a favorite with the same id is already saved.
	 */
	public final void add(int id, String name, String time) {
		JSONArray array = load();
		for (int i = 0; i < array.length(); i++) {
			if (array.optJSONObject(i).optInt("id") == id)
				return;
		}
		try {
			array.put(new JSONObject().put("id", id).put("name", name).put("time", time));
		} catch (JSONException e) {
			return;
		}
		// commit writes at once, so a read right after this call already sees the new story.
		preferences.edit().putString("favorites", array.toString()).commit();
	}

	/**
	 * Keeps only the saved stories whose names are given.
	 */
	public final void saveFavorites(String[] names) {
		List<String> kept = Arrays.asList(names);
		JSONArray array = load();
		JSONArray saved = new JSONArray();
		for (int i = 0; i < array.length(); i++) {
			// Matching is by name, so two favorites with the same heading are kept or dropped
			// together.
			if (kept.contains(array.optJSONObject(i).optString("name")))
				saved.put(array.optJSONObject(i));
		}
		preferences.edit().putString("favorites", saved.toString()).commit();
	}

	/**
	 * Passing "favorites" drops the whole list, and later loads then read it as empty.
	 */
	public final void remove(String key) {
		preferences.edit().remove(key).commit();
	}
}
