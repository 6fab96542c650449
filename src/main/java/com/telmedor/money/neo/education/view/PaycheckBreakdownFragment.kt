/*
 * Shows the paycheck breakdown step; Continue logs a tap and picks the next screen from the
 * checklist view model's current config. On resume the toolbar is styled with back enabled and
 * progress 20, and its menu options are hidden again on pause.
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
import com.telmedor.money.neo.databinding.FragmentMPPaycheckBreakdownBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.ToolbarStyle

class PaycheckBreakdownFragment : Fragment(R.layout.fragment_m_p_paycheck_breakdown) {

  private val analytics = NEOAnalytics(GustoAnalytics.require())

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    FragmentMPPaycheckBreakdownBinding.bind(view).paycheckBreakdownButtonLayout.btnPrimary
      .setOnClickListener {
        analytics.tapButtonContinuePaycheckBreakdownEmployeeOnboardingEducationModule()
        // The config is read once at tap time rather than observed, and a null config counts as
        // not eligible.
        val neoConfig = OnboardingChecklistViewModel.instance(requireActivity())
          .nemoV2Config.value
        val isEligibleForTracTime = neoConfig?.isTimeTrackingEligible ?: false
        findNavController().navigateSafely(
          if (isEligibleForTracTime) {
            R.id.action_nemoV2Breakdown_to_nemoV2TrackTime
          } else {
            R.id.action_nemoV2Breakdown_nemoV2SplitPay
          },
          fromDest = TAG
        )
      }
  }

  override fun onResume() {
    super.onResume()
    analytics.viewPagePaycheckBreakdownEmployeeOnboardingEducationModule()
    gustoToolbar()?.apply {
      applyStyle(ToolbarStyle.SALMON)
      showBack(true)
      showMenuOptions(true)
      setProgress(PROGRESS)
    }
  }

  override fun onPause() {
    super.onPause()
    gustoToolbar()?.showMenuOptions(false)
  }

  companion object {
    private const val TAG = "PaycheckBreakdownFragment"
    private const val PROGRESS = 20
  }
}
