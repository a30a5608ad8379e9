/*
 * Caches one favorites row's text view and checkbox as that row view's tag.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

final class FavoriteRowHolder {
    TextView textView;
    CheckBox checkBox;
    
    FavoriteRowHolder(FavoriteEditAdapter adapter) {
    	
    }
}
