package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;

/**
 * Dialog button that retries by calling the fragment's onCreate with a null Bundle, whichever
 * button was pressed.
 */
public final class ArtnEntertainmentRetryListener implements DialogInterface.OnClickListener{
	private ArtnEntertainmentNewsFragment fragment;
	
	public ArtnEntertainmentRetryListener(ArtnEntertainmentNewsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.onCreate(null);
	}

}
