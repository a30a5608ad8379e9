/*
 * Robolectric tests of the home screen in MainActivity. They check the lead story and three
 * headlines loaded from the news service on this machine, and the image loader's caches. They also
 * cover the taps that open Detail or another section, a load held back across pause and resume,
 * and an offline start where nothing loads but the section tiles still work.
 */
package com.prinero.android.urdunews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prinero.android.urdunews.frags.Home_fragment;
import com.prinero.android.urdunews.frags.LatestFragment;
import com.prinero.android.urdunews.frags.PakistanNewsFragment;
import com.prinero.android.urdunews.frags.ScienceNewsFragment;
import com.prinero.android.urdunews.frags.SportsNewsFragment;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    @Test
    public void homeShowsTheLeadStoryAndHeadlinesThatOpenTheirStories() {
        MainActivity main = launchMain();
        final View home = shown(main).getView();
        // relativelayout turns visible once the home feed is shown; waitFor idles the main looper
        // so that the load's result gets posted.
        waitFor(() -> home.findViewById(R.id.relativelayout).getVisibility() == View.VISIBLE);

        assertEquals("اسلام آباد میں نئی میٹرو بس سروس کا آغاز", text(home, R.id.NewsHead));
        assertEquals("2:30 PM", text(home, R.id.NewsDate));
        assertEquals("شہریوں کے لیے نئی بس سروس شروع ہو گئی۔", text(home, R.id.NewsDesc).trim());
        assertEquals("عالمی موسمیاتی کانفرنس میں نئے معاہدے پر اتفاق", text(home, R.id.NewsHead1));
        assertEquals("قومی کرکٹ ٹیم نے سیریز جیت لی", text(home, R.id.NewsHead2));
        assertEquals("نئی اردو فلم کی نمائش اگلے ہفتے ہوگی", text(home, R.id.NewsHead3));
        // the lead image comes through the image loader
        waitFor(() -> ((ImageView) home.findViewById(R.id.myImageView)).getDrawable() != null);
        assertTrue(ImageLoader.getInstance().getDiscCache().get("http://localhost:" + port + "/img?id=101").exists());
        assertFalse(ImageLoader.getInstance().getMemoryCache().keys().isEmpty());

        // taps, links and times line up by index. The lead's heading, description and image all
        // open story 101, and each headline opens its own story. The expected time is the date
        // followed by a clock time with seconds.
        int[] taps = {R.id.NewsHead, R.id.NewsDesc, R.id.myImageView, R.id.NewsHead1, R.id.NewsHead2, R.id.NewsHead3};
        String[] links = {"101", "101", "101", "102", "103", "104"};
        String[] times = {"2:30:00 PM", "2:30:00 PM", "2:30:00 PM", "1:45:00 PM", "12:10:00 PM", "11:05:00 AM"};
        for (int i = 0; i < taps.length; i++) {
            home.findViewById(taps[i]).performClick();
            Intent story = nextStarted(main);
            assertEquals(Detail.class.getName(), story.getComponent().getClassName());
            assertEquals(links[i], story.getStringExtra("link"));
            assertEquals("12/05/2014 " + times[i], story.getStringExtra("time"));
            assertEquals("صفحہ اول", story.getStringExtra("tag"));
        }

        assertEquals(main.getString(R.string.morelatestnews), text(home, R.id.MoreNews));
        // More news replaces home with the latest list, tagged with its section title.
        home.findViewById(R.id.MoreNews).performClick();
        assertTrue(shown(main) instanceof LatestFragment);
        assertEquals("تازہ ترین", shown(main).getTag());
    }

    @Test
    public void aLoadCutShortByLeavingTheAppStartsAgainOnReturn() {
        // holdLoads blocks the serial AsyncTask executor, so the home load started by setup is
        // still waiting when the activity pauses. Releasing it before resume checks that the load
        // is started again and finishes with the loading view GONE.
        CountDownLatch held = holdLoads();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        held.countDown();
        MainActivity main = controller.resume().get();
        final View home = shown(main).getView();
        waitFor(() -> home.findViewById(R.id.relativelayout).getVisibility() == View.VISIBLE);
        assertEquals("اسلام آباد میں نئی میٹرو بس سروس کا آغاز", text(home, R.id.NewsHead));
        assertEquals(View.GONE, home.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void offlineNothingLoadsAndTheTilesStillOpenTheirSections() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active network that is disconnected makes the connectivity check false, so
        // relativelayout stays GONE.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = launchMain();
        View home = shown(main).getView();
        assertTrue(shown(main) instanceof Home_fragment);
        assertEquals(View.GONE, home.findViewById(R.id.relativelayout).getVisibility());

        int[] tiles = {R.id.pakistan_news, R.id.sports_news, R.id.science_news};
        Class<?>[] screens = {PakistanNewsFragment.class, SportsNewsFragment.class, ScienceNewsFragment.class};
        String[] titles = {"پاکستان کی خبریں", "کھیلوں کی خبریں", "سائنس اور ٹیکنالوجی"};
        // Each tile opens its section fragment tagged with its title. Popping the back stack
        // returns to home, and its view is looked up again before the next tile.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertNotNull(shown(main));
            assertEquals(screens[i], shown(main).getClass());
            assertEquals(titles[i], shown(main).getTag());
            main.getSupportFragmentManager().popBackStackImmediate();
            home = shown(main).getView();
        }
    }
}
