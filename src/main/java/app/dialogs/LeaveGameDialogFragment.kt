/*
 * Asks whether to leave the game with cancel and confirm buttons. Each button calls the matching
 * LeaveGameListener method and then dismisses. With no listener set, either button still closes
 * the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

class LeaveGameDialogFragment : BaseDialogFragment() {

    /**
     * Kept only in this field and not in saved state, so a recreated fragment has no listener
     * until setListener is called again.
     */
    private var listener: LeaveGameListener? = null

    interface LeaveGameListener {
        fun onConfirm()
        fun onCancel()
    }

    fun setListener(listener: LeaveGameListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_leave_game, container, false)

        val cancel = view.findViewById<Button>(R.id.cancelButton)
        val confirm = view.findViewById<Button>(R.id.confirmButton)

        cancel.setOnClickListener { notifyCancel(it) }
        confirm.setOnClickListener { notifyConfirm(it) }

        return view
    }

    /**
     * The listener runs before dismiss(), while the dialog is still showing.
     */
    private fun notifyConfirm(view: View) {
        listener?.onConfirm()
        dismiss()
    }

    private fun notifyCancel(view: View) {
        listener?.onCancel()
        dismiss()
    }
}
