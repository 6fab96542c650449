/*
 * Shows the first screen of debit onboarding. Composition starts the disclosure fetch, draws the
 * spending landing screen once that data completes, and shows the error view if it fails. A
 * separate coroutine collects spending onboarding details, passes loaded details to the debit view
 * model, and hides or shows the same error view. Retry re-requests both sources. Continue moves to
 * the plain terms destination, and FAQ opens an authenticated web view.
 */
package com.telmedor.money.debit.onboarding.view

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.authwebview.FAQEntryPoint
import com.telmedor.android.authwebview.FAQWebViewHelper
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.banking.onboarding.spending.view.landing.SpendingOnboardingLandingScreen
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDebitNativeOnboardLandingBinding
import com.telmedor.money.debit.onboarding.vm.GustoDebitOnboardingViewModel
import com.telmedor.money.banking.onboarding.common.vm.BankingProductDisclosuresViewModel
import com.telmedor.money.banking.onboarding.spending.vm.SpendingOnboardingViewModel
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.toolbar.ToolbarStyle
import kotlinx.coroutines.launch

/**
 * Fragment for the landing page as the start of debit onboarding
 */
class GustoDebitOnboardLandingFragment : Fragment(R.layout.fragment_debit_native_onboard_landing) {

    /**
     * Lazy, so the activity is only required on first access, which happens after the fragment is
     * attached.
     */
    internal val viewModel: GustoDebitOnboardingViewModel by lazy {
        GustoDebitOnboardingViewModel.instance(requireActivity())
    }

    internal val onboardingViewModel: SpendingOnboardingViewModel by lazy {
        SpendingOnboardingViewModel.instance(requireActivity())
    }

    internal val disclosuresViewModel: BankingProductDisclosuresViewModel by lazy {
        BankingProductDisclosuresViewModel.instance(requireActivity())
    }

    /**
     * The host activity must implement DebitOnboardDataProvider, or this cast throws on first use.
     * It supplies the entry point passed to the landing screen.
     */
    private val dataProvider: DebitOnboardDataProvider by lazy {
        requireActivity() as DebitOnboardDataProvider
    }

    /**
     * Registered as a field initializer, so the launcher exists before any click handler in the
     * composed screen can use it.
     */
    private val faqLauncher =
        registerForActivityCallbacks(AuthenticatedWebviewActivity::class.java)

    internal lateinit var viewBinding: FragmentDebitNativeOnboardLandingBinding

    /**
     * Called before [onResume] and is where you would set observables
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector body waits in repeatOnLifecycle until the view lifecycle reaches STARTED,
        // which comes after this method returns. By then viewBinding below has been assigned.
        setObservers()
        viewBinding = FragmentDebitNativeOnboardLandingBinding.bind(view)

        // The error view starts hidden. It is shown only when disclosures end in Error or details
        // arrive as Empty with an error.
        viewBinding.evError.gone()
        // Retry re-requests onboarding details and disclosure data, and the collector hides the
        // error view again once Fetching or UI arrives.
        viewBinding.evError.retryCallback = {
            onboardingViewModel.fetchOnboardingDetails()
            viewLifecycleOwner.lifecycleScope.launch {
                disclosuresViewModel.getDisclosureData()
            }
        }

        viewBinding.cvScreenContent.setContent {
            // Starts the disclosure request from inside the composition, so the landing screen
            // itself triggers the first load.
            LaunchedOnce {
                disclosuresViewModel.getDisclosureData()
            }
            val disclosureResult = disclosuresViewModel.disclosuresResult.value
            // Complete draws the screen and Error reveals the error view. Any other result leaves
            // the compose area blank.
            when (disclosureResult) {
                is RepoResult.Complete -> {
                    // If Complete carries null data, return@setContent exits the content block and
                    // nothing is drawn.
                    SpendingOnboardingLandingScreen(
                        viewModel = onboardingViewModel,
                        disclosuresUI = disclosureResult.data ?: return@setContent,
                        entryPoint = dataProvider.entryPoint,
                        onContinuePressed = {
                            viewModel.analytics.pageTapGetStarted()
                            findNavController().navigateSafely(
                                R.id.action_fragmentLandingPage_to_fragmentPlainTerms,
                                fromDest = TAG,
                            )
                        },
                        onFAQClicked = {
                            faqLauncher.launch(
                                requireActivity(),
                                FAQWebViewHelper.createAuthWebViewParams(FAQEntryPoint.DEBIT),
                            )
                        },
                    )
                }

                is RepoResult.Error -> {
                    // Nothing in this branch hides the view again. It goes away only when the
                    // details collector sees Fetching or UI.
                    viewBinding.evError.show()
                }

                else -> {}
            }
        }

        // gustoToolbar() may return null, and then the toolbar setup is skipped. Otherwise
        // progress is hidden and close replaces back, since this is the first onboarding step.
        gustoToolbar()?.apply {
            setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
            showBack(false)
            showClose(true)
        }
    }

    /**
     * Called when the fragment become shown in the class on the foreground. Used to trigger analytics
     */
    override fun onResume() {
        super.onResume()

        // Fires on every resume, including a return from the FAQ web view or from later onboarding
        // steps.
        viewModel.analytics.pageViewLanding()

        gustoToolbar()?.applyStyle(ToolbarStyle.DINO_KALE)
    }

    /**
     * Sets observers for the onboarding details flow
     */
    private fun setObservers() = lifecycleScope.launch {
        // Collection stops below STARTED and restarts on the next start, so the latest details are
        // applied again after the screen returns.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            onboardingViewModel.onboardingDetails.collect {
                when {
                    it is SpendingOnboardingDetails.UI -> {
                        viewModel.applyDetails(it)
                        viewBinding.evError.gone()
                    }
                    it is SpendingOnboardingDetails.Fetching -> {
                        viewBinding.evError.gone()
                    }
                    // An Empty value with no error matches no branch and leaves the error view as
                    // it was.
                    it is SpendingOnboardingDetails.Empty && it.error != null -> {
                        viewBinding.evError.show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed as fromDest to navigateSafely for the continue action.
         */
        private const val TAG = "GustoDebitOnboardLandingFragment"
    }
}
