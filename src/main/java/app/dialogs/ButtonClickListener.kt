/*
 * Routes a click to one of five star handlers on the host dialog, chosen by kind, and hands each
 * the same rating box, text field, stars holder and button.
 */
package app.dialogs

import android.view.View
import android.widget.Button
import android.widget.EditText

class ButtonClickListener(
    val ratingRef: kotlin.jvm.internal.Ref.IntRef,
    val host: RateUsDialog,
    val input: EditText,
    val starsRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val button: Button,
    val kind: Int
) : View.OnClickListener {

    /**
     * Kinds 0 to 3 pick the first four handlers, and any other value falls to the fifth, so both
     * kind 4 and kind -1 call onStarFiveClick.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> host.onStarOneClick(ratingRef, input, starsRef, button, view)
        1 -> host.onStarTwoClick(ratingRef, input, starsRef, button, view)
        2 -> host.onStarThreeClick(ratingRef, input, starsRef, button, view)
        3 -> host.onStarFourClick(ratingRef, input, starsRef, button, view)
        else -> host.onStarFiveClick(ratingRef, input, starsRef, button, view)
    }
}
