/*
 * Shows a geofencing onboarding screen with two lists of location-use terms, a title that includes
 * the company name, and a share-location button. A feature flag picks one of two paths. When it is
 * on, the screen collects uiState from the Hilt view model and takes the company name from nav
 * args. When it is off, the screen observes LiveData on a legacy view model obtained from the
 * activity and reads the name from its tracker settings. Tapping the button asks for fine location
 * through a helper, and its callback enables geofencing on the chosen view model; success on
 * either path navigates to clocking.
 */
package com.telmedor.money.timetracking.onboarding.view

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmedor.android.tools.checkAndRequestForPermissions
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.databinding.FragmentGeofencingOnboardingBinding
import com.telmedor.money.timetracking.onboarding.model.GeofencingOnboardingUIState
import com.telmedor.money.timetracking.onboarding.model.GeolocationTerm
import com.telmedor.money.timetracking.onboarding.vm.GeofencingOnboardingViewModel
import com.telmedor.money.timetracking.toolbar.ManifestTimeTopBarHost
import com.telmedor.money.timetracking.toolbar.TimeTopBarHostViewModel
import com.telmedor.money.timetracking.ui.views.ChecklistRowView
import com.telmedor.money.timetracking.vm.TimeTrackingViewModel
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GeofencingOnboardingFragment : Hilt_GeofencingOnboardingFragment(R.layout.fragment_geofencing_onboarding) {
    private val viewModel: GeofencingOnboardingViewModel by viewModels()

    /** Used when the time tracking refactor flag is off. */
    private val legacyViewModel: TimeTrackingViewModel by lazy {
        val activity = requireActivity()
        TimeTrackingViewModel.instance(activity)
    }

    /**
     * The flag is read once per fragment instance, so every branch in this fragment sees the same
     * value for its whole lifetime.
     */
    private val isRefactorEnabled: Boolean by lazy {
        WalletFeatureFlags.FLAG_TIME_TRACKING_REFACTOR_PHASE_1.isActive()
    }

    private val args by navArgs<GeofencingOnboardingFragmentArgs>()
    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    /**
     * Null for non-contractors, which makes hideTopBars skip the manifest bar. It is first
     * evaluated by the hideTopBars call in onViewCreated.
     */
    private val manifestTopBarHost: ManifestTimeTopBarHost? by lazy {
        val isContractor = if (isRefactorEnabled) viewModel.isContractor() else legacyViewModel.isContractor()
        if (isContractor) {
            val topBarViewModel = TimeTopBarHostViewModel.instance(requireActivity())
            ManifestTimeTopBarHost(topBarViewModel)
        } else null
    }

    private lateinit var viewBinding: FragmentGeofencingOnboardingBinding

    /**
     * One view type is shared by both adapters; only the item lists differ.
     */
    private val geolocationTermViewType = GustoListItemViewType<GeolocationTerm>(
        buildView = { context, _ -> ChecklistRowView(context) },
        bindView = { view, item, _, _ ->
            (view as? ChecklistRowView)?.apply {
                // willUse picks the icon: true gives a green check and false gives a red X.
                setIcon(if (item.willUse) R.drawable.ic_green_check else R.drawable.ic_red_x)
                setText(item.description)
            }
        }
    )
    private val useYourLocationAdapter = GustoListAdapter(geolocationTermViewType)
    private val wontUseYourLocationAdapter = GustoListAdapter(geolocationTermViewType)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTopBars()
        timeTrackingCatalog.viewPageTimeTrackingSettingsGeofencingTimeTracking()
        configViews(view)
        configObservable()
    }

    private fun configViews(view: View) {
        // This must run before configObservable, because the observers and handleUiState all write
        // to viewBinding.
        viewBinding = FragmentGeofencingOnboardingBinding.bind(view)
        viewBinding.rvHowWeUseYourLocation.apply {
            adapter = useYourLocationAdapter
            layoutManager = GustoLayoutManager(requireContext())
            // The two filters split the terms on willUse, so each GeolocationTerm entry lands in
            // exactly one of the two lists.
            useYourLocationAdapter.setItems(GeolocationTerm.entries.filter { it.willUse })
        }
        viewBinding.rvWhatWeWontDo.apply {
            adapter = wontUseYourLocationAdapter
            layoutManager = GustoLayoutManager(requireContext())
            wontUseYourLocationAdapter.setItems(GeolocationTerm.entries.filter { !it.willUse })
        }
        // On the legacy path the name is read once, here; settings that arrive later do not update
        // the title.
        viewBinding.tvShareLocationTitle.text = getString(R.string.share_location_title, getCompanyName())
        viewBinding.btnShareLocation.setOnClickListener(this::onShareLocationButtonClicked)
    }

    private fun configObservable() {
        if (isRefactorEnabled) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and relaunched when it
                // is started again, so the UI is not updated while stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { handleUiState(it) }
                }
            }
        } else {
            legacyViewModel.error.observe(viewLifecycleOwner) {
                // A null error hides the message view, so clearing the error also clears the
                // banner.
                if (it != null) viewBinding.infvErrorMessage.show(message = it.message)
                else viewBinding.infvErrorMessage.hide()
            }
            legacyViewModel.isRequestPending.observe(viewLifecycleOwner) {
                // The button stays disabled while a save is pending, which blocks repeat
                // submissions.
                viewBinding.btnShareLocation.isEnabled = !it
            }
            legacyViewModel.onGeofencingSettingsSaved.observe(viewLifecycleOwner) {
                // Each emission triggers navigation; fromDest = TAG is passed to navigateSafely
                // along with the action.
                findNavController().navigateSafely(R.id.geofencingOnboardingToClocking, fromDest = TAG)
            }
        }
    }

    private fun onShareLocationButtonClicked(view: View) {
        timeTrackingCatalog.tapButtonShareLocationTimeTrackingSettingsGeofencingTimeTracking()
        // Enabling geofencing happens inside the callback given to the permission helper, not
        // directly after this call.
        requireActivity().checkAndRequestForPermissions(
            permissions = listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode = PERMISSIONS_GEOFENCING_LOCATION,
            callback = {
                if (isRefactorEnabled) {
                    viewModel.setGeofencingEnabled(true)
                } else {
                    // If tracker settings have not loaded, no tracker UUID is available, and the
                    // fallback value is passed instead.
                    val trackerUUID = legacyViewModel.trackerSettings.value?.trackerUUID ?: ""
                    legacyViewModel.setGeofencingEnabledForTracker(trackerUUID, true)
                }
            }
        )
    }

    private fun getCompanyName(): String {
        val companyName = if (isRefactorEnabled) args.companyName
        else legacyViewModel.trackerSettings.value?.companyName
        // For example, if args.companyName is null (flag on) or trackerSettings has no value yet
        // (flag off), the title uses the default_company_name string.
        return companyName ?: resources.getString(R.string.default_company_name)
    }

    private fun handleUiState(uiState: GeofencingOnboardingUIState) {
        Log.d(TAG, "handleUiState called with state: $uiState")
        // Loading disables the button and Error re-enables it, mirroring isRequestPending on the
        // legacy path. Success only navigates and leaves the button as it is.
        when (uiState) {
            is GeofencingOnboardingUIState.Initial -> {
                viewBinding.btnShareLocation.isEnabled = true
                viewBinding.infvErrorMessage.hide()
            }
            is GeofencingOnboardingUIState.Loading -> {
                viewBinding.btnShareLocation.isEnabled = false
                viewBinding.infvErrorMessage.hide()
            }
            is GeofencingOnboardingUIState.OnboardingSuccess -> {
                findNavController().navigateSafely(R.id.geofencingOnboardingToClocking, fromDest = TAG)
            }
            is GeofencingOnboardingUIState.Error -> {
                viewBinding.btnShareLocation.isEnabled = true
                viewBinding.infvErrorMessage.show(message = uiState.throwable.message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding again on each resume, not only when the view is created, keeps the bars hidden
        // when the user comes back to this screen.
        hideTopBars()
    }

    private fun hideTopBars() {
        gustoToolbar()?.gone()
        manifestTopBarHost?.setVisible(false)
    }

    companion object {
        private const val TAG = "GeofencingOnboardingFragment"
        /**
         * This request code is passed along with the fine-location permission request in
         * onShareLocationButtonClicked.
         */
        const val PERMISSIONS_GEOFENCING_LOCATION = 99
        const val NAV_ARG_COMPANY_NAME: String = "companyName"
        const val NAV_ARG_TRACKER_UUID: String = "trackerUuid"
    }
}
