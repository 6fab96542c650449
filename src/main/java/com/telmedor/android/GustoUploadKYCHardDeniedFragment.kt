/*
 * Shows a final screen whose title comes from the fragment arguments. Its close button ends the
 * host activity with that activity's pending result. The toolbar is set to white, with the
 * progress bar hidden, the close button shown and the back button hidden.
 */
package com.telmedor.android

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.databinding.FragmentUploadHardDeniedBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class GustoUploadKYCHardDeniedFragment : Fragment(R.layout.fragment_upload_hard_denied), NavigationFragment {

    companion object {
        /**
         * Bundle key for the title string; if the key is missing, the title text is set to null.
         */
        const val FRAGMENT_HARD_DENIED_TITLE_ARG = "fragmentHardDeniedTitle"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentUploadHardDeniedBinding.bind(view).run {
            btnClose.setOnClickListener { doneButtonHandler() }
            tvTitle.text = arguments?.getString(FRAGMENT_HARD_DENIED_TITLE_ARG)
        }

        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.WHITE)
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            showBack(false)
            showClose(true)
        }
    }

    private fun doneButtonHandler() {
        // The cast throws unless the host is a GustoActivity; with no pending pair the result is
        // RESULT_CANCELED with null data.
        val gustoActivity = activity as GustoActivity
        gustoActivity.finishWithTransitionAndResult(
            gustoActivity.activityPendingResult?.first ?: Activity.RESULT_CANCELED,
            gustoActivity.activityPendingResult?.second,
        )
    }

    override fun onNavigateBack(): Boolean {
        return false
    }
}
