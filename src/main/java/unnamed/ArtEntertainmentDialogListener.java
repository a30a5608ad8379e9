/*
 * Dialog button handler that closes the dialog it belongs to and then has the arts and
 * entertainment fragment show its error state, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.ArtnEntertainmentNewsFragment;

public final class ArtEntertainmentDialogListener implements DialogInterface.OnClickListener {
    private ArtnEntertainmentNewsFragment fragment;

    public ArtEntertainmentDialogListener(ArtnEntertainmentNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.showError();
    }
}
