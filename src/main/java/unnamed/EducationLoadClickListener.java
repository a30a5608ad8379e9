/*
 * Starts a new EducationRefreshTask on each click, since an AsyncTask instance can be executed
 * only once.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.EducationNewsFragment;

public final class EducationLoadClickListener implements View.OnClickListener{
	
	private EducationNewsFragment fragment;
	
	public EducationLoadClickListener(EducationNewsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		EducationRefreshTask asyncTask=new EducationRefreshTask(fragment);
		asyncTask.execute();
	}

}
