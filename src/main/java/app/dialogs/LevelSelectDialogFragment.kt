/*
 * Shows a three-column vertical grid of background items from BackgroundUtil, with a back button
 * that dismisses the dialog. onAttach captures a weak reference to the context and loads the list.
 * onCreateView feeds both into the layout manager and a BackgroundAdapter, and onDestroyView
 * clears them. The grid is therefore only filled when onAttach has run before the view is built.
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
import app.ads.ClickListenerAdapter
import app.levels.BackgroundAdapter
import model.BackgroundItem
import com.selvizo.the.difference.R
import app.util2.BackgroundUtil
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import java.lang.ref.WeakReference

class LevelSelectDialogFragment : BaseDialogFragment() {

    fun onBackClicked(view: View) {
        dismissDialog(view)
    }

    /**
     * Held weakly so this fragment does not keep the attaching context alive; get() returns null
     * once the context is collected.
     */
    private var contextRef: WeakReference<Context>? = null
    private var backgrounds: List<BackgroundItem> = emptyList()
    private var recyclerView: RecyclerView? = null

    private fun dismissDialog(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        contextRef = WeakReference(context)

        // Loaded here rather than in onCreateView, so the list is fetched once per attach.
        backgrounds = BackgroundUtil.getBackgroundList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate
        val view = inflater.inflate(R.layout.dialog_level_select, container, false)
        // References
        val btn = view.findViewById<ImageButton>(R.id.levelSelectBackButton)
        recyclerView = view.findViewById<RecyclerView>(R.id.levelSelectRecyclerView)

        val columns = 3
        val orientation = RecyclerView.VERTICAL
        val reverseLayout = false
        val layoutManager =
            GridLayoutManager(contextRef?.get(), columns, orientation, reverseLayout)
        recyclerView?.layoutManager = layoutManager
        // The adapter receives the weak reference itself, not the context, together with the list
        // captured at attach.
        recyclerView?.adapter = BackgroundAdapter(contextRef, backgrounds)

        btn.setOnClickListener(
            ClickListenerAdapter(this, 17)
        )

        return view

    }

    override fun onDestroyView() {
        // The adapter and references are dropped before super so nothing built for this view is
        // kept. If the view is recreated without a new onAttach, contextRef is null and backgrounds is
        // empty.
        recyclerView?.adapter = null
        recyclerView = null
        contextRef = null
        backgrounds = emptyList()
        super.onDestroyView()
    }
}
