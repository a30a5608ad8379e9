/*
 * Dialog button handler that reruns the fragment's onCreate directly, passing null as the saved
 * state.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.prinero.android.urdunews.frags.LatestFragment;

public final class ReloadListener implements DialogInterface.OnClickListener {

	private LatestFragment fragment;

	public ReloadListener(LatestFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {           
		fragment.onCreate(null); 
	}    
}
