/*
 * Robolectric tests of the seven list sections reached from the drawer, run against the news
 * service on this machine. They cover the first load, rows with and without thumbnails, thumbnail
 * width per density, and row taps that start Detail with the row's own time. They also cover
 * refresh, a load held across pause and resume, failed loads and refreshes with the service
 * stopped, the offline dialog, hiding a failed banner, and JsonFetcher on odd bodies.
 */
package com.prinero.android.urdunews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.AnalyticsTracker;
import unnamed.BaseAdListener;
import unnamed.JsonFetcher;
import unnamed.LatestAdListener;
import unnamed.PakistanAdListener;
import unnamed.ScienceAdListener;
import unnamed.TrackerProvider;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest extends AppTestSupport {
    // drawer positions of the list screens, with the number of stories in each feed
    private static final int[] SECTIONS = {1, 2, 3, 4, 5, 6, 7};
    /**
     * COUNTS[s] belongs to SECTIONS[s]. Since positions run from 1 to 7, loops over positions
     * index it as COUNTS[section - 1].
     */
    private static final int[] COUNTS = {12, 2, 2, 2, 2, 2, 2};
    private static final String ERROR = "Oops! Something went wrong please try again later!";

    private static Fragment open(MainActivity main, int position) {
        ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
        shadowOf(drawer).performItemClick(position);
        return shown(main);
    }

    private static ListView list(Fragment screen) {
        return (ListView) screen.getView().findViewById(R.id.latestnews);
    }

    /**
     * A matching count alone is not enough, because during a refresh the previous adapter still
     * has the same count; the refreshing view must also be GONE.
     */
    private static void waitForRows(final Fragment screen, final int count) {
        waitFor(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getCount() == count
                && screen.getView().findViewById(R.id.refreshing).getVisibility() == View.GONE);
    }

    @Test
    public void eachListLoadsItsFeedOpensStoriesRefreshesAndIsCounted() {
        MainActivity main = launchMain();
        // The last tracker hit must name the shown fragment's class in its &cd field.
        AnalyticsTracker tracker = TrackerProvider.getTracker(main);
        String[] titles = main.getResources().getStringArray(R.array.drawer_titles);
        for (int s = 0; s < SECTIONS.length; s++) {
            Fragment screen = open(main, SECTIONS[s]);
            waitForRows(screen, COUNTS[s]);
            View root = screen.getView();
            // drawer_titles is indexed by drawer position, so titles[SECTIONS[s]] is both the
            // HeadText shown and the tag sent to Detail.
            assertEquals(titles[SECTIONS[s]], text(main.getWindow().getDecorView(), R.id.HeadText));
            assertEquals(View.VISIBLE, root.findViewById(R.id.adView).getVisibility());
            Map<String, String> hit = tracker.hits.get(tracker.hits.size() - 1);
            assertEquals(screen.getClass().getSimpleName(), hit.get("&cd"));

            // the first row has an image and shows its time; a row without one shows sub_time
            ListView list = list(screen);
            View first = list.getAdapter().getView(0, null, list);
            assertEquals(View.VISIBLE, first.findViewById(R.id.newsthumb).getVisibility());
            // At density 1.0 the thumbnail URL tag ends in &w=100; the xxhdpi test expects &w=250.
            assertTrue(((String) first.findViewById(R.id.newsthumb).getTag()).endsWith("&w=100"));
            View last = list.getAdapter().getView(COUNTS[s] - 1, null, list);
            assertEquals(View.GONE, last.findViewById(R.id.newsthumb).getVisibility());
            assertEquals(View.VISIBLE, last.findViewById(R.id.sub_time).getVisibility());
            // sub_time holds a short clock time such as 2:30 PM, with one or two hour digits and
            // no seconds.
            assertTrue(text(last, R.id.sub_time).matches("\\d{1,2}:\\d\\d [AP]M"));

            shadowOf(list).performItemClick(1);
            Intent story = nextStarted(main);
            assertEquals(Detail.class.getName(), story.getComponent().getClassName());
            assertEquals(titles[SECTIONS[s]], story.getStringExtra("tag"));
            String link = story.getStringExtra("link");
            assertEquals(text(list.getAdapter().getView(1, null, list), R.id.NewsHead), story.getCharSequenceExtra("heading").toString());
            // the tapped row's own time, not another story's
            assertEquals(timeOf(link), story.getStringExtra("time"));

            // Refresh shows the small progress bar and refreshing view at once, then enables the
            // refresh button again when the reload is done.
            main.findViewById(R.id.refresh).performClick();
            assertEquals(View.VISIBLE, root.findViewById(R.id.smallpbar).getVisibility());
            assertEquals(View.VISIBLE, root.findViewById(R.id.refreshing).getVisibility());
            waitForRows(screen, COUNTS[s]);
            assertTrue(main.findViewById(R.id.refresh).isEnabled());
        }
    }

    /**
     * Reads the story's Time from the service's story endpoint; the Detail intent's time must
     * equal it.
     */
    private static String timeOf(String link) {
        return JsonFetcher.fetchJson(unnamed.ApiUrls.storyUrl + link).optJSONArray("results").optJSONObject(0).optString("Time");
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void thumbnailWidthFollowsTheScreenDensity() {
        MainActivity main = launchMain();
        Fragment screen = open(main, 2);
        waitForRows(screen, 2);
        ListView list = list(screen);
        assertTrue(((String) list.getAdapter().getView(0, null, list).findViewById(R.id.newsthumb).getTag()).endsWith("&w=250"));
    }

    @Test
    public void aFirstLoadCutShortByLeavingTheAppStartsAgainOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int s = 0; s < SECTIONS.length; s++) {
            // Each section's first load is queued behind holdLoads and released only after the
            // pause, so the list must fill and refresh be enabled again after resume.
            CountDownLatch held = holdLoads();
            Fragment screen = open(controller.get(), SECTIONS[s]);
            controller.pause();
            held.countDown();
            controller.resume();
            waitForRows(screen, COUNTS[s]);
            assertTrue(controller.get().findViewById(R.id.refresh).isEnabled());
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() throws Exception {
        final MainActivity main = launchMain();
        for (final int section : SECTIONS) {
            // A one-slot array lets the lambda pass out the fragment opened while the service is
            // down.
            final Fragment[] screen = new Fragment[1];
            withServiceDown(() -> {
                screen[0] = open(main, section);
                waitFor(() -> screen[0].getView().findViewById(R.id.retry_btn).getVisibility() == View.VISIBLE);
            });
            View root = screen[0].getView();
            assertEquals(ERROR, text(root, R.id.error_msg));
            assertEquals(View.GONE, root.findViewById(R.id.pbar).getVisibility());
            // withServiceDown starts the service again in its finally block, so Retry reaches a
            // running service and loads COUNTS[section - 1] rows.
            root.findViewById(R.id.retry_btn).performClick();
            waitForRows(screen[0], COUNTS[section - 1]);
            assertEquals(View.GONE, root.findViewById(R.id.error_msg).getVisibility());
        }
    }

    @Test
    public void aFailedRefreshShowsTheErrorWithItsSmallIndicatorsHidden() throws Exception {
        MainActivity main = launchMain();
        for (int section : SECTIONS) {
            final Fragment screen = open(main, section);
            waitForRows(screen, COUNTS[section - 1]);
            // Only the refresh runs with the service down, so its failure must also hide the
            // smallpbar and refreshing views that the refresh showed.
            withServiceDown(() -> {
                main.findViewById(R.id.refresh).performClick();
                waitFor(() -> screen.getView().findViewById(R.id.error_msg).getVisibility() == View.VISIBLE);
            });
            View root = screen.getView();
            assertEquals(ERROR, text(root, R.id.error_msg));
            assertEquals(View.VISIBLE, root.findViewById(R.id.retry_btn).getVisibility());
            assertEquals(View.GONE, root.findViewById(R.id.smallpbar).getVisibility());
            assertEquals(View.GONE, root.findViewById(R.id.refreshing).getVisibility());
        }
    }

    @Test
    public void offlineTheDialogsOkShowsTheErrorAndRetryClosesIt() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each section shows the dialog when opened. The positive button closes it and leaves the
        // error and Retry in place; on a second open, the negative button only closes it.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity main = launchMain();
        for (int section : SECTIONS) {
            Fragment screen = open(main, section);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertNotNull(dialog);
            assertEquals("Please Check Your Internet Connection!", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idles the main looper so the button's effects have run before the checks.
            shown(main);
            assertFalse(dialog.isShowing());
            assertEquals(ERROR, text(screen.getView(), R.id.error_msg));
            assertEquals(View.VISIBLE, screen.getView().findViewById(R.id.retry_btn).getVisibility());

            screen = open(main, section);
            dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shown(main);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aBannerThatFailsToLoadIsHidden() {
        MainActivity main = launchMain();
        Fragment screen = open(main, 1);
        View root = screen.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.adView).getVisibility());
        // Each listener is built with a null fragment on the same root, so all of them act on one
        // adView; a load makes it VISIBLE and error code 3 makes it GONE.
        BaseAdListener[] listeners = {new LatestAdListener(null, root), new PakistanAdListener(null, root), new ScienceAdListener(null, root)};
        for (BaseAdListener listener : listeners) {
            listener.onAdLoaded();
            assertEquals(View.VISIBLE, root.findViewById(R.id.adView).getVisibility());
            listener.onAdFailedToLoad(3);
            assertEquals(View.GONE, root.findViewById(R.id.adView).getVisibility());
        }
    }

    @Test
    public void theFetcherReadsAFeedAndGivesAnEmptyObjectForAShortBody() throws Exception {
        // The latest feed has 12 stories, matching COUNTS[0]; the feeds/nothing path gives an
        // object with no keys.
        assertEquals(12, JsonFetcher.fetchJson(unnamed.ApiUrls.latestNewsUrl).getJSONArray("results").length());
        assertEquals(0, JsonFetcher.fetchJson(unnamed.ApiUrls.baseUrl + "feeds/nothing").length());
        // a body that isn't JSON, after a good feed, brings back no feed
        JSONObject notJson = JsonFetcher.fetchJson(unnamed.ApiUrls.baseUrl + "img?id=101");
        // Either outcome passes: a null result, or an object that has no results key.
        assertTrue(notJson == null || !notJson.has("results"));
    }
}
