/*
 * Reloads the international news list in the background and hands it to the fragment's list view.
 * onPreExecute clears the old list and shows the progress bar. fetchNews turns every result into a
 * NewsItem, sets each image width from the screen density, and builds a new adapter. onPostExecute
 * installs that adapter with a row click listener or, on failure, leaves error display to the
 * fragment.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.InternationalNewsFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InternationalNewsListLoader extends AsyncTask {
    /**
     * Package-visible so that the row click listener can reach the fragment's activity and head
     * title.
     */
    InternationalNewsFragment fragment;
    private String url = ApiUrls.internationalNewsUrl;
    private String imageUrl = null;
    /**
     * Overwritten for each story before its NewsItem is built, so after the loop it holds the last
     * story's time.
     */
    String time=null;
    

    public InternationalNewsListLoader(InternationalNewsFragment fragment) {
       this.fragment = fragment;
    }

    /**
     * If fetching or parsing any single story fails, the whole load returns false and no new
     * adapter is created.
     */
    private Boolean fetchNews() {
        Boolean result = false;

        try {

            JSONObject jObject = JsonFetcher.fetchJson(url);
            Log.i("result", jObject.toString());

            ArrayList<NewsItem> newsList = new ArrayList<NewsItem>();

            JSONArray data = jObject.getJSONArray("results");

            for (int i = 0; i < data.length(); i++) {
            	
                JSONObject story = data.getJSONObject(i);


                imageUrl = story.getString("image");
                String name = story.getString("title");


                String desc = story.getString("desc");

                desc = Html.fromHtml(desc).toString();

                String link = story.getString("link");
                 // Each item keeps its own time; a row tap reads it from the tapped item.
                 time=story.getString("Time");

                /**
                 * size details
                 *
                 * 80% 0.75
                 * 100% 1
                 * 150% 1.5
                 * 180% 1.8
                 * 200% 2
                 * 300% 3
                 * 400% 4
                 * */
                float density=fragment.getResources().getDisplayMetrics().density;

            	// Sets the image width from the display density by rewriting the "&w=64"
            	// parameter. For example, density 1.5 gives "&w=150" and 3.0 gives "&w=250", while
            	// a density that matches no branch leaves 64 in place.
            	if (density==.75)
            	{
            		// 80% zoom size is used
            		 imageUrl = imageUrl.replace("&w=64", "&w=64");
            	}

            	else if (density==1)
            	{
            		// 100% zoom size is used
            		   imageUrl = imageUrl.replace("&w=64", "&w=100");
            	}
            	
            	else if (density==1.5)
            	{
            		// 150% zoom size is used
            		   imageUrl = imageUrl.replace("&w=64", "&w=150");
            	}
            	
            	else if (density==2.0f)
            	{
            		// 200% zoom size is used
             		   imageUrl = imageUrl.replace("&w=64", "&w=200");
            	}
            	
            	else if (density==3.0f)
            	{
            		// 300% zoom size is used
            		   imageUrl = imageUrl.replace("&w=64", "&w=250");
            	}
            	
            	else if (density>=4.0f)
            	{
            		// 400% zoom size is used
            		   imageUrl = imageUrl.replace("&w=64", "&w=300");
            	}



                NewsItem item = new NewsItem(name, desc, imageUrl, time, link);
                newsList.add(item);


            }

            // The adapter is only stored here on the background thread; it reaches the list view
            // in onPostExecute on the UI thread.
            fragment.newsAdapter = new NewsListAdapter(fragment.getActivity(), R.layout.latestnewsrow, newsList);




            result = true;


        } catch (Exception e)

        {
            result = false;

        }


        return result;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return fetchNews();
    }


    @Override
    protected void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        if (success) {
            fragment. refreshButton.setEnabled(true);
            fragment. progressBar.setVisibility(View.GONE);
            fragment. newsList.setAdapter(fragment.newsAdapter);
            fragment.newsList.setOnItemClickListener(new InternationalNewsListItemClickListener(this));

        } else {
            // The task is marked cancelled, and the fragment's showError handles what the user
            // sees.
            cancel(true);
            fragment.showError();
        }

        super.onPostExecute(success);

    }


    @Override
    protected void onPreExecute() {
   
     fragment.  errorText.setVisibility(View.GONE);
     fragment.   retryButton.setVisibility(View.GONE);
     // Clearing the adapter empties the list while new data loads.
     fragment.    newsList.setAdapter(null);

     fragment.   progressBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }
}
