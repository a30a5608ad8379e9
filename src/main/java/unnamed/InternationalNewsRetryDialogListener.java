/*
 * Dialog button handler that calls the international news fragment's onCreate with a null saved
 * state when any dialog button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.InternationalNewsFragment;

public final class InternationalNewsRetryDialogListener implements DialogInterface.OnClickListener {
    private InternationalNewsFragment fragment;

    public InternationalNewsRetryDialogListener(InternationalNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here.
        fragment.onCreate(null);
    }
}
