package unnamed;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

public final class ActivityMessageHandler extends Handler{
	private FragmentActivity activity;
	
	public ActivityMessageHandler(FragmentActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// Message 1 calls a(false) only while c is set; message 2 calls a_ and then b.d(). Other
		// codes go to the base Handler.
		switch (msg.what) {
		case 1:
			if (activity.c) {
				activity.a(false);
				
			}
			break;
		case 2:{
			activity.a_();
			activity.b.d();
		}
			break;
		default:
			super.handleMessage(msg);
		
		}
	
		
	}
}
