/*
 * Shows the onboarding screen where an employee confirms their work address, drawn with Compose
 * inside a fragment. The fragment reads employee details from the activity-scoped
 * PersonalInfoViewModel during composition. From them it works out either the formatted work
 * address or a work-from-home label with a matching icon, plus a warning banner when the home and
 * work states differ. It passes these values to a stateless screen composable. Pressing Confirm
 * calls back into the fragment, which either pops back to the review screen or logs analytics and
 * moves on to the emergency-contact step.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBanner
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmWorkAddressFragment : Hilt_ConfirmWorkAddressFragment(), GustoToolbarDelegate {
    /**
     * Scoped to the activity, so this fragment shares one PersonalInfoViewModel instance with the
     * activity's other fragments and sees details they already loaded.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    /**
     * Set from the fragment arguments in onCreateView and read only by navigate to choose between
     * returning to review and moving forward.
     */
    private var goBackWhenFinished = false

    /**
     * Held in Compose snapshot state, so writes from onPause invalidate the composition that reads
     * it.
     */
    private var showBanner by mutableStateOf(false)

    /**
     * Stays null until the states first differ and nothing shown resets it, so from then on the
     * banner slot stays in the layout and only its visibility changes.
     */
    private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // If the arguments or the key are missing, this defaults to false, which selects the
        // forward onboarding path.
        goBackWhenFinished = arguments?.getBoolean("goBackWhenFinish") ?: false
        // Disposes the composition when the fragment's view lifecycle is destroyed rather than
        // when the view detaches from the window.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // observeAsState yields null until the LiveData has a value, so every value derived
            // below must tolerate a null info.
            val info = viewModel.neoPersonalInfoDetails.observeAsState().value
            // Copies the work address with street2 set to null before formatting, so the second
            // street line is never shown.
            var address = info?.employee?.workAddress?.copy(street2 = null)?.formattedAddress()
            val icon: Int
            // The work-from-home label replaces only a null or empty address; a remote employee
            // who still has a formatted work address sees that address and the map icon.
            if (info?.employee?.isWorkingFromHome == true && address.isNullOrEmpty()) {
                address = stringResource(id = R.string.neo_info_work_address_wfh)
                icon = R.drawable.ic_work_from_home
            } else {
                address = address.orEmpty()
                icon = R.drawable.ic_map_kale
            }
            val residentialState = info?.employee?.address?.state.orEmpty()
            // Falls back to the residential state when no work state exists. For example, home
            // "CA" with no work state gives "CA" vs "CA", so no banner; no home state with work
            // "NY" gives "" vs "NY", so a banner; null info gives "" vs "", so no banner.
            val workState = info?.employee?.workAddress?.state ?: residentialState
            showBanner = residentialState != workState
            if (showBanner) {
                // Built during composition because stringResource can only be called there; it is
                // rebuilt on each recomposition in which the states differ.
                bannerConfig = AlertBannerConfiguration(
                    WorkmateAlertBannerStyle.WARNING,
                    title = stringResource(id = R.string.neo_info_living_working_different_states_title),
                    description = stringResource(id = R.string.neo_info_living_working_different_states_description)
                )
            }

            // The trailing lambda is onContinueClick, which the Confirm button invokes.
            ConfirmWorkAddressScreen(bannerConfig, showBanner, icon, address) {
                // Navigate depends on entry point
                navigate()
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner so the observer goes away with the view; if the
        // activity does not implement PersonalInfoErrorHandler, errors are ignored here.
        viewModel.error.observe(viewLifecycleOwner) { exception ->
            (activity as? PersonalInfoErrorHandler)?.handleGenericError(exception)
        }
    }

    private fun navigate() {
        if (goBackWhenFinished) {
            // inclusive is false, so personalInfoReview stays on the back stack and becomes the
            // visible destination.
            findNavController().popBackStack(R.id.personalInfoReview, false)
        } else {
            // The continue event is logged only on the forward onboarding path, not when returning
            // to review.
            viewModel.analytics.tapButtonContinueWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup()
            findNavController().navigateSafely(R.id.actionWorkAddress_to_emergencyContact, fromDest = TAG)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when the user returns from the background or navigates
        // back to this screen.
        viewModel.analytics.viewPageWorkAddressConfirmationEmployeeOnboardingPersonalInformationSetup()
    }

    override fun onPause() {
        super.onPause()
        // Clears the banner flag when the fragment leaves the foreground; the content block
        // recomputes it from the data on its next composition.
        showBanner = false
    }

    companion object {
        private const val TAG = "ConfirmWorkAddressFragment"
    }

}

