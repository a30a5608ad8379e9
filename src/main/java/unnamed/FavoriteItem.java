package unnamed;

/**
 * A saved story: its numeric link as id, its heading as name and text, and its time.
 */
public final class FavoriteItem {
	int id;
	String name;
	String text;
	String time;
	boolean checked;

	FavoriteItem(int id, String name, String time) {
		this.id = id;
		this.name = name;
		// Text starts as the heading, so name and text hold the same string.
		this.text = name;
		this.time = time;
		// Saved stories come in checked: the reader unchecks the ones to delete, and Delete keeps
		// the checked ones.
		this.checked = true;
	}
}
