/*
 * Shows the summary screen of the education module, styles superscript text on four of its views
 * and sends the user on to the onboarding checklist when the primary button is tapped. The view
 * binding is set in onViewCreated, and applySuperscriptedText reads it, so that method must only
 * run after the binding exists. Each resume logs a page view and sets the shared toolbar to show
 * menu options, use the salmon style and show progress 80. Pause hides the menu options again, so
 * the menu is only on while this screen is resumed.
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
import com.telmedor.money.neo.databinding.FragmentEducationModuleFpSummaryBinding
import com.telmedor.ui.extensions.SpanTag
import com.telmedor.ui.extensions.applyStylingForTag
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.ToolbarStyle

class SummaryFragment : Fragment(R.layout.fragment_education_module_fp_summary) {

    /**
     * Set in onViewCreated; reading it before then throws an uninitialized-property exception.
     */
    private lateinit var viewBinding: FragmentEducationModuleFpSummaryBinding
    private val analytics = NEOAnalytics(GustoAnalytics.require())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentEducationModuleFpSummaryBinding.bind(view)
        with(viewBinding) {
            applySuperscriptedText()
            // Each tap logs the continue event first and then navigates, so the event is recorded
            // even if navigation does not happen.
            summaryButtonLayout.btnPrimary.setOnClickListener {
                analytics.tapButtonContinueFinancialProductSummaryEmployeeOnboardingEducationModule()
                findNavController().navigateSafely(
                    resId = R.id.action_nemoV2Summary_to_onboardingChecklist,
                    fromDest = TAG
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.viewPageFinancialProductSummaryEmployeeOnboardingEducationModule()
        // The toolbar lookup can return null, in which case all three toolbar settings are
        // skipped.
        gustoToolbar()?.apply {
            showMenuOptions(true)
            applyStyle(ToolbarStyle.SALMON)
            setProgress(PROGRESS)
        }
    }

    override fun onPause() {
        super.onPause()
        gustoToolbar()?.showMenuOptions(false)
    }

    private fun applySuperscriptedText() {
        with(viewBinding) {
            tvSummaryTitle.applyStylingForTag(SpanTag.SuperScript)
            tvSmartSpendingDesc.applyStylingForTag(SpanTag.SuperScript)
            tvFootnote1.applyStylingForTag(SpanTag.SuperScript)
            tvFootnote2.applyStylingForTag(SpanTag.SuperScript)
        }
    }

    companion object {
        private const val TAG = "SummaryFragment"
        /**
         * Progress value shown in the toolbar for this step, above the 40 used by the
         * time-tracking step.
         */
        private const val PROGRESS = 80
    }
}
