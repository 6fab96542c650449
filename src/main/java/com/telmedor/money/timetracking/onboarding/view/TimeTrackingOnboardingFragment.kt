/*
 * Shows a timezone picker that starts time tracking, and runs one of two flows chosen once by a
 * feature flag: the refactored view model, whose UI state flow drives the screen, or the legacy
 * view model, whose LiveData fields do. After the view is created, the top bars are hidden, a page
 * view is logged, the views are bound and then observed. The chosen timezone ID is kept in a
 * field, taken from the device default when it is in the list or from a dropdown pick. Get Started
 * hands that field to the active model, and a successful save navigates to the clocking
 * destination.
 */
package com.telmedor.money.timetracking.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.FragmentTimeTrackingOnboardingBinding
import com.telmedor.money.timetracking.onboarding.model.TimeTrackingOnboardingUIState
import com.telmedor.money.timetracking.onboarding.model.TimeZoneWithID
import com.telmedor.money.timetracking.onboarding.vm.TimeTrackingOnboardingViewModel
import com.telmedor.money.timetracking.toolbar.ManifestTimeTopBarHost
import com.telmedor.money.timetracking.toolbar.TimeTopBarHostViewModel
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.toArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * This is the first page of time tracking entry point.
 *
 * The main top bar is hidden; for contractors the [ManifestTimeTopBarHost] backed by
 * [TimeTopBarHostViewModel] is hidden as well.
 */
@AndroidEntryPoint
public class TimeTrackingOnboardingFragment : Hilt_TimeTrackingOnboardingFragment(R.layout.fragment_time_tracking_onboarding) {

  private lateinit var viewBinding: FragmentTimeTrackingOnboardingBinding

  /**
   * Refactored ViewModel.
   * Used only when [WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR_PHASE_1] is enabled.
   */
  internal val viewModel: TimeTrackingOnboardingViewModel by viewModels()

  /**
   * Legacy ViewModel.
   * Used only when the refactor flag is OFF.
   */
  private val legacyViewModel: TimeTrackingViewModel by lazy { TimeTrackingViewModel.instance(requireActivity()) }

  /**
   * Read on first access and then cached, so this fragment instance keeps one path even if the
   * flag changes later.
   */
  private val isRefactorEnabled: Boolean by lazy {
    WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR_PHASE_1.isActive()
  }

  private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

  /**
   * Pairs the ID array with the label array by position; zip stops at the shorter array, so the
   * two must stay the same length and order.
   */
  private val usTimezones: List<TimeZoneWithID> by lazy {
    val longNamesOfTheTimeZones = resources.getStringArray(R.array.timezones_values)
    val readableNamesOfTheTimeZones = resources.getStringArray(R.array.timezones_labels)
    longNamesOfTheTimeZones.zip(readableNamesOfTheTimeZones).map { (timeZoneID, timeZoneLabel) ->
      TimeZoneWithID(timeZoneID, timeZoneLabel)
    }
  }

