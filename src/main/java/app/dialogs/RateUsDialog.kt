package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.levels.DispatchClickListener
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import kotlin.jvm.internal.Ref
import res.DrawableIds

/**
 * Rating dialog: five stars, a feedback field and a submit button. Submitting records has_rated,
 * so the rating prompt is not offered again.
 */
class RateUsDialog : BaseDialogFragment() {

    fun onStarOneClick(rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button, view: View) =
        selectStars(1, rating, feedback, stars, submit)

    fun onStarTwoClick(rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button, view: View) =
        selectStars(2, rating, feedback, stars, submit)

    fun onStarThreeClick(rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button, view: View) =
        selectStars(3, rating, feedback, stars, submit)

    fun onStarFourClick(rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button, view: View) =
        selectStars(4, rating, feedback, stars, submit)

    fun onStarFiveClick(rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button, view: View) =
        selectStars(5, rating, feedback, stars, submit)

    fun onSubmitClick(rating: Ref.IntRef, feedback: EditText, view: View?) {
        playSecondSoundWhenAttached()
        saveBoolean("has_rated", true)
        dismiss()
    }

    /** Fills the first count stars, shows the feedback field and enables submit. */
    private fun selectStars(count: Int, rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button) {
        playSecondSoundWhenAttached()
        rating.element = count
        (stars.element as List<*>).forEachIndexed { index, star ->
            (star as ImageView).setImageResource(if (index < count) DrawableIds.starFilled else DrawableIds.starEmpty)
        }
        feedback.visibility = View.VISIBLE
        submit.isEnabled = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_rate_us, container, false)
        val feedback = view.findViewById<EditText>(R.id.rateFeedbackInput)
        val submit = view.findViewById<Button>(R.id.rateSubmitButton)
        val rating = Ref.IntRef()
        val stars = Ref.ObjectRef<List<ImageView>>()
        stars.element = listOf(R.id.rateStar1, R.id.rateStar2, R.id.rateStar3, R.id.rateStar4, R.id.rateStar5)
            .map { view.findViewById<ImageView>(it) }
        stars.element.forEachIndexed { kind, star ->
            star.setImageResource(DrawableIds.starEmpty)
            star.setOnClickListener(ButtonClickListener(rating, this, feedback, stars, submit, kind))
        }
        submit.isEnabled = false
        submit.setOnClickListener(DispatchClickListener(this, rating, feedback, 3))
        return view
    }
}
