/*
 * Whichever button was pressed, the dialog just closes and nothing else changes.
 */
package networks

import android.content.DialogInterface

/**
 * Button of a dialog ([kind] 0: the location dialog's cancel) that only closes it.
 */
class DialogDismissListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