  /**
   * Resolved once, on first use in hideTopBars; it is null for non-contractors, so only
   * contractors get the manifest host hidden.
   */
  private val manifestTopBarHost: ManifestTimeTopBarHost? by lazy {
    val isContractor = if (isRefactorEnabled) {
      viewModel.isContractor()
    } else {
      legacyViewModel.isContractor()
    }
    if (isContractor) {
      ManifestTimeTopBarHost(TimeTopBarHostViewModel.instance(requireActivity()))
    } else {
      null
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hideTopBars()

    timeTrackingCatalog.viewPageTimeTrackingSettingsLandingTimeTracking()

    configViews(view)
    configObservable()
  }

  /**
   * Stays null until the device zone matches a list entry or the user picks an item; typing free
   * text into the field never sets it.
   */
  private var timeZoneSelection: String? = null

  private fun configViews(view: View) {
    viewBinding = FragmentTimeTrackingOnboardingBinding.bind(view)

    viewBinding.actvTimezone.setAdapter(usTimezones.toArrayAdapter(requireContext()))

    val currentTimeZone = TimeZone.getDefault()
    // The apply block runs only when an entry's id equals the default zone's ID, which prefills
    // both the text and the selection.
    val selectedTimeZone = usTimezones.firstOrNull { it.id == currentTimeZone.id }?.apply {
      // Passing false sets the text without filtering, so the dropdown still offers every zone.
      viewBinding.actvTimezone.setText(label, false)
      timeZoneSelection = currentTimeZone.id
    }

    viewBinding.actvTimezone.setOnItemClickListener { adapterView, _, i, _ ->
      val selectedItem: TimeZoneWithID? = adapterView?.adapter?.getItem(i) as? TimeZoneWithID
      selectedItem?.let {
        timeZoneSelection = it.id
      }
    }

    viewBinding.btnGetStarted.setOnClickListener(::onGetStartedButtonClicked)
  }

  private fun onGetStartedButtonClicked(view: View) {
    timeTrackingCatalog.tapButtonSaveTimeTrackingSettingsLandingTimeTracking()

    if (isRefactorEnabled) {
      viewModel.setTrackerTimezone(timeZoneSelection)
    } else {
      // Legacy: directly call legacyViewModel
      val id = legacyViewModel.trackerSettings.value?.trackerID
      val selection = timeZoneSelection
      (if (id != null && selection != null) legacyViewModel.saveTrackerSettings(id, selection) else null) ?: run {
        viewBinding.infvErrorMessage.show(message = "Please choose a valid timezone from the dropdown menu")
      }
    }
  }

  private fun configObservable() {
    if (isRefactorEnabled) {
      // ── Refactored path: observe TimeTrackingOnboardingViewModel ──
      viewLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view drops below STARTED and restarts on the next start, so no
        // UI updates run while the fragment is stopped.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          viewModel.uiState.collect { uiState ->
            handleUiState(uiState)
          }
        }
      }
    } else {
      // ── Legacy path: direct observe with if-else ──
      legacyViewModel.error.observe(viewLifecycleOwner) { err ->
        if (err != null) {
          viewBinding.infvErrorMessage.show(message = err.message)
        } else {
          viewBinding.infvErrorMessage.hide()
        }
      }
      // Disabling the button while a request is pending blocks repeated saves.
      legacyViewModel.isRequestPending.observe(viewLifecycleOwner) { isRequestPending ->
        viewBinding.btnGetStarted.isEnabled = !isRequestPending
      }
      // Each emission triggers navigation; TAG is passed as the expected origin destination.
      legacyViewModel.onTrackerSettingsSaved.observe(viewLifecycleOwner) {
        findNavController().navigateSafely(R.id.onboardingToClocking, fromDest = TAG)
      }
    }
  }

  /**
   * Loading disables the button and Error enables it again, so a failed save can be retried;
   * success leaves the button as it is and only navigates.
   */
  internal fun handleUiState(uiState: TimeTrackingOnboardingUIState) {
    Log.d(TAG, "handleUiState called with state: $uiState")

    when (uiState) {
      is TimeTrackingOnboardingUIState.Initial -> {
        viewBinding.btnGetStarted.isEnabled = true
        viewBinding.infvErrorMessage.hide()
      }

      is TimeTrackingOnboardingUIState.Loading -> {
        viewBinding.btnGetStarted.isEnabled = false
        viewBinding.infvErrorMessage.hide()
      }

      is TimeTrackingOnboardingUIState.OnboardingSuccess -> {
        findNavController().navigateSafely(R.id.onboardingToClocking, fromDest = TAG)
      }

      is TimeTrackingOnboardingUIState.Error -> {
        viewBinding.btnGetStarted.isEnabled = true
        viewBinding.infvErrorMessage.show(
          message = uiState.throwable.message
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Hiding runs again on every resume, not only after the view is created.
    hideTopBars()
  }

  private fun hideTopBars() {
    val toolbar = gustoToolbar()
    if (toolbar != null) {
      toolbar.gone()
    }
    // Does nothing when the host is null, that is for non-contractors.
    manifestTopBarHost?.setVisible(false)
  }

  public companion object {

    public const val NAV_ARG_TRACKER_ID: String = "trackerId"

    /**
     * Used both as the log tag and as the origin passed to navigateSafely.
     */
    private const val TAG = "TimeTrackingOnboardingFragment"
  }
}
