package com.prinero.android.urdunews;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would, under Robolectric: the splash, then the main screen's home
 * feed from the news service that -Dnews.base names. Prints what the screen shows and writes a
 * screenshot to target/home-screen.png. Run it with the README's start commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        final View home = AppTestSupport.shown(main).getView();
        AppTestSupport.waitFor(() -> home.findViewById(R.id.relativelayout).getVisibility() == View.VISIBLE
                && ((ImageView) home.findViewById(R.id.myImageView)).getDrawable() != null);
        View window = main.getWindow().getDecorView();
        System.out.println("Header:    " + AppTestSupport.text(window, R.id.HeadText));
        System.out.println("Lead:      " + AppTestSupport.text(home, R.id.NewsHead) + " (" + AppTestSupport.text(home, R.id.NewsDate) + ")");
        for (int id : new int[] {R.id.NewsHead1, R.id.NewsHead2, R.id.NewsHead3}) {
            System.out.println("Headline:  " + AppTestSupport.text(home, id));
        }

        // No frame is drawn under Robolectric, so the fade-in would stay at its first, invisible frame.
        home.findViewById(R.id.horizontal_head).clearAnimation();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home-screen.png");
    }
}
