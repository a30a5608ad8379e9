package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.prinero.android.urdunews.frags.EducationNewsFragment;

/**
 * Dialog retry that reruns the fragment's onCreate with a null Bundle, whichever button was
 * pressed.
 */
public final class EducationRetryListener implements DialogInterface.OnClickListener{
	private EducationNewsFragment fragment;
	
	public EducationRetryListener(EducationNewsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.onCreate(null);
	}

}
