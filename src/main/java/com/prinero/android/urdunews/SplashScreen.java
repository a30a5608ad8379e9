package com.prinero.android.urdunews;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import unnamed.SplashRedirect;

/**
 * The launcher: shows the splash, then SplashRedirect opens the main screen.
 */
public class SplashScreen extends Activity {
	/**
	 * Milliseconds before SplashRedirect runs: 2000 is two seconds.
	 */
	static final int SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new SplashRedirect(this), SPLASH_DELAY);
	}
}
