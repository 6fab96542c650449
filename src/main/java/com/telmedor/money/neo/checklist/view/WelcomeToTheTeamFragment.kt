/*
 * Shows the employee welcome note, where the user reads the terms and taps a button to accept
 * them. The tap marks the button as loading and asks the view model to accept the terms. LiveData
 * observers then either show an error banner, which Compose draws from two state fields, or
 * navigate on once the terms are accepted. The view binding exists only between onViewCreated and
 * onDestroyView, and the observers use viewLifecycleOwner, so they stop with the view. onResume
 * and onPause switch the toolbar's menu options on and off.
 */
package com.telmedor.money.neo.checklist.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.vm.OnboardingChecklistViewModel
import com.telmedor.money.neo.databinding.FragmentWelcomeToTheTeamBinding
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle

class WelcomeToTheTeamFragment : Fragment(R.layout.fragment_welcome_to_the_team) {
    private var _viewBinding: FragmentWelcomeToTheTeamBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val viewBinding get() = _viewBinding ?: throw IllegalStateException("viewBinding is not initialized")

    /**
     * Built on first use, which must come after the fragment is attached, because requireActivity
     * throws before that.
     */
    private val viewModel: OnboardingChecklistViewModel by lazy {
        OnboardingChecklistViewModel.instance(requireActivity())
    }

    // Controls visibility of the alert banner.
    // While bannerConfig is null no banner is shown.
    private var showBanner: Boolean by mutableStateOf(false)
    /**
     * Both fields are backed by mutableStateOf, so when an observer assigns them the banner
     * content redraws.
     */
    private var bannerConfig: AlertBannerConfiguration? by mutableStateOf(null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the user returns to this screen from the
        // back stack.
        viewModel.fetchOnboardingChapters()

        _viewBinding = FragmentWelcomeToTheTeamBinding.bind(view)
        // Without LinkMovementMethod, links in the terms text would show but could not be tapped.
        viewBinding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvTerms.text = if (WalletFeatureFlags.FLAG_UPDATE_TOS_2024.isActive()) {
            getText(R.string_2.neo_invite_terms_2024)
        } else {
            getText(R.string_2.neo_invite_terms_2023)
        }
        viewBinding.btnGetStarted.setOnClickListener {
            viewModel.sendAnalyticEvent(NEOAnalytics::tapButtonGetStartedWelcomeNoteEmployeeOnboarding)
            // Loading stays on after a success, because the screen navigates away; only the error
            // observer turns it off.
            viewBinding.btnGetStarted.loading = true
            viewModel.acceptTerms()
        }
        // Create and set mutable state banner
        viewBinding.cvTeamWelcomeAlertBanner.setContent {
            GustoTheme {
                // Draws nothing until the first error sets a config. A later error replaces it.
                bannerConfig?.let { config ->
                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = Modifier
                            .background(neutral0)
                            .padding(mediumPadding()),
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

        // getFont may return null, and then the layout's default typeface stays.
        ResourcesCompat.getFont(requireContext(), R.font.carando_script_regular)?.let {
            viewBinding.tvCompanyName.typeface = it
        }

        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun setObservers() {
        // A null error leaves bannerConfig as it is but sets showBanner to false. The banner then
        // animates out with its last content instead of vanishing.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                viewBinding.btnGetStarted.loading = false
                bannerConfig = AlertBannerConfiguration(
                    style = WorkmateAlertBannerStyle.ERROR,
                    title = getString(R.string_2.common_generic_error_title),
                    description = error.message
                )
                Log.notifyException(
                    error,
                    Log.Severity.ERROR,
                    "Something happened when accepting the employee terms"
                )
            }
            // For example, an error followed by null first shows the banner and then hides it.
            showBanner = error != null
        }

        viewModel.companyName.observe(viewLifecycleOwner) { companyName ->
            viewBinding.tvCompanyName.text = companyName
            viewBinding.tvWelcomeMessage.text = getString(R.string_2.welcome_company_note, companyName)
        }

        viewModel.isRequestPending.observe(viewLifecycleOwner) {
            (activity as? GustoActivity)?.showPennyLoader(it == true)
        }
        viewModel.isTermsAccepted.observe(viewLifecycleOwner) { accepted ->
            if (accepted) {
                // On the first acceptance, hasSeenEducationalModule is false, so the flag is set
                // and the wallet intro opens. On any later acceptance it is true, and the
                // checklist opens.
                val navigateToWallet = !AccountRepository.require().hasSeenEducationalModule
                if (navigateToWallet) {
                    // Marks the educational module as seen.
                    AccountRepository.require().setHasSeenEducationModule()
                }
                findNavController().navigateSafely(
                    resId = if (navigateToWallet) {
                        R.id.action_welcomeToTeam_to_nemoWelcomeToWalletFragment
                    } else {
                        R.id.action_welcomeToTeam_to_onboardingChecklist
                    },
                    fromDest = TAG
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not once per view.
        viewModel.sendAnalyticEvent(NEOAnalytics::viewPageWelcomeNoteEmployeeOnboarding)

        gustoToolbar()?.apply {
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            showBack(false)
            showClose(false)
            showIcon(false)
            showMenuOptions(true)
            showTitle(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the showMenuOptions(true) from onResume, so the next screen starts with the menu
        // options off.
        gustoToolbar()?.showMenuOptions(false)
    }

    companion object {
        private const val TAG = "WelcomeToTheTeamFragment"
    }
}
