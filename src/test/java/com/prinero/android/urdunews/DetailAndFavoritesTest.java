/*
 * Robolectric tests of the story screen and the favorites flow. Stories are opened directly as
 * Detail activities with the extras a list would send and saved with the add_favorite button. They
 * are then read back either through FavoritesDatabase or through the favorites and edit screens,
 * which are reached from the drawer of a launched MainActivity. Tests that need saved favorites
 * call saveStories before launchMain.
 */
package com.prinero.android.urdunews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.prinero.android.urdunews.frags.EditFavoriteFragment;
import com.prinero.android.urdunews.frags.FavoriteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FavoritesDatabase;

@RunWith(RobolectricTestRunner.class)
public class DetailAndFavoritesTest extends AppTestSupport {
    /**
     * HEADINGS[i] and LINKS[i] describe one story; saveStories saves them in this order, and the
     * row checks rely on it.
     */
    private static final String[] HEADINGS = {"قومی کرکٹ ٹیم نے سیریز جیت لی", "کراچی میں بارش کا امکان", "جامعات میں داخلوں کا شیڈول جاری"};
    private static final String[] LINKS = {"103", "107", "105"};

    /**
     * Runs a Detail activity through setup with a fixed time and tag. Its text loads in the
     * background, so callers wait for detail_progress to turn GONE.
     */
    private static Detail openStory(String link, String heading) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Detail.class);
        intent.putExtra("link", link);
        intent.putExtra("heading", heading);
        intent.putExtra("time", "12/05/2014 12:10:00 PM");
        intent.putExtra("tag", "کھیلوں کی خبریں");
        return Robolectric.buildActivity(Detail.class, intent).setup().get();
    }

    /**
     * Each story is opened in its own Detail activity and saved with one tap.
     */
    private static void saveStories() {
        for (int i = 0; i < LINKS.length; i++) {
            Detail story = openStory(LINKS[i], HEADINGS[i]);
            story.findViewById(R.id.add_favorite).performClick();
        }
    }

    private static Fragment openFavorites(MainActivity main) {
        // Drawer position 8 is the favorites entry; shown() idles the main looper so the fragment
        // transaction has run.
        shadowOf((ListView) main.findViewById(R.id.left_drawer)).performItemClick(8);
        return shown(main);
    }

    private static ListView list(Fragment screen) {
        return (ListView) screen.getView().findViewById(android.R.id.list);
    }

    @Test
    public void storyShowsItsFullTextAndCanBeSaved() {
        final Detail story = openStory("103", HEADINGS[0]);
        View root = story.getWindow().getDecorView();
        assertEquals("کھیلوں کی خبریں", text(root, R.id.HeadText));
        assertEquals(HEADINGS[0], text(root, R.id.detail_heading));
        // The story text arrives from a background load; the progress view turning GONE marks that
        // load as finished.
        waitFor(() -> story.findViewById(R.id.detail_progress).getVisibility() == View.GONE);
        assertEquals("قومی کرکٹ ٹیم نے آخری میچ میں کامیابی حاصل کر کے سیریز اپنے نام کر لی۔", text(root, R.id.detail_text).trim());

        // Two taps still give one favorite, because an add whose id is already saved is skipped.
        story.findViewById(R.id.add_favorite).performClick();
        story.findViewById(R.id.add_favorite).performClick();
        assertEquals(1, new FavoritesDatabase(story).getFavorites().size());
    }

    @Test
    public void aStoryThatFailsToLoadShowsTheErrorText() {
        // Link 999 fails to load, so the error text takes the place of the story text.
        final Detail story = openStory("999", "?");
        waitFor(() -> story.findViewById(R.id.detail_progress).getVisibility() == View.GONE);
        assertEquals("Oops! Something went wrong please try again later!", text(story.getWindow().getDecorView(), R.id.detail_text));
    }

    @Test
    public void favoritesListTheSavedStoriesWhichOpenAgain() {
        saveStories();
        MainActivity main = launchMain();
        Fragment favorites = openFavorites(main);
        assertEquals("پسندیدہ", text(main.getWindow().getDecorView(), R.id.HeadText));
        ListView list = list(favorites);
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(main.findViewById(R.id.Edit).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.errormsg).getVisibility());

        View row = list.getAdapter().getView(1, null, list);
        // Row 1 holds the second saved story, link 107; the intent's tag is the favorites screen
        // title.
        list.performItemClick(row, 1, 1);
        Intent story = nextStarted(main);
        assertEquals("107", story.getStringExtra("link"));
        assertEquals(HEADINGS[1], story.getStringExtra("heading"));
        assertEquals("پسندیدہ", story.getStringExtra("tag"));

        main.findViewById(R.id.Edit).performClick();
        assertTrue(shown(main) instanceof EditFavoriteFragment);
    }

    @Test
    public void withNoFavoritesTheMessageShowsAndEditIsDisabled() {
        MainActivity main = launchMain();
        openFavorites(main);
        assertEquals("No Favorites Available!", text(main.getWindow().getDecorView(), R.id.errormsg));
        assertFalse(main.findViewById(R.id.Edit).isEnabled());
    }

    private static Fragment openEditor(MainActivity main) {
        openFavorites(main);
        main.findViewById(R.id.Edit).performClick();
        return shown(main);
    }

    @Test
    public void deleteRemovesExactlyTheStoryThatWasUnchecked() {
        saveStories();
        MainActivity main = launchMain();
        Fragment editor = openEditor(main);
        ListView list = list(editor);
        // populateItems lays out the rows so that getChildAt can reach each row's checkbox.
        shadowOf(list).populateItems();
        // every saved story comes in checked; a tap on the row clears its box
        for (int i = 0; i < LINKS.length; i++) {
            assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.cb1)).isChecked());
        }
        // Tapping row 1 unchecks the second story, link 107, the one Delete should drop.
        shadowOf(list).performItemClick(1);
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.cb1)).isChecked());

        // Delete keeps the checked stories and shows the edit screen again with what remains:
        // HEADINGS[0] then HEADINGS[2].
        main.findViewById(R.id.delete).performClick();
        assertTrue(shown(main) instanceof EditFavoriteFragment);
        ListView kept = list(shown(main));
        shadowOf(kept).populateItems();
        assertEquals(2, kept.getAdapter().getCount());
        assertEquals(HEADINGS[0], text(kept.getChildAt(0), R.id.words));
        assertEquals(HEADINGS[2], text(kept.getChildAt(1), R.id.words));
    }

    @Test
    public void clearAllRemovesEveryFavoriteAndCancelGoesBack() {
        saveStories();
        MainActivity main = launchMain();
        openEditor(main);
        // Cancel goes back to the favorites list, and all three stories are still saved.
        main.findViewById(R.id.cancel).performClick();
        assertTrue(shown(main) instanceof FavoriteFragment);
        assertEquals(3, list(shown(main)).getAdapter().getCount());

        main.findViewById(R.id.Edit).performClick();
        // Runs the Edit transaction so the clearall button exists before it is clicked.
        shown(main);
        main.findViewById(R.id.clearall).performClick();
        assertTrue(shown(main) instanceof FavoriteFragment);
        // Clear all empties the store and returns to the list, which now shows the empty message.
        assertEquals(0, new FavoritesDatabase(main).getFavorites().size());
        assertEquals("No Favorites Available!", text(main.getWindow().getDecorView(), R.id.errormsg));
    }
}
