/*
 * Runs the first screen of the education flow. Its button logs a tap and navigates to the paycheck
 * breakdown, and a Compose alert banner sits in a ComposeView. onViewCreated binds the view, wires
 * the button and banner, registers the observers and then asks the checklist view model to fetch
 * feature eligibility. The pending flag drives the activity loader. Any error fills the banner,
 * shows it, disables the button and logs the exception. onResume styles the toolbar and onPause
 * hides its menu options.
 */
package com.telmedor.money.neo.education.view

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.databinding.FragmentMPWelcomeBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle

class NemoWelcomeToWalletFragment : Fragment(R.layout.fragment_m_p_welcome) {

  /**
   * The view model is looked up lazily from the hosting activity on first use, which is in
   * onViewCreated while the fragment is attached.
   */
  private val viewModel by lazy {
    OnboardingChecklistViewModel.instance(requireActivity())
  }
  private lateinit var viewBinding: FragmentMPWelcomeBinding
  private val analytics = NEOAnalytics(GustoAnalytics.require())
  /**
   * Compose state read by the banner content, so changing either value recomposes the banner;
   * nothing is drawn while bannerConfig is null, whatever showBanner holds.
   */
  private var showBanner by mutableStateOf(false)
  private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding = FragmentMPWelcomeBinding.bind(view)
    viewBinding.welcomeButtonLayout.btnPrimary.apply {
      text = getString(R.string.nemo_v2_see_whats_inside)
      setOnClickListener {
        analytics.tapButtonSeeWhatsInsideWelcomeToGustoEmployeeOnboardingEducationModule()
        findNavController().navigateSafely(
          R.id.action_nemoWelcomeToWalletFragment_to_nemoV2Breakdown,
          fromDest = TAG
        )
      }
    }
    viewBinding.cvNeoSpashAlertBanner.setContent {
      GustoTheme {
        bannerConfig?.let { config ->
          AnimatedVisibilityWorkmateAlertBanner(
            modifier = Modifier.background(brand1100).padding(mediumPadding()),
            visible = showBanner,
            style = config.style,
            title = config.title,
            description = config.description,
            action = config.action,
            onDismissAction = {
              showBanner = false
            }
          )
        }
      }
    }
    // Observers are registered only after viewBinding is set, because the error observer calls
    // disableUI, which touches the binding.
    setObservers()
    viewModel.fetchFeatureEligibility()
  }

  fun setObservers() {
    // A null pending value counts as not pending, so the loader is hidden; the host must be a
    // GustoActivity or the cast throws.
    viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
      (requireActivity() as GustoActivity).showPennyLoader(isPending == true)
    }
    viewModel.error.observe(viewLifecycleOwner) { error ->
      showBanner = if (error != null) {
        // The configuration is assigned before showBanner becomes true, so the banner has content
        // when it appears; after dismissal the button stays disabled, and a later null error only
        // hides the banner.
        bannerConfig = AlertBannerConfiguration(
          style = WorkmateAlertBannerStyle.ERROR,
          title = getString(R.string.common_generic_error_title),
          description = getString(R.string.common_generic_error_try_again_later)
        )
        disableUI()
        Log.notifyException(error, Log.Severity.ERROR, error.message)
        true
      } else {
        false
      }
    }
  }

  private fun disableUI() {
    viewBinding.welcomeButtonLayout.btnPrimary.isEnabled = false
  }

  override fun onResume() {
    super.onResume()
    analytics.viewPageWelcomeToGustoEmployeeOnboardingEducationModule()
    // Reapplied on every resume because onPause turns the menu options off; progress 0 marks the
    // start of the flow.
    gustoToolbar()?.apply {
      applyStyle(ToolbarStyle.DINO_KALE)
      setProgressStyle(GustoToolbarProgressStyle.CENTER_RED)
      showMenuOptions(true)
      showBack(false)
      setProgress(PROGRESS)
    }
  }

  override fun onPause() {
    super.onPause()
    gustoToolbar()?.showMenuOptions(false)
  }

  companion object {
    private const val TAG = "NemoWelcomeToWalletFragment"
    private const val PROGRESS = 0
  }
}
