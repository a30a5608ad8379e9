/*
 * Turns NewsItem objects into list rows. Each getView call inflates a row and fills in the title,
 * the description, a shortened time and a link tag. It loads the thumbnail through the shared
 * Universal Image Loader, caching in memory and on disc. The item click listeners later read the
 * link tag and the heading view back from the row. On platforms older than Ice Cream Sandwich,
 * UrduShaper shapes the title and description and supplies the typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prinero.android.urdunews.R;

import java.util.List;

public final class NewsListAdapter extends ArrayAdapter {

	private ImageLoader imageLoader;

	private DisplayImageOptions displayOptions;

	private Context context;

	private int layoutId;

	/**
	 * The resource argument is ignored; rows always use latestnewsrow. The ImageLoader is a
	 * process-wide singleton, and here it is initialised with its default configuration for this
	 * context.
	 */
	public NewsListAdapter(Context context, int resource, List objects) {
		super(context, R.layout.latestnewsrow, objects);

		this.context = context;
		layoutId = R.layout.latestnewsrow;
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder displayOptionsBuilder = new DisplayImageOptions.Builder();
		displayOptionsBuilder.cacheInMemory(true);
		displayOptionsBuilder.cacheOnDisc(true);
		displayOptions = displayOptionsBuilder.build();
		new ImageLoaderConfiguration.Builder(context).discCacheFileNameGenerator(new Md5FileNameGenerator()).defaultDisplayImageOptions(displayOptions).build();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		final LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call; convertView is not reused.
		View row = inflater.inflate(this.layoutId, null);

		final TextView headingView = (TextView) row
				.findViewById(R.id.NewsHead);
		final TextView linkView = (TextView) row.findViewById(R.id.link);
		final TextView descView = (TextView) row.findViewById(R.id.NewsDesc);
		final TextView timeView = (TextView) row.findViewById(R.id.time);
		final TextView subTimeView = (TextView) row
				.findViewById(R.id.sub_time);
		final ImageView thumbView = (ImageView) row
				.findViewById(R.id.newsthumb);

		final NewsItem newsItem = (NewsItem) getItem(position);

		// Keeps hour, minute and the third space-separated token, so "<date> 10:45:30 PM" gives
		// "10:45 PM". A Time with fewer than three tokens, or with no colon in the second token,
		// throws an index exception here.
		final String[] pubTime = newsItem.time.split(" ");
		final String timeWithoutDate = pubTime[1];
		final String[] timeSeperator = timeWithoutDate.split(":");
		final String time = timeSeperator[0] + ":" + timeSeperator[1] + " "
				+ pubTime[2];

		descView.setText(newsItem.description);
		timeView.setText(time);
		// The item click listeners read this tag to get the story link.
		linkView.setTag(newsItem.link);
		// An item whose image URL contains this fixed address shows no thumbnail. Its time moves
		// from the time view to the sub_time view.
		if (newsItem.imageUrl
				.contains("http://app.newssite.example/images/news.jpg")) {
			thumbView.setVisibility(View.GONE);
			timeView.setVisibility(View.GONE);
			subTimeView.setText(time);
			subTimeView.setVisibility(View.VISIBLE);
		} else {
			thumbView.setTag(newsItem.imageUrl);
			// Images are loaded with the cache options built in the constructor.
			imageLoader.displayImage(
					newsItem.imageUrl, thumbView, displayOptions);
		}

		final Typeface font = UrduShaper.getTypeface(this.context);
		// Older platforms cannot render Urdu, so the text is shaped and given the bundled font
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			headingView.setText(UrduShaper.shapeText(newsItem.title));
			descView.setText(UrduShaper
					.shapeText(newsItem.description));
			descView.setTypeface(font);
			headingView.setTypeface(font);
		} else {
			headingView.setText(newsItem.title);
			descView.setText(newsItem.description);

		}

		return row;
	}
}
