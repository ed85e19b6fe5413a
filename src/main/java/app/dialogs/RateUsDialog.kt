/*
 * Keeps the dialog's state in refs rather than fields: onCreateView makes an IntRef for the chosen
 * star count and an ObjectRef for the five star views, and hands them to each star's listener and
 * to the submit listener. A star click records its count, fills the stars up to it, reveals the
 * feedback field and enables submit. Submit saves has_rated, opens the store page for 4 or 5 stars
 * or an e-mail draft otherwise, shows a toast if no app handles the intent, and dismisses.
 */
package app.dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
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

/**
 * Rating dialog: five stars, a feedback field and a submit button. Submitting records has_rated,
 * so the rating prompt is not offered again.
 */
class RateUsDialog : BaseDialogFragment() {

    /**
     * The five star handlers differ only in the count they pass to selectStars; this one fills
     * just the first star.
     */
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

    /** 4 or 5 stars open the app's store page; fewer send the feedback, with the stars, by e-mail. */
    fun onSubmitClick(rating: Ref.IntRef, feedback: EditText, view: View?) {
        playSecondSoundWhenAttached()
        // Saved before the intent is tried, so the rating counts as given even when no app opens.
        saveBoolean("has_rated", true)
        // Example: 4 or 5 stars take the store branch, while 3 falls to e-mail; rating starts at
        // 0, but submit stays disabled until a star sets it.
        val intent = if (rating.element >= 4) {
            // setPackage limits the intent to the Play Store app, so without that app the catch
            // below shows the no-store toast.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}"))
                .setPackage("com.android.vending")
        } else {
            // message/rfc822 asks for a mail app; the subject carries the count, for example
            // Rating - 2 stars, and the body is the typed feedback.
            Intent(Intent.ACTION_SEND).setType("message/rfc822")
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.dev_email)))
                .putExtra(Intent.EXTRA_SUBJECT, "Rating - ${rating.element} stars")
                .putExtra(Intent.EXTRA_TEXT, feedback.text.toString())
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The toast picks its text with the same 4-star threshold, so it names the kind of app
            // that was missing.
            showToast(getString(if (rating.element >= 4) R.string.alert_no_play_store else R.string.alert_no_mail_app))
        }
        // Dismissed in every case, whether or not an app opened.
        dismiss()
    }

    /** Fills the first count stars, shows the feedback field and enables submit. */
    private fun selectStars(count: Int, rating: Ref.IntRef, feedback: EditText, stars: Ref.ObjectRef<*>, submit: Button) {
        playSecondSoundWhenAttached()
        // onSubmitClick reads this shared ref. Stars with index below count are filled and the
        // rest emptied: count 3 fills indices 0 to 2 and clears 3 and 4, so a lower click after a
        // higher one removes the extra stars.
        rating.element = count
        (stars.element as List<*>).forEachIndexed { index, star ->
            (star as ImageView).setImageResource(if (index < count) R.drawable.star_filled else R.drawable.star_empty)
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
        // Holds 0 until a star click sets it.
        val rating = Ref.IntRef()
        // The ObjectRef lets every star listener reach the same five views.
        val stars = Ref.ObjectRef<List<ImageView>>()
        stars.element = listOf(R.id.rateStar1, R.id.rateStar2, R.id.rateStar3, R.id.rateStar4, R.id.rateStar5)
            .map { view.findViewById<ImageView>(it) }
        // The star's index, 0 to 4, is passed as kind, so each listener can pick its handler.
        stars.element.forEachIndexed { kind, star ->
            star.setImageResource(R.drawable.star_empty)
            star.setOnClickListener(ButtonClickListener(rating, this, feedback, stars, submit, kind))
        }
        // Starts disabled, so a star has to be picked before submitting.
        submit.isEnabled = false
        // Gets the same rating ref and feedback field that the star clicks fill.
        submit.setOnClickListener(DispatchClickListener(this, rating, feedback, 3))
        return view
    }
}
