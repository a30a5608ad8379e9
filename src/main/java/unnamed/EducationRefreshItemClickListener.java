/*
 * Opens the Detail screen for a tapped row of the education list. It passes the row's link tag,
 * the heading text, the tapped item's time and the fragment's title as extras, and reaches the
 * fragment through the task that created this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class EducationRefreshItemClickListener implements AdapterView.OnItemClickListener{
	private EducationRefreshTask task;
	
	EducationRefreshItemClickListener(EducationRefreshTask task){
		this.task=task;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextView educationLink = (TextView) view.findViewById(R.id.link);
		TextView educationHeading=(TextView) view.findViewById(R.id.NewsHead);
		// The link is kept in the link view's tag, not its text; Detail parses it as an int when
		// the story is favorited.
		String link= (String) educationLink.getTag(); 
		Intent i=new Intent(task.fragment.getActivity(),Detail.class);
		i.putExtra("link", link);
		i.putExtra("heading",educationHeading.getText());
		i.putExtra("time",((NewsItem) parent.getItemAtPosition(position)).time);
		i.putExtra("tag",task.fragment.title);
		task.fragment.startActivity(i);
	}

}
