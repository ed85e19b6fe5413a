/*
 * Shows a closable dialog that lists languages in a four-column grid. onAttach picks the list and
 * keeps a weak reference to the context. onCreateView then hands both to LanguageAdapter.
 * onDestroyView detaches the adapter and clears all three fields.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.LanguageRepository
import app.levels.LanguageAdapter
import com.selvizo.the.difference.R
import app.util2.LocaleHelper
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import com.selvizo.the.difference.service.dto.LanguageData
import java.lang.ref.WeakReference

class LanguageDialogFragment : BaseDialogFragment() {

    /**
     * Weak, so the adapter does not keep the context alive by itself.
     */
    private var contextRef: WeakReference<Context>? = null

    private var languageList: RecyclerView? = null

    private var languages: List<LanguageData> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextRef = WeakReference(context)

        // An empty cache counts as missing and LocaleHelper supplies the list. A non-empty cache
        // is used as it is.
        val cached = LanguageRepository.getCachedLanguages()
        languages = if (cached.isNotEmpty()) {
            cached
        } else {
            LocaleHelper.getLanguages()
        }
    }

    /**
     * Does the same as the close button's listener.
     */
    fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_language, container, false)

        view.findViewById<ImageButton>(R.id.closeButton)
            .setOnClickListener { dismiss() }

        languageList = view.findViewById(R.id.languageRecyclerView)

        languageList?.layoutManager = GridLayoutManager(requireContext(), 4)
        // Uses the list and context reference set in onAttach, which the fragment lifecycle runs
        // before onCreateView.
        languageList?.adapter = LanguageAdapter(contextRef, languages)

        return view
    }

    /**
     * The adapter is detached before the view reference is dropped, so the list no longer holds
     * the adapter's context reference or language list.
     */
    override fun onDestroyView() {
        languageList?.adapter = null
        languageList = null
        contextRef = null
        languages = emptyList()
        super.onDestroyView()
    }
}
