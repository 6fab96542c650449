/*
 * Shows the occupation step of personal-info onboarding as Compose content inside a fragment,
 * sharing an activity-scoped view model with the other steps. Three observers can move the user on
 * to the home address step: a skip flag, a navigation event raised after continue, and personal
 * details that are a review onboarding or have no company name. Details that pass that check
 * trigger a fetch of occupation categories instead. The Compose content renders the screen state
 * and hands category taps and continue clicks back to the view model, and each resume reports a
 * screen view and sets up the toolbar.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.neo.R
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.personalinfo.vm.OccupationScreenState
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectOccupationFragment :
    Hilt_SelectOccupationFragment(R.layout.fragment_compose_container) {

    companion object {
        /**
         * Passed as fromDest so navigateSafely is told which screen the navigation starts from.
         */
        private val TAG = SelectOccupationFragment::class.java.simpleName
    }

    /**
     * Scoped to the host activity, so this fragment reads the same details and occupation state as
     * the other personal-info steps.
     */
    private val viewModel: PersonalInfoViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ── Navigation observers ─────────
        viewModel.shouldSkipOccupation.observe(viewLifecycleOwner) { shouldSkip ->
            if (shouldSkip) navigate()
        }

        // Any emission navigates; the emitted value is not read.
        viewModel.navigateFromOccupation.observe(viewLifecycleOwner) {
            navigate()
        }

        // Fetch occupations for a non-review onboarding with a company; otherwise skip ahead
        viewModel.neoPersonalInfoDetails.observe(viewLifecycleOwner) { details ->
            if (
                details.onboardingType == OnboardingType.REVIEW ||
                details.companyName.isEmpty()
            ) {
                // Returning here skips the category fetch for a screen being left; for example a
                // REVIEW onboarding with a company name, or any type with an empty company name,
                // navigates straight on.
                navigate()
                return@observe
            }
            // Runs on every details emission that passes the check above, not just the first.
            viewModel.fetchOccupationCategories()
        }

        view.findViewById<ComposeView>(R.id.compose_view)?.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Loading is the starting value, so the loading layout shows before the view model
                // has published any state.
                val screenState by viewModel.occupationScreenState.observeAsState(
                    OccupationScreenState.Loading
                )
                // Null until details are published; orEmpty below then shows an empty company
                // name.
                val personalInfo by viewModel.neoPersonalInfoDetails.observeAsState()

                GustoTheme {
                    when (val currentState = screenState) {

                        // ── Loading ───────────────────────────────────────
                        is OccupationScreenState.Loading -> {
                            // Callbacks are no-ops, so taps during loading change nothing.
                            RoleSelectionScreen(
                                state = RoleSelectionScreenState(
                                    companyName = personalInfo?.companyName.orEmpty(),
                                    availableCategories = emptyList(),
                                    selectedCategory = null,
                                    showError = false,
                                    isLoading = true
                                ),
                                onCategorySelected = { },
                                onContinueClicked = { }
                            )
                        }

                        // ── Loaded ────────────────────────────────────────
                        is OccupationScreenState.Success -> {
                            // selectedCategory is null when selectedCode matches no category code,
                            // which leaves nothing selected.
                            RoleSelectionScreen(
                                state = RoleSelectionScreenState(
                                    companyName = personalInfo?.companyName.orEmpty(),
                                    availableCategories = currentState.categories,
                                    selectedCategory = currentState.categories
                                        .find { it.code == currentState.selectedCode },
                                    showError = currentState.showError,
                                    isLoading = false
                                ),
                                onCategorySelected = { category ->
                                    viewModel.setSelectedOccupationCode(category.code)
                                },
                                onContinueClicked = {
                                    viewModel.onOccupationContinueClicked()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared by the skip, continue and details paths, so all leave through the same action.
     */
    private fun navigate() {
        findNavController().navigateSafely(
            R.id.actionOccupation_to_homeAddress,
            fromDest = TAG
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including returning from the background, so the view may be
        // reported more than once.
        viewModel.onOccupationScreenViewed()
        gustoToolbar()?.apply {
            title = getString(R.string.neo_info_personal_info)
            showClose(true)
            showBack(true)
            setProgressStyle(GustoToolbarProgressStyle.CENTER_RED)
        }
    }
}
