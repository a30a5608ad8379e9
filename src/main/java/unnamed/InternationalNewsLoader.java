/*
 * Loads the international news list in the background and shows loading, list or error state on
 * the fragment. onPreExecute disables refresh and shows both progress indicators and the loading
 * message. fetchNews parses each result into a NewsItem, sets its image width from screen density,
 * and builds an adapter. onPostExecute either installs that adapter with a row click listener or
 * shows its own error text and a retry button.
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

public final class InternationalNewsLoader extends AsyncTask {
    InternationalNewsFragment fragment;
    private String url = ApiUrls.internationalNewsUrl;
    private String imageUrl = null;
    /**
     * Reassigned per story in the loop, so after parsing it holds the last story's time.
     */
    String time=null;

    public InternationalNewsLoader(InternationalNewsFragment fragment) {
       this.fragment = fragment;
    }

    /**
     * If any story lacks a key, or the fetch fails, the method returns false and no adapter is
     * stored.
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

            	// Maps the display density to an image width by replacing "&w=64". For example,
            	// density 2.0 yields "&w=200" and 4.0 or above yields "&w=300", while a density
            	// that matches no branch keeps 64.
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


                NewsItem item = new NewsItem(name, desc, imageUrl,time,link);
                newsList.add(item);


            }

            // Only stored on this background thread; the list view receives it in onPostExecute.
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
            // Refresh is re-enabled only on success; after a failure it stays disabled, and the
            // retry button is offered instead.
            fragment. refreshButton.setEnabled(true);
            fragment. progressBar.setVisibility(View.GONE);
        	fragment.   smallProgressBar.setVisibility(View.GONE);
        	fragment.    loadingMessage.setVisibility(View.GONE);
        	
            fragment. newsList.setAdapter(fragment.newsAdapter);
            fragment.newsList.setOnItemClickListener(new InternationalNewsItemClickListener(this));

        } else {
            fragment.progressBar.setVisibility(View.GONE);
        	 fragment.   smallProgressBar.setVisibility(View.GONE);
        	 fragment.   loadingMessage.setVisibility(View.GONE);
        	 fragment. errorText.setText("Oops! Something went wrong please try again later!" );
        	 fragment. errorText.setVisibility(View.VISIBLE);
        	 fragment.  retryButton.setVisibility(View.VISIBLE);     
        	 // The retry listener holds this loader only to reach its fragment.
        	 fragment.  retryButton.setOnClickListener(new InternationalNewsRetryClickListener(this));
        		
                     
        }

        super.onPostExecute(success);

    }


    @Override
    protected void onPreExecute() {
         
     // Disabled for the whole load, so the refresh button cannot be tapped while this task runs.
     fragment.    refreshButton.setEnabled(false);
     fragment.   errorText.setVisibility(View.GONE);
     fragment.   retryButton.setVisibility(View.GONE);
     fragment.    smallProgressBar.setVisibility(View.VISIBLE);
     fragment.     loadingMessage.setVisibility(View.VISIBLE);

      fragment.   progressBar.setVisibility(View.VISIBLE);
      
        super.onPreExecute();
    }
}
