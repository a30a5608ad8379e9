/*
 * Dialog button handler that dismisses its dialog and then asks the international news fragment to
 * show its error state, for any button pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.prinero.android.urdunews.frags.InternationalNewsFragment;

public final class InternationalNewsDialogListener implements DialogInterface.OnClickListener {
    private InternationalNewsFragment fragment;

    public InternationalNewsDialogListener(InternationalNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.showError();
    }
}
