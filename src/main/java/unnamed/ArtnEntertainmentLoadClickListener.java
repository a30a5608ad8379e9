/*
 * Starts a new ArtnEntertainmentLoadTask for the fragment on each click, since an AsyncTask
 * instance can be executed only once.
 */
package unnamed;

import android.view.View;

import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;

public final class ArtnEntertainmentLoadClickListener implements View.OnClickListener{
	
	private ArtnEntertainmentNewsFragment fragment;
	
	public ArtnEntertainmentLoadClickListener(ArtnEntertainmentNewsFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public final void onClick(View v) {
		ArtnEntertainmentLoadTask asyncTask=new ArtnEntertainmentLoadTask(fragment);
		asyncTask.execute();
	}

}
