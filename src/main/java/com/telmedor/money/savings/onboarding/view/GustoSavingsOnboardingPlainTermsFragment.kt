/*
 * Shows an onboarding step with a plain-language terms text and a continue button. Both the text
 * and the next screen depend on the savings details held by the activity-scoped view model. If
 * those details are not loaded yet, the text stays as the layout sets it and continue goes to the
 * savings-goal screen.
 */
package com.telmedor.money.savings.onboarding.view

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.gustosavings.R
import com.telmedor.money.gustosavings.databinding.FragmentNativeSavingsOnboardingPlainTermsBinding
import com.telmedor.money.savings.onboarding.vm.GustoSavingsOnboardingViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class GustoSavingsOnboardingPlainTermsFragment : Fragment(R.layout.fragment_native_savings_onboarding_plain_terms) {
  companion object {
    private const val TAG = "GustoSavingsOnboardingPlainTermsFragment"

    /**
     * Progress value given to the toolbar on every resume.
     */
    private const val PROGRESS = 20
  }

  private val viewModel: GustoSavingsOnboardingViewModel by lazy {
    GustoSavingsOnboardingViewModel.instance(requireActivity())
  }
  
  /**
   * Set in onViewCreated and cleared in onDestroyView, so no view is held after it is destroyed.
   */
  private var viewBinding : FragmentNativeSavingsOnboardingPlainTermsBinding? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = FragmentNativeSavingsOnboardingPlainTermsBinding.bind(view)
    viewBinding = binding

    // The string resource is filled with the maximum number of savings goals, then parsed as HTML.
    viewModel.savingsDetails.value?.let { savingsDetails ->
      binding.tvPlainTerms.text = Html.fromHtml(
        getString(R.string.plain_terms, savingsDetails.maxNumberSavingsGoals),
        Html.FROM_HTML_MODE_LEGACY
      )
    }

    binding.btnContinue.setOnClickListener {
      // This default is kept when details are null or skipAutoSavings is false.
      var actionId = R.id.action_fragmentPlainTerms_to_fragmentSavingsGoal
      // When details exist, the elected amount is reset to 0.0 on either route. The cast requires
      // the host activity to implement SavingsOnboardingDataProvider.
      viewModel.savingsDetails.value?.let {
        if (it.skipAutoSavings) {
          actionId = R.id.action_fragmentPlainTerms_to_fragmentConfirmPersonalInfo
        }
        (requireActivity() as SavingsOnboardingDataProvider).savingsElectedAmount = 0.0
      }
      findNavController().navigateSafely(actionId, fromDest = TAG)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewBinding = null
  }

  override fun onResume() {
    super.onResume()
    // Fires on every resume, including when the user comes back to this screen.
    viewModel.analytics.pageViewPlainTerms()
    gustoToolbar()?.run {
      applyStyle(ToolbarStyle.WHITE)
      setProgressStyle(GustoToolbarProgressStyle.BOTTOM_RED)
      setProgress(PROGRESS)
      title = getString(R.string.savings_goal)

      showBack(true)
      showClose(true)
    }
  }
}
