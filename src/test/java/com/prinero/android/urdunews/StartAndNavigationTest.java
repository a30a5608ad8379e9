package com.prinero.android.urdunews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.prinero.android.urdunews.frags.Home_fragment;
import com.prinero.android.urdunews.frags.LatestFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAndNavigationTest extends AppTestSupport {

    @Test
    public void splashOpensTheMainScreenAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(null, nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void drawerPutsThePickedSectionInTheContentFrame() {
        MainActivity main = launchMain();
        assertTrue(shown(main) instanceof Home_fragment);
        assertEquals("صفحہ اول", text(main.getWindow().getDecorView(), R.id.HeadText));

        ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
        assertEquals(9, drawer.getAdapter().getCount());
        shadowOf(drawer).performItemClick(1);
        assertTrue(shown(main) instanceof LatestFragment);
        assertEquals("تازہ ترین", shown(main).getTag());
        assertEquals("تازہ ترین", text(main.getWindow().getDecorView(), R.id.HeadText));
    }
}
