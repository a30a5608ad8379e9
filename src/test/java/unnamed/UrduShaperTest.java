package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrduShaperTest {

    @Test
    public void lettersTakeTheFormOfTheirJoinsAndLamAlefJoinsIntoOne() {
        // beh alone, then initial, medial and final in a run of three
        assertEquals("\uFE8F", UrduShaper.shapeText("\u0628"));
        assertEquals("\uFE91\uFE92\uFE90", UrduShaper.shapeText("\u0628\u0628\u0628"));
        // alef joins the letter before it; after dal (which joins one way) beh starts again alone
        assertEquals("\uFE91\uFE8E", UrduShaper.shapeText("\u0628\u0627"));
        assertEquals("\uFEA9\uFE8F", UrduShaper.shapeText("\u062F\u0628"));
        // the zero-width non-joiner breaks the join and becomes a space
        assertEquals("\uFE8F \uFE8F", UrduShaper.shapeText("\u0628\u200C\u0628"));
        // lam-alef alone and after a joining letter
        assertEquals("\uFEFB", UrduShaper.shapeText("\u0644\u0627"));
        assertEquals("\uFE91\uFEFC", UrduShaper.shapeText("\u0628\u0644\u0627"));
        assertNotNull(UrduShaper.getTypeface(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void latinAndDigitRunsSwapPlacesWithUrduRunsAndNullGivesEmpty() {
        assertEquals("AB\uFE8F ", UrduShaper.shapeText("\u0628 AB"));
        assertEquals("\uFE8F12 ", UrduShaper.shapeText("12 \u0628"));
        assertEquals("", UrduShaper.shapeText(null));
    }
}
