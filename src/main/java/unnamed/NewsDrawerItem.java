/*
 * Holds the title and icon resource id of one navigation drawer row, read directly by
 * DrawerListAdapter.
 */
package unnamed;

public final class NewsDrawerItem {

    String title;
    int iconResId;
    private boolean selected = false;

    /**
     * Leaves title null and the icon id at 0.
     */
    public NewsDrawerItem() {}

    public NewsDrawerItem(String title, int resId) {
        this.title = title;
        this.iconResId = resId;
    }
}
