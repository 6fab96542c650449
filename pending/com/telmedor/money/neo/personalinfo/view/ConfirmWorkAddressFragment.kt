package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmWorkAddressFragment : Hilt_ConfirmWorkAddressFragment(), GustoToolbarDelegate {
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    private var goBackWhenFinished = false

    private var showBanner by mutableStateOf(false)

    private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // A missing argument defaults to false, which means the forward onboarding flow.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val info = viewModel.neoPersonalInfoDetails.observeAsState().value
            var address = info?.employee?.workAddress?.formattedAddress(scrubLineTwo = true)
            val icon: Int
            // Working from home with a null or empty work address shows the work-from-home text
            // and icon instead of a blank address.
            if (info?.employee?.isWorkingFromHome() == true && address.isNullOrEmpty()) {
                address = stringResource(id = R.string.neo_info_work_address_wfh)
                icon = R.drawable.ic_work_from_home
            } else {
                address = address.orEmpty()
                icon = R.drawable.ic_map_kale
            }
            val residentialState = info?.employee?.address?.state.orEmpty()
            // A missing work-address state falls back to the residential state, so only a known,
            // differing work state shows the banner.
            val workState = info?.employee?.workAddress?.state ?: residentialState
            showBanner = residentialState != workState
            if (showBanner) {
                // The config is only assigned when the banner shows, and is never cleared here;
                // showBanner alone decides whether it is displayed.
                bannerConfig = AlertBannerConfiguration(
                    WorkmateAlertBannerStyle.WARNING,
                    title = stringResource(id = R.string.neo_info_living_working_different_states_title),
                    message = stringResource(id = R.string.neo_info_living_working_different_states_description)
                )
            }

            ConfirmWorkAddressScreen(bannerConfig, showBanner, icon, address) {
                // Navigate depends on entry point
                navigate()
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the activity is not a PersonalInfoErrorHandler, errors are dropped.
        viewModel.error.observe(viewLifecycleOwner) { exception ->
            (activity as? PersonalInfoErrorHandler)?.handleGenericError(exception)
        }
    }

    private fun navigate() {
        if (goBackWhenFinished) {
            // Returns to the review screen and keeps it on the back stack (inclusive = false).
            findNavController().popBackStack(R.id.personalInfoReview, false)
        } else {
            viewModel.analytics.tapButtonContinueWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup()
            findNavController().navigateSafely(R.id.actionWorkAddress_to_emergencyContact, fromDest = TAG)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the background.
        viewModel.analytics.viewPageWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup()
    }

    override fun onPause() {
        super.onPause()
        // Hides the banner on pause; it is recomputed the next time the content composes.
        showBanner = false
    }

    companion object {
        private const val TAG = "ConfirmWorkAddressFragment"
    }

}
