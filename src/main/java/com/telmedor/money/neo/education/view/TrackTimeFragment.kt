/*
 * Shows the time-tracking step of the education module and, when the continue button is tapped,
 * logs a tap event and then navigates to the split-pay step. On each resume it logs a page view
 * and sets the shared toolbar to the dino kale style, with back and menu options shown and
 * progress 40. On pause it hides the menu and resets the style to salmon, so a following screen
 * starts from salmon unless it sets its own style.
 */
package com.telmedor.money.neo.education.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.FragmentEducationalModuleTrackTimeBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.ToolbarStyle

class TrackTimeFragment : Fragment(R.layout.fragment_educational_module_track_time) {

    private lateinit var viewBinding: FragmentEducationalModuleTrackTimeBinding
    private val analytics = NEOAnalytics(GustoAnalytics.require())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentEducationalModuleTrackTimeBinding.bind(view)
        with(viewBinding) {
            continueButtonLayout.btnPrimary.setOnClickListener {
                analytics.tapButtonContinueTimeTrackingEmployeeOnboardingEducationModule()
                findNavController().navigateSafely(
                    resId = R.id.action_nemoV2TrackTime_to_nemoV2SplitPay,
                    fromDest = TAG
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.viewPageTimeTrackingEmployeeOnboardingEducationModule()
        // Skipped entirely when no toolbar is found.
        gustoToolbar()?.apply {
            applyStyle(ToolbarStyle.DINO_KALE)
            showBack(true)
            showMenuOptions(true)
            setProgress(PROGRESS)
        }
    }

    override fun onPause() {
        super.onPause()
        gustoToolbar()?.apply {
            showMenuOptions(false)
            // Only the style and menu are reset here; the back button stays as onResume left it.
            applyStyle(ToolbarStyle.SALMON)
        }
    }

    companion object {
        private const val TAG = "TrackTimeFragment"
        private const val PROGRESS = 40
    }
}
