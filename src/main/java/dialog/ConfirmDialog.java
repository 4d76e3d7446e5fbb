/*
 * Holds only the listener interface for a confirm dialog's three outcomes, each handed the dialog
 * itself.
 */
package dialog;

import android.content.DialogInterface;

/**
 * The confirm dialog's listener type.
 */
public final class ConfirmDialog {

    public interface ClickListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }
}
