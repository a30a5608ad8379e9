package unnamed;

/**
 * One story of a feed, as NewsListAdapter shows it in a row.
 */
public final class NewsItem {
	public String title;
	public String description;
	public String imageUrl;
	/**
	 * A row tap reads this per-item time and sends it to the detail screen.
	 */
	public String time;
	public String link;

	public NewsItem(String title, String description, String imageUrl, String time, String link) {
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
		this.time = time;
		this.link = link;
	}
}
