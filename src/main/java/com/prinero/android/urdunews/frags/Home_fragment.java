/*
 * Builds the home screen from the home_fragment layout. It sets the activity's header text, hides
 * the activity's refresh button and sets up the shared image loader. On pre-ICS devices it shapes
 * the six category labels and the header with UrduShaper and its typeface. When NetworkChecker
 * reports a connection it starts a HomeNewsLoader and gives it this fragment. Tapping a category
 * tile swaps that category's fragment into content_frame. onPause, onStop and onDestroyView cancel
 * a running loader, and onResume starts a fresh loader if the old one was cancelled.
 */
package com.prinero.android.urdunews.frags;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.prinero.android.urdunews.R;

import unnamed.AdRequestBuilder;
import unnamed.BaseFragment;
import unnamed.HomeAdListener;
import unnamed.HomeNewsLoader;
import unnamed.NetworkChecker;
import unnamed.UrduShaper;

public class Home_fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by onClick to the fragment for the tapped tile, and null until a tile has been tapped.
     */
    public BaseFragment fragment;
    public ImageView refreshButton, newsImage;
    public View divider;
    public TextView newsHeadText, newsTimeText, newsDescText, newsHead1Text, newsHead2Text, newsHead3Text, moreNewsText;
    /**
     * fragmentTitle becomes the transaction tag in onClick; headTitle is a copy of the inherited
     * title used for the header.
     */
    public String fragmentTitle, headTitle;
    public ProgressBar loadingBar;
    public LinearLayout horizontalHead;
    public RelativeLayout mainLayout;
    public ImageLoader imageLoader;
    public DisplayImageOptions displayOptions;
    private HomeNewsLoader newsLoader;
    private NetworkChecker networkChecker;
    private RelativeLayout pakistanLayout, internationalLayout, sportsLayout, artsLayout, educationLayout, scienceLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        headTitle = title;

        // HeadText and refresh are looked up in the activity, not in this fragment's view, so
        // every fragment that replaces this one works on the same two widgets.
        TextView headText = (TextView) activity.findViewById(R.id.HeadText);
        headText.setText(headTitle);
        refreshButton = (ImageView) activity.findViewById(R.id.refresh);
        // The home screen has no refresh action; onClick makes the button visible again when it
        // navigates to a category.
        refreshButton.setVisibility(View.GONE);
        loadingBar = (ProgressBar) (view.findViewById(R.id.loading));

        imageLoader = ImageLoader.getInstance();
        // These options cache each image in memory and on disc, and are kept in displayOptions.
        DisplayImageOptions.Builder displayBuilder = new DisplayImageOptions.Builder();
        displayBuilder.cacheInMemory(true);
        displayBuilder.cacheOnDisc(true);
        displayOptions = displayBuilder.build();
        new ImageLoaderConfiguration.Builder(activity).discCacheFileNameGenerator(new Md5FileNameGenerator()).defaultDisplayImageOptions(displayOptions).build();
        // The loader is initialised with the library's default config.
        imageLoader.init(ImageLoaderConfiguration.createDefault(activity));

        newsHeadText = (TextView) view.findViewById(R.id.NewsHead);
        newsTimeText = (TextView) view.findViewById(R.id.NewsDate);
        newsDescText = (TextView) view.findViewById(R.id.NewsDesc);

        newsImage = (ImageView) view.findViewById(R.id.myImageView);


        newsHead1Text = (TextView) view.findViewById(R.id.NewsHead1);
        newsHead2Text = (TextView) view.findViewById(R.id.NewsHead2);
        newsHead3Text = (TextView) view.findViewById(R.id.NewsHead3);

        moreNewsText = (TextView) view.findViewById(R.id.MoreNews);
        TextView pakistan_news = (TextView) view.findViewById(R.id.pakistan_text);
        TextView international_news = (TextView) view.findViewById(R.id.international_text);
        TextView sports_news = (TextView) view.findViewById(R.id.sports_text);
        TextView arts_news = (TextView) view.findViewById(R.id.arts_text);
        TextView education_news = (TextView) view.findViewById(R.id.education_text);
        TextView science_news = (TextView) view.findViewById(R.id.science_text);

        horizontalHead = (LinearLayout) view.findViewById(R.id.horizontal_head);

        // The typeface is fetched on every version but is only applied inside the pre-ICS branch.
        Typeface typeface = UrduShaper.getTypeface(activity);
        // Older devices cannot render Urdu on their own, so the text is shaped here
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            pakistan_news.setText(UrduShaper.shapeText("\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u06a9\u06cc \u062e\u0628\u0631\u06cc\u06ba"));
            pakistan_news.setTypeface(typeface);

            international_news.setText(UrduShaper.shapeText("\u0639\u0627\u0644\u0645\u06cc \u062e\u0628\u0631\u06cc\u06ba"));
            international_news.setTypeface(typeface);

            sports_news.setText(UrduShaper.shapeText("\u06a9\u06be\u06cc\u0644\u0648\u06ba \u06a9\u06cc \u062e\u0628\u0631\u06cc\u06ba"));
            sports_news.setTypeface(typeface);


            arts_news.setText(UrduShaper.shapeText("\u0622\u0631\u0679 \u0627\u0648\u0631 \u0627\u0646\u0679\u0631\u0679\u06cc\u0646\u0645\u0646\u0679"));
            arts_news.setTypeface(typeface);

            education_news.setText(UrduShaper.shapeText("\u062a\u0639\u0644\u06cc\u0645\u06cc \u062e\u0628\u0631\u06cc\u06ba"));
            education_news.setTypeface(typeface);

            science_news.setText(UrduShaper.shapeText("\u0633\u0627\u0626\u0646\u0633 \u0627\u0648\u0631 \u0679\u06cc\u06a9\u0646\u0627\u0644\u0648\u062c\u06cc"));
            science_news.setTypeface(typeface);


            // The header is shaped one line at a time, with a newline added only between lines.
            // For "A\nB" the result is shape("A") + "\n" + shape("B"). String.split drops trailing
            // empty parts, so "A\n" yields just shape("A"), with no trailing newline.
            String shapedTitle;
            if (headTitle != null) {
                StringBuffer sb = new StringBuffer();

                String[] split = headTitle.split("\n");

                for (int i = 0; i < split.length; i++) {
                    String oneLine = UrduShaper.shapeText(split[i]);
                    sb.append(oneLine);

                    if (i < (split.length - 1))
                        sb.append("\n");
                }

                shapedTitle = sb.toString();
            } else {
                // A null title skips shaping, and null is passed straight to setText.
                shapedTitle = null;
            }
            // This replaces the unshaped text set on the header earlier in the method.
            headText.setText(shapedTitle);
            headText.setTypeface(typeface);
        }


        mainLayout = (RelativeLayout) view.findViewById(R.id.relativelayout);

        pakistanLayout = (RelativeLayout) view.findViewById(R.id.pakistan_news);
        internationalLayout = (RelativeLayout) view.findViewById(R.id.international_news);
        sportsLayout = (RelativeLayout) view.findViewById(R.id.sports_news);
        artsLayout = (RelativeLayout) view.findViewById(R.id.arts_news);
        educationLayout = (RelativeLayout) view.findViewById(R.id.education_news);
        scienceLayout = (RelativeLayout) view.findViewById(R.id.science_news);


        divider = view.findViewById(R.id.divider3);

        // All six tiles share this fragment as their listener, and onClick tells them apart by
        // view id.
        pakistanLayout.setOnClickListener(this);
        internationalLayout.setOnClickListener(this);
        sportsLayout.setOnClickListener(this);
        artsLayout.setOnClickListener(this);
        educationLayout.setOnClickListener(this);
        scienceLayout.setOnClickListener(this);


        // The loader is created even when offline, so the lifecycle methods can always call
        // getStatus and isCancelled on it. Offline it stays PENDING and is never started, so
        // onResume does not start it either, because an unstarted task is not cancelled.
        newsLoader = new HomeNewsLoader(this);
        networkChecker = new NetworkChecker(activity);
        // Unlike the category fragments, being offline here shows no dialog; the screen simply
        // loads nothing.
        if (networkChecker.isConnected()) {

            newsLoader.execute();

        }

        AdView adView = (AdView) view.findViewById(R.id.adView);
        // The null check lets the layout omit the ad view.
        if (adView != null) {
            adView.setAdListener(new HomeAdListener(this, view));
            adView.loadAd(new AdRequestBuilder().build());
        }


        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only a RUNNING task is cancelled; a PENDING or FINISHED loader is left alone.
        // cancel(true) may also interrupt the worker thread.
        if (newsLoader.getStatus() == AsyncTask.Status.RUNNING)
            newsLoader.cancel(true);

    }

    @Override
    public void onClick(View v) {
        // Each case pairs a fragment with the same escaped title literal that onCreateView shapes
        // for that tile's label. Any other id leaves both fields unchanged.
        switch (v.getId()) {
            case R.id.pakistan_news:
                fragment = new PakistanNewsFragment();
                fragmentTitle = "\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u06a9\u06cc \u062e\u0628\u0631\u06cc\u06ba";

                break;

            case R.id.international_news:
                fragment = new InternationalNewsFragment();
                fragmentTitle = "\u0639\u0627\u0644\u0645\u06cc \u062e\u0628\u0631\u06cc\u06ba";
                break;

            case R.id.sports_news:
                fragment = new SportsNewsFragment();
                fragmentTitle = "\u06a9\u06be\u06cc\u0644\u0648\u06ba \u06a9\u06cc \u062e\u0628\u0631\u06cc\u06ba";
                break;

            case R.id.arts_news:
                fragment = new ArtnEntertainmentNewsFragment();
                fragmentTitle = "\u0622\u0631\u0679 \u0627\u0648\u0631 \u0627\u0646\u0679\u0631\u0679\u06cc\u0646\u0645\u0646\u0679";
                break;
            case R.id.education_news:
                fragment = new EducationNewsFragment();
                fragmentTitle = "\u062a\u0639\u0644\u06cc\u0645\u06cc \u062e\u0628\u0631\u06cc\u06ba";
                break;
            case R.id.science_news:
                fragment = new ScienceNewsFragment();
                fragmentTitle = "\u0633\u0627\u0626\u0646\u0633 \u0627\u0648\u0631 \u0679\u06cc\u06a9\u0646\u0627\u0644\u0648\u062c\u06cc";
                break;
            default:
                break;
        }
        if (fragment != null) {
            // The category fragment replaces whatever is in content_frame, tagged with its title.
            // Adding the transaction to the back stack lets Back return to this screen. The
            // refresh button that onCreateView hid is made visible again.
            fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, fragmentTitle).addToBackStack("Tag").commit();
            refreshButton.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // A load that onPause or onStop cancelled starts again.
        if (newsLoader.isCancelled()) {
            // An AsyncTask can only be executed once, so a cancelled loader must be replaced with
            // a new instance before loading again.
            newsLoader = new HomeNewsLoader(this);
            newsLoader.execute();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause and onStop both cancel; if onPause already cancelled the task, the second cancel
        // call in onStop has no further effect.
        if (newsLoader.getStatus() == AsyncTask.Status.RUNNING)
            newsLoader.cancel(true);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (newsLoader.getStatus() == AsyncTask.Status.RUNNING)
            newsLoader.cancel(true);
    }
}
