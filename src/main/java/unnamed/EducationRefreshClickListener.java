/*
 * Starts a new EducationLoadTask on each click, since an AsyncTask instance can be executed only
 * once.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.EducationNewsFragment;

public final class EducationRefreshClickListener implements View.OnClickListener{
	private EducationNewsFragment fragment;
	
	public EducationRefreshClickListener(EducationNewsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		EducationLoadTask asyncTask=new EducationLoadTask(fragment);
		asyncTask.execute();
	}

}
