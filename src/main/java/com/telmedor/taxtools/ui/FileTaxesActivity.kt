/*
 * Hosts the file-taxes screen: it renders FileTaxesContent with callbacks that start the filing,
 * debit onboarding, TurboTax and tax-documents flows, and it handles what those flows return. The
 * filing and debit onboarding results call getFileTaxState on the view model. The UI state flow
 * from that view model is observed in onCreate and can start filing on its own once spending
 * enrollment shows as ENROLLED. A view model flag gates that automatic launch and is marked just
 * before filing starts.
 */
package com.telmedor.taxtools.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import com.google.android.material.snackbar.Snackbar
import com.telmedor.android.lifecycle.DebitOnboardingArgs
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.april.view.AprilOnboardingActivity
import com.telmedor.april.view.AprilPages
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.product.status.model.GustoProductStatus
import com.telmedor.taxtools.R
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog
import com.telmedor.taxtools.vm.TaxToolsViewModel
import com.telmedor.taxtools.vm.TaxToolsViewModelFactory
import com.telmedor.turbotax.redirect.ui.TurboTaxRedirectActivity
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.snackbar.StatusSnackbarState

class FileTaxesActivity : AppCompatActivity() {
    companion object {
        /**
         * Read in onCreate as a boolean intent extra; when absent it defaults to false and is
         * passed to FileTaxesContent as fromAprilDeeplink.
         */
        const val KEY_APRIL_DEEPLINK = "KEY_APRIL_DEEPLINK"
        const val TAG = "FileTaxesActivity"
    }

    /**
     * Built by TaxToolsViewModelFactory and scoped to this activity, so the launcher callbacks,
     * the state observer and the Compose content all share one instance.
     */
    private val viewModel: TaxToolsViewModel by viewModels {
        TaxToolsViewModelFactory()
    }

    /**
     * Resolved lazily, on first access inside setContent during onCreate.
     */
    private val taxToolsCatalog by lazy { TaxToolsAndFilingCatalog.require() }

    /**
     * Launchers are fields, so they are created when the activity is constructed, before onCreate
     * runs.
     */
    private val turboTaxLauncher = registerForActivityCallbacks(TurboTaxRedirectActivity::class.java)

    private val taxDocumentsLauncher = WalletLaunchableFeature.TAX_DOCS.createLauncher(this)

    /**
     * Only the two error codes below map to a message; any other errorType shows no snackbar.
     */
    private val taxFilingLauncher =
        registerForActivityCallbacks(AprilOnboardingActivity::class.java) { errorType, _ ->
            // -10: error while starting filing, -11: error while exiting filing
            val errorTextRes = when (errorType) {
                -10 -> R.string.tax_tools_filing_error_starting_filing
                -11 -> R.string.tax_tools_filing_error_exiting_filing
                else -> null
            }

            // LENGTH_INDEFINITE keeps the error visible until the user dismisses it.
            errorTextRes?.let {
                showStatusSnackbar(
                    status = StatusSnackbarState.ERROR,
                    titleId = R.string.tax_tools_filing_error_title,
                    descriptionId = errorTextRes,
                    duration = Snackbar.LENGTH_INDEFINITE,
                )
            }

            // Refresh the file taxes state unless the filing flow was cancelled
            val returningFromFiling = errorType != Activity.RESULT_CANCELED
            // Example: RESULT_OK (-1) and -10 both differ from RESULT_CANCELED (0), so a failed
            // start still refreshes the state.
            if (returningFromFiling) {
                viewModel.getFileTaxState()
            }
        }

    /**
     * Result codes other than RESULT_OK and RESULT_CANCELED neither refresh the state nor mark
     * enrollment complete.
     */
    private val debitOnboardingLauncher =
        WalletLaunchableFeature.SPENDING_ONBOARDING.createLauncher(this) { errorInt, _ ->
            if (errorInt == Activity.RESULT_OK) {
                // Onboarding completed: mark the enrollment flow complete and refresh the file taxes state
                viewModel.markEnrollmentFlowComplete()
                viewModel.getFileTaxState()
            } else if (errorInt == RESULT_CANCELED) {
                // Even if the user cancelled the debit onboarding flow, refresh the file taxes state
                viewModel.getFileTaxState()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate, so the window is configured before any
        // content is attached.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Once the spending product status is ENROLLED and April should launch on enrollment, start filing directly.
        val uiStateFlow = viewModel.fileTaxesUiStateFlow
        // A LiveData observer tied to this activity gets states only while the activity is at
        // least started, and it is removed on destroy.
        uiStateFlow.asLiveData().observe(this) { uiState ->
            val isLoadedOk = uiState is RepoResult.Complete
            // Example: a Complete result whose spendingProductStatus is ENROLLED passes; a
            // non-Complete result, or any other status, does not.
            val enrolled = uiState is RepoResult.Complete && uiState.data.spendingProductStatus == GustoProductStatus.ENROLLED
            if (viewModel.shouldLaunchAprilOnEnrollment.value && isLoadedOk && enrolled) {
                // The flag is marked before launchFiling(), so the refresh after filing does not
                // start it again.
                viewModel.markAprilLaunchedOnEnrollment()
                launchFiling()
            }
        }
        setContent {
            FileTaxesContent(
                viewModel = viewModel,
                taxToolsCatalog = taxToolsCatalog,
                fromAprilDeeplink = intent.getBooleanExtra(KEY_APRIL_DEEPLINK, false),
                onEnrollSpending = { launchDebitOnboarding() },
                onAprilFiling = { launchFiling() },
                onTurboTaxFiling = { turboTaxLauncher.launch(this) },
                onTaxDocuments = { taxDocumentsLauncher.launch(this) }
            )
        }
    }

    // Starts the filing flow; this activity stays open to take its result
    private fun launchFiling() {
        taxFilingLauncher.launch(AprilOnboardingActivity.createBundle(AprilPages.DIRECT_TO_FILING))
    }

    private fun launchDebitOnboarding() {
        // Uses default DebitOnboardingArgs; the result comes back through the
        // debitOnboardingLauncher callback.
        debitOnboardingLauncher.launch(DebitOnboardingArgs().launcherBundle())
    }
}
