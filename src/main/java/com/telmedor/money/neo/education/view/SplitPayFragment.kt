/*
 * Shows the split-pay step; Continue logs a tap and routes by spending-account eligibility, taken
 * from the checklist view model's config when tapped. On resume the toolbar gets its style, menu
 * options and progress 60, and pause hides the menu options again.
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
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.databinding.FragmentMPPaycheckSplitterBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.ToolbarStyle

class SplitPayFragment : Fragment(R.layout.fragment_m_p_paycheck_splitter) {

  private val analytics = NEOAnalytics(GustoAnalytics.require())

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    FragmentMPPaycheckSplitterBinding.bind(view).paycheckSplitterButtonLayout.btnPrimary
      .setOnClickListener {
      analytics.tapButtonContinuePaycheckSplitterEmployeeOnboardingEducationModule()
        // The view model is fetched from the activity on each tap instead of being held in a
        // field.
        val neoConfig = OnboardingChecklistViewModel.instance(requireActivity())
          .nemoV2Config.value
        // A missing config or a false flag sends the user to the onboarding checklist; only a true
        // isSpendingAccountEligible leads to the summary step.
        val isEligibleForSpend = neoConfig?.isSpendingAccountEligible ?: false
        findNavController().navigateSafely(
          if (isEligibleForSpend) {
            R.id.action_nemoV2SplitPay_to_nemoV2Summary
          } else {
            R.id.action_nemoV2SplitPay_to_onboardChecklist
          },
          fromDest = TAG
        )
      }
  }

  override fun onResume() {
    super.onResume()
    analytics.viewPagePaycheckSplitBreakdownEmployeeOnboardingPaycheckSetup()
    gustoToolbar()?.apply {
      applyStyle(ToolbarStyle.DINO_KALE)
      showMenuOptions(true)
      setProgress(PROGRESS)
    }
  }

  override fun onPause() {
    super.onPause()
    gustoToolbar()?.showMenuOptions(false)
  }

  companion object {
    private const val TAG = "SplitPayFragment"
    private const val PROGRESS = 60
  }
}
