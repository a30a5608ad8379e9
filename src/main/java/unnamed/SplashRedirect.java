/*
 * Runnable that leaves the splash screen by starting the main activity and finishing the splash
 * activity.
 */
package unnamed;

import android.content.Intent;

import com.prinero.android.urdunews.MainActivity;
import com.prinero.android.urdunews.SplashScreen;

public final class SplashRedirect implements Runnable {
	private SplashScreen screen;
	
	public SplashRedirect (SplashScreen screen){
		this.screen=screen;

	}
	
	public final void run() {
		Intent goToMainActivity = new Intent(screen, MainActivity.class);
		screen. startActivity(goToMainActivity);
		// Finishing removes the splash from the back stack, so back does not return to it.
		screen.  finish();
	}
}
