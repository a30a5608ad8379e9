/*
 * Opens Detail for a tapped education row, passing the row's link, heading and time and the
 * fragment's title as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prinero.android.urdunews.Detail;
import com.prinero.android.urdunews.R;

final class EducationItemClickListener implements AdapterView.OnItemClickListener{
	private EducationLoadTask task;

	EducationItemClickListener(EducationLoadTask task){
		this.task=task;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TextView educationLink = (TextView) view.findViewById(R.id.link);
		TextView educationHeading=(TextView) view.findViewById(R.id.NewsHead);
		// The link is the view's tag, not its text, so the adapter must set that tag when it binds
		// the row.
		String link= (String) educationLink.getTag(); 
		Intent i=new Intent(task.fragment.getActivity(),Detail.class);
		i.putExtra("link", link);
		i.putExtra("heading",educationHeading.getText());
		// Time is read from the tapped item; the task's time field holds only the last parsed
		// value.
		i.putExtra("time",((NewsItem) parent.getItemAtPosition(position)).time);
		i.putExtra("tag",task.fragment.title);
		task.fragment.startActivity(i);		
	}
}
