/*
 * Fetches the home news feed in the background and keeps the first four stories in package-visible
 * fields. It then fills the home fragment's views with them on the UI thread. doInBackground runs
 * loadNews, which returns true only when every field has parsed. onPostExecute then swaps the
 * loading bar for the content and attaches one click listener per view. Each listener holds this
 * loader and reads its link, title and time fields when tapped, so those fields must stay set for
 * as long as the views are shown.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.prinero.android.urdunews.R;
import com.prinero.android.urdunews.frags.Home_fragment;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeNewsLoader extends AsyncTask {
	
	  private String url = ApiUrls.homeNewsUrl;
	    private String imageUrl = null;
	    String thirdLink;
	    String secondLink;
	    String fourthLink;
	    String thirdTitle;
	    String secondTitle;
	    /**
	     * This is the host fragment whose views are filled here and whose activity opens the
	     * detail screens. Every click listener also reads it.
	     */
	    Home_fragment homeFragment;
	    String fourthTitle;
		String thirdTime;
	    String secondTime;
	    String fourthTime;
		private String firstDescription;
	    String firstLink;
	    String firstTitle;
	    String firstTime;
	   
	    
	    public HomeNewsLoader(Home_fragment home_fragment) {
	        this.homeFragment=home_fragment;
	    }

	    /**
	     * Any exception is caught and turns into false: a failed fetch, a missing key, or a
	     * results array with fewer than four entries. Fields assigned before the failure keep
	     * their new values.
	     */
	    private Boolean loadNews() {
	        Boolean result = false;

	        try {

	            //http call

	            JSONObject jsonObject= JsonFetcher.fetchJson(url);
	            Log.i("result", jsonObject.toString());
	            JSONArray data = jsonObject.getJSONArray("results");

	            // first news item
	            JSONObject first = data.getJSONObject(0);

	            // get image link


	            imageUrl = first.getString("image");

	            // Unless the image is the placeholder one, a fixed URL prefix and the "&w=64"
	            // width parameter are cut from the string before it is handed to the image loader.
	            if(!imageUrl.contains("http://app.news.example/images/news.jpg")){
	                imageUrl = imageUrl.replace("http://app.news.example/iphoneimg/small.php?s=", "");
	                imageUrl = imageUrl.replace("&w=64", "");
	            }


	            firstTitle = first.getString("title");
	            firstLink= first.getString("link");
	            firstTime=first.getString("Time");
	          
	            firstDescription = first.getString("desc");

	            // The description arrives as HTML; Html.fromHtml drops the markup and decodes
	            // entities, leaving plain text.
	            firstDescription = Html.fromHtml(firstDescription).toString();

	            // other news items
	            JSONObject second = data.getJSONObject(1);

	            secondTitle = second.getString("title");
	            
	            secondLink= second.getString("link");
	            secondTime=second.getString("Time");
	           
	            JSONObject third = data.getJSONObject(2);

	            thirdTitle = third.getString("title");
	            thirdLink= third.getString("link");
	            thirdTime=third.getString("Time");
	            
	           JSONObject fourth =data.getJSONObject(3);
	           fourthTitle = fourth.getString("title");
	           fourthLink= fourth.getString("link");
	           fourthTime=fourth.getString("Time");

	            result = true;



	        } catch (Exception e) {
	            result = false;

	        }

	        return result;
	    }



	    @Override
	    protected Object doInBackground(Object... params) {
	        return loadNews();
	    }


	    @Override
	    protected void onPostExecute(Object result) {
	        // doInBackground always returns the Boolean from loadNews, so this cast holds.
	        Boolean success = (Boolean) result;
	        if (success) {

	            // remove the loading bar

	            final Animation animationFadeOutRemove = AnimationUtils.loadAnimation (homeFragment.getActivity(),R.anim.fadeout);
	            final Animation animationFadeIn = AnimationUtils.loadAnimation (homeFragment.getActivity(),R.anim.fadein);


	            // The loading bar is faded out and hidden before the main layout is revealed with
	            // a fade-in.
	            homeFragment.loadingBar.startAnimation(animationFadeOutRemove);
	            homeFragment.loadingBar.setVisibility(View.GONE);
                  
	            // Shortens the lead story's time for display. The value is split on spaces, the
	            // second part is split on colons, and the result keeps hours, minutes and the
	            // third part. For example, "D 3:45:10 PM" becomes "3:45 PM". A value with fewer
	            // than three space-separated parts throws here, outside loadNews's catch.
	            String date=firstTime;
	            String [] dateParts=date.split(" ");
	            String [] time=dateParts[1].split(":");
	            date=time[0]+":"+time[1]+" "+dateParts[2];
	            //animation for details
	            homeFragment.mainLayout.setAnimation(animationFadeIn);
	            homeFragment.mainLayout.setVisibility(View.VISIBLE);
	            homeFragment.divider.setVisibility(View.VISIBLE);
	           
	            // horizontalHead, newsDescText and newsHead3Text may be null on this fragment, so
	            // each is touched only after a null check.
	            if(homeFragment.horizontalHead !=null){
	            	homeFragment.horizontalHead.startAnimation(animationFadeIn);
	    			homeFragment.horizontalHead.setVisibility(View.VISIBLE);
	            }
	            
	            final Typeface typeface = UrduShaper.getTypeface(homeFragment.getActivity());

	            // Before Ice Cream Sandwich, each visible Urdu string is reshaped by UrduShaper
	            // and given its typeface. The later branch sets plain text, tags the lead headline
	            // with its link and fills the fourth item.
	            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	                homeFragment.newsHeadText.setText(UrduShaper.shapeText(firstTitle));
	                homeFragment. newsHeadText.setTypeface(typeface);
	                homeFragment. newsTimeText.setText(date);
	                
	                if (homeFragment.newsDescText != null)
	                {
	                	  homeFragment.newsDescText.setText(UrduShaper.shapeText(firstDescription));
	                      homeFragment. newsDescText.setTypeface(typeface);
	                }

	                homeFragment. imageLoader.displayImage(imageUrl, homeFragment. newsImage, homeFragment. displayOptions);

	                homeFragment. newsHead1Text.setText(UrduShaper.shapeText(secondTitle));
	                homeFragment. newsHead1Text.setTypeface(typeface);
	                // The link is stored as a view tag, but the click listeners read the loader's
	                // fields instead.
	                homeFragment. newsHead1Text.setTag(secondLink);

	                homeFragment. newsHead2Text.setText(UrduShaper.shapeText(thirdTitle));
	                homeFragment. newsHead2Text.setTag(thirdLink);
	                homeFragment. newsHead2Text.setTypeface(typeface);

	              

	                // The "more news" label comes from a string resource and is reshaped the same
	                // way as the headlines.
	                homeFragment. moreNewsText.setText(UrduShaper.shapeText(homeFragment.getActivity().getResources().getString(R.string.morelatestnews)));
	                homeFragment. moreNewsText.setTypeface(typeface);



	            } else {
	                homeFragment. newsHeadText.setText(firstTitle);
	                homeFragment. newsHeadText.setTag(firstLink);
	                
	                homeFragment. newsTimeText.setText(date);
	                
	                if (homeFragment.newsDescText != null)
	                {
	                	 homeFragment.newsDescText.setText(firstDescription);
	                }


	                homeFragment. imageLoader.displayImage(imageUrl, homeFragment. newsImage, homeFragment. displayOptions);

	                homeFragment. newsHead1Text.setText(secondTitle);
	                homeFragment. newsHead1Text.setTag(secondLink);

	                homeFragment. newsHead2Text.setText(thirdTitle);
	                homeFragment. newsHead2Text.setTag(thirdLink);

	                if (homeFragment.newsHead3Text != null)
	                {
	                	homeFragment.newsHead3Text.setText(fourthTitle);
	                    homeFragment.newsHead3Text.setTag(fourthLink);
	                }
	               
	            }

	            // Listeners are attached after either branch, and each receives this loader, so it
	            // sees the stories parsed above.
	            homeFragment.newsHeadText.setOnClickListener(new HomeHeadlineClickListener(this));

	            if (homeFragment.newsDescText != null)
	            {
	            	homeFragment. newsDescText.setOnClickListener(new HomeSubheadlineClickListener(this));
	            }


	            homeFragment.newsHead1Text.setOnClickListener(new HomeSecondItemClickListener(this));

	            homeFragment.newsHead2Text.setOnClickListener(new HomeThirdItemClickListener(this));

	            if (homeFragment. newsHead3Text != null)
	            {
	                homeFragment. newsHead3Text.setOnClickListener(new HomeFourthItemClickListener(this));
	            }



	            // This link to the latest news screen is wired whatever platform version is
	            // running.
	            homeFragment. moreNewsText.setOnClickListener(new LatestNewsButtonListener(this));


	            homeFragment.newsImage.setOnClickListener(new HomeImageClickListener(this));


	        } else {

	            // On failure only the loading bar is hidden; this loader shows no error message.
	            homeFragment. loadingBar.setVisibility(View.GONE);
	           
	        }

	        super.onPostExecute(success);
	    }
}