/**
 * Takes only precomputed values and a click callback. The warning banner is composed only when
 * bannerConfig is non-null, and showBanner just animates its visibility. The content's top padding
 * shrinks when the banner slot is present.
 */
@Composable
private fun ConfirmWorkAddressScreen(
    bannerConfig: AlertBannerConfiguration?,
    showBanner: Boolean,
    @DrawableRes mapIconResource: Int,
    workLocationDisplay: String,
    onContinueClick: () -> Unit,
) {
    GustoTheme {
        ScrollingColumnWithBottomIndicator(
            modifier = Modifier.background(neutral0),
            scrollContent = {
                if (bannerConfig != null) {
                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = Modifier
                            .background(neutral0)
                            .padding(mediumPadding()),
                        visible = showBanner,
                        style = bannerConfig.style,
                        title = bannerConfig.title,
                        description = bannerConfig.description,
                        action = bannerConfig.action,
                    )
                }
                val topPadding = if (bannerConfig != null) xSmallPadding() else xLargePadding()
                Column(
                    modifier = Modifier
                        .padding(top = topPadding)
                        .padding(horizontal = largePadding())
                        .semantics {
                            // Groups the column's children so accessibility services traverse them
                            // together as one unit.
                            this.isTraversalGroup = true
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Header
                    Text(
                        text = stringResource(R.string.neo_info_confirm_work_address),
                        modifier = Modifier
                            .semantics {
                                // Marks the title as a heading so screen readers can jump to it.
                                this.heading()
                            },
                        style = workmateTypography.androidTypography.h3.withColor(neutral1900),
                    )

                    // This informational note is always shown, whatever the home and work states
                    // are.
                    WorkmateAlertBanner(modifier = Modifier.padding(top = mediumPadding()), style = WorkmateAlertBannerStyle.INFO, description = stringResource(R.string.neo_info_work_address_note))

                    // Description
                    Text(
                        text = stringResource(R.string.neo_info_confirm_work_address_details),
                        modifier = Modifier.padding(top = largePadding(), bottom = mediumPadding()),
                        style = workmateTypography.body.withColor(neutral1400),
                    )

                    // Address
                    Row(
                        modifier = Modifier.padding(vertical = xxSmallPadding()),
                        horizontalArrangement = Arrangement.spacedBy(largePadding()),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Has no content description because the icon is decorative and the
                        // address text beside it carries the meaning.
                        Image(
                            painter = painterResource(mapIconResource),
                            contentDescription = null,
                        )

                        Text(
                            text = workLocationDisplay,
                            style = workmateTypography.headline.withColor(neutral1900),
                        )
                    }
                }
            },
            pinnedContent = {
                FilledButton(
                    modifier = Modifier
                        .padding(mediumPadding())
                        .height(dimensionResource(R.dimen.neo_button_height)),
                    text = stringResource(id = R.string.common_confirm),
                    onClick = { onContinueClick() },
                )
            },
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ConfirmWorkAddressScreenPreview_NoAlert() {
    // Previews the layout without a banner slot, which uses the larger top padding.
    ConfirmWorkAddressScreen(
        bannerConfig = null,
        showBanner = false,
        workLocationDisplay = "Some Address",
        mapIconResource = R.drawable.ic_work_from_home,
        onContinueClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ConfirmWorkAddressScreenPreview_WithAlert() {
    val configuration = AlertBannerConfiguration(
        style = WorkmateAlertBannerStyle.WARNING,
        title = stringResource(R.string.neo_info_living_working_different_states_title),
        description = stringResource(R.string.neo_info_living_working_different_states_description),
    )
    // Previews the layout with the warning banner present and visible, using the same strings the
    // fragment builds.
    ConfirmWorkAddressScreen(
        bannerConfig = configuration,
        showBanner = true,
        workLocationDisplay = "Some Address",
        mapIconResource = R.drawable.ic_work_from_home,
        onContinueClick = {},
    )
}
