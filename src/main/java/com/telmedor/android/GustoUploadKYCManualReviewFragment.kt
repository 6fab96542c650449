/*
 * Shows a screen whose done button ends the host GustoActivity with its pending result code and
 * data, or a cancel code with no data if nothing is pending. The toolbar gets the DINO_KALE style
 * and is then hidden.
 */
package com.telmedor.android

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.databinding.FragmentUploadManualReviewBinding
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.toolbar.ToolbarStyle

class GustoUploadKYCManualReviewFragment : Fragment(R.layout.fragment_upload_manual_review), NavigationFragment {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentUploadManualReviewBinding.bind(view).run {
            // The handler reads the pending result when the button is tapped, not when the view is
            // created.
            btnDone.setOnClickListener { doneButtonHandler() }
        }
        gustoToolbar()?.run {
            applyStyle(ToolbarStyle.DINO_KALE)
            gustoToolbar()?.gone()
        }
    }

    private fun doneButtonHandler() {
        // The cast throws if the fragment is hosted by any other activity type.
        val gustoActivity = activity as GustoActivity
        gustoActivity.finishWithTransitionAndResult(
            gustoActivity.activityPendingResult?.first ?: Activity.RESULT_CANCELED,
            gustoActivity.activityPendingResult?.second,
        )
    }

    override fun onNavigateBack(): Boolean {
        // Returning false falls back to the default back-navigation handling.
        return false
    }
}
