/*
 * Inflates the progress layout and returns its root view, but first checks that the layout
 * contains the required progress bar, so a missing view fails at creation time.
 */
package com.dalratix.docv.capturesdk.feature.progress.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dalratix.docv.capturesdk.R
import com.dalratix.docv.capturesdk.databinding.ProgressFragmentBinding
import com.dalratix.docv.capturesdk.feature.base.presentation.ui.BaseFragment

/**
 * Fragment that shows a progress indicator.
 */
internal class ProgressFragment : BaseFragment("SDLT_PF") {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment's container; the container only
        // supplies layout parameters here.
        val view = inflater.inflate(R.layout.fragment_progress_dalratix, container, false)
        val progressBarId = R.id.pb_consent_call
        // The layout must contain the progress bar
        if (ViewBindings.findChildViewById<ProgressBar>(view, progressBarId) == null) {
            // The resource name makes the error message identify which ID is missing.
            val resourceName = view.resources.getResourceName(progressBarId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the layout root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val binding = ProgressFragmentBinding(view as ConstraintLayout)
        return binding.root
    }
}
