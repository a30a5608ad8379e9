package unnamed;

/**
 * The news service's addresses, all on one base address from the system property "news.base".
 */
public final class ApiUrls {
	/**
	 * Read once when the class loads. The base must end in "/", because the paths are appended
	 * with no separator, giving base + "feeds/home".
	 */
	public static final String baseUrl = System.getProperty("news.base", "http://app.news.example/");
	public static final String homeNewsUrl = baseUrl + "feeds/home";
	public static final String latestNewsUrl = baseUrl + "feeds/latest";
	public static final String pakistanNewsUrl = baseUrl + "feeds/pakistan";
	public static final String internationalNewsUrl = baseUrl + "feeds/international";
	public static final String sportsNewsUrl = baseUrl + "feeds/sports";
	public static final String entertainmentUrl = baseUrl + "feeds/entertainment";
	public static final String educationUrl = baseUrl + "feeds/education";
	public static final String scienceNewsUrl = baseUrl + "feeds/science";
	// A story's full text: this address followed by the story's link.
	public static final String storyUrl = baseUrl + "story?id=";
}
