/*
 * Hosts a Compose screen where a user types in bank account details, either to add a new account
 * or to replace one that is in error. onCreate reads the mode from the launching intent, applies
 * the theme, inflates a view-binding layout holding a toolbar and an information view, and puts
 * the Compose content inside it. The composable builds a scaffold and picks the use case that
 * decides whether the employee is paid by check. It then creates the assisted-injected entry view
 * model and finishes the activity with RESULT_OK once that view model reports an update success.
 * The mode field is set in onCreate before setContent, and the composable reads it twice: to
 * choose the use case and to choose the entry mode.
 */
package com.telmedor.paychecksplitter.view

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.externalaccount.model.ExternalAccountEntryMode
import com.telmedor.externalaccount.ui.ExternalPaymentMethodEntryScreen
import com.telmedor.externalaccount.ui.ExternalPaymentMethodEntryScreenEvents
import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelImpl
import com.telmedor.externalaccount.vm.ExternalPaymentMethodEntryScreenViewModelState
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.paychecksplitter.catalog.PaycheckSplitterCatalog
import com.telmedor.paychecksplitter.databinding.ActivityManualBankAccountBinding
import com.telmedor.paychecksplitter.di.ExternalPaymentViewModelForPaycheckSplitterDependencies
import com.telmedor.paychecksplitter.usecase.PrePopulatedMemberIdUseCase
import com.telmedor.paychecksplitter.view.navigation.ManualBankAccountMode
import com.telmedor.ui.R
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.show
import com.telmedor.ui.toolbar.GustoToolbarProgressStyle
import com.telmedor.ui.views.InformationView
import com.telmedor.ui.views.InformationViewProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * Add a user's bank account manually by inputting the routing number, bank account number, and the type of bank account.
 */
@AndroidEntryPoint
internal class ManualBankAccountActivity : Hilt_ManualBankAccountActivity(), InformationViewProvider, ManualBankDataProvider {

    /**
     * Add mode with default arguments until onCreate replaces it from the intent extras.
     */
    private var mode: ManualBankAccountMode = ManualBankAccountMode.AddNewAccount()

    private lateinit var binding: ActivityManualBankAccountBinding
    override var navController: NavController? = null

    /**
     * Lazy, so PaycheckSplitterCatalog.require() first runs when an analytics event fires, not
     * when the activity is constructed.
     */
    private val analytics by lazy { PaycheckSplitterCatalog.require() }

    /**
     * These values start empty and are exposed through ManualBankDataProvider; nothing in
     * onCreate fills them.
     */
    override var routingNumber: String = ""
    override var accountNumber: String = ""
    override var accountType: AccountType? = null
    override var displayName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before inflation so the inflated views pick
        // it up. The same flag is passed to WorkbenchTheme below, so the View toolbar and the
        // Compose content follow the same branding.
        if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
            setTheme(R.style.Theme_Workbench_Refresh_GustoCompat)
        }
        super.onCreate(savedInstanceState)

        // A null intent, missing extras or a missing key all fall back to add mode with default
        // arguments, so launching without createBundle still opens the add flow.
        mode = (intent?.extras?.getParcelable<ManualBankAccountMode>(B_KEY_MODE)
            ?: ManualBankAccountMode.AddNewAccount())

        binding = ActivityManualBankAccountBinding.inflate(layoutInflater)
        binding.apply {
            setContentView(root)
            // The mask includes the IME type along with the system bars and the display cutout, so
            // keyboard insets are handed to the edge-to-edge handling together with the bars.
            root.setupEdgeToEdgeHandling(
                insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime(),
            )
            gtbManualBankToolbar.apply {
                title = getString(com.telmedor.paychecksplitter.R.string.manual_bank_account_title)
                setProgressStyle(GustoToolbarProgressStyle.PROGRESS_GONE)
                configureGustoToolbar(this)
            }
            composeViewManualBankAccount.apply {
                show()
                setContent {
                    WorkbenchTheme(
                        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
                    ) {
                        ManualBankAccountScreen()
                    }
                }
            }
        }
    }

    override fun onExitPressed() {
        finishWithTransitionAndResult()
    }

    /**
     * This reads the lateinit binding, so calling it before onCreate has inflated the layout
     * throws UninitializedPropertyAccessException.
     */
    override val informationView: InformationView get() = binding.givInformation

    companion object {
        private const val B_KEY_MODE = "B_KEY_MODE"

        /**
         * The key written here is the one onCreate reads. Callers pass this bundle as the intent
         * extras to choose add or update mode.
         */
        fun createBundle(mode: ManualBankAccountMode) = Bundle().apply {
            putParcelable(B_KEY_MODE, mode)
        }
    }

    // When this screen is asked to add a payment for a specific employee (by
    // companyMemberId), `ExternalPaymentMethodEntryScreenViewModelImpl` resolves
    // its `GetEmployeeIsPaidByCheckUseCase` to `PrePopulatedMemberIdUseCase(companyMemberId)`.
    //
    // Hilt can't pick that use case implementation by itself, so the dependencies
    // are retrieved through an entry point and passed to the assisted factory.
    @Composable
    private fun ManualBankAccountScreen() {
        // remember keeps one scaffold view model across recompositions. The same instance is
        // shared with ExternalPaymentMethodEntryScreen below.
        val viewModel = remember {
            GustoScaffoldViewModel(
                GustoToolbarState(false),
                GustoBottomDrawerState(sheetColor = neutral0),
            )
        }
        GustoScaffold(
            scaffoldViewModel = viewModel,
            snackbarQueue = rememberStatusSnackbars(),
            backgroundColor = neutral0,
        ) { paddingValue ->
            val entryPoint = EntryPointAccessors.fromActivity(
                this,
                ExternalPaymentViewModelForPaycheckSplitterDependencies::class.java
            )

            // For example, AddNewAccount with a companyMemberId of "42" gives
            // PrePopulatedMemberIdUseCase("42"). AddNewAccount with a null companyMemberId, or any
            // UpdateErrorAccount, gives the use case from the Hilt entry point instead.
            val employeeIsPaidByCheckUseCase: GetEmployeeIsPaidByCheckUseCase =
                (mode as? ManualBankAccountMode.AddNewAccount)?.companyMemberId?.let {
                    PrePopulatedMemberIdUseCase(it)
                } ?: entryPoint.getEmployeeIsPaidByCheckUseCase()

            // hiltViewModel calls this lambda only when it has to create the view model. Once the
            // view model exists in the owner's store, a newly remembered lambda does not replace
            // the use cases it was built with.
            val factory = remember(employeeIsPaidByCheckUseCase, entryPoint) {
                { factory: ExternalPaymentMethodEntryScreenViewModelImpl.Factory ->
                    factory.create(
                        employeeIsPaidByCheckUseCase,
                        entryPoint.getEmployeePaymentMethodsUseCase(),
                        entryPoint.addPaymentMethodUseCase(),
                        entryPoint.updatePaymentMethodUseCase(),
                    )
                }
            }

            val paymentMethodViewModel = hiltViewModel<ExternalPaymentMethodEntryScreenViewModelImpl, ExternalPaymentMethodEntryScreenViewModelImpl.Factory>(
                creationCallback = factory
            )

            // The flow is collected only while the lifecycle is at least STARTED, and each new
            // state value restarts the LaunchedEffect below.
            val viewModelState by paymentMethodViewModel.state.collectAsStateWithLifecycle()

            // Handle payment method update success - finish activity with result
            LaunchedEffect(viewModelState) {
                // Only the success state acts here; every other state leaves the effect doing
                // nothing. The success is consumed after finishing, so the view model's state
                // moves off success.
                if (viewModelState is ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateSuccess) {
                    (viewModelState as ExternalPaymentMethodEntryScreenViewModelState.PaymentMethodUpdateSuccess)
                        .also{
                            finishWithTransitionAndResult(RESULT_OK)
                            paymentMethodViewModel.consumeUpdatePaymentMethodSuccess()
                        }
                }
            }

            // The when is exhaustive over the two modes. UpdateErrorAccount passes its last four
            // digits and payment method id on to UpdateExisting, so the screen knows which
            // existing method it replaces.
            ExternalPaymentMethodEntryScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = paymentMethodViewModel,
                scaffoldViewModel = viewModel,
                mode = when (val currentMode = mode) {
                    is ManualBankAccountMode.AddNewAccount -> ExternalAccountEntryMode.AddNew
                    is ManualBankAccountMode.UpdateErrorAccount -> ExternalAccountEntryMode.UpdateExisting(
                        replacementAccountLast4 = currentMode.errorAccountNumberLast4,
                        paymentMethodId = currentMode.paymentMethodId,
                    )
                },
                eventTracking = object : ExternalPaymentMethodEntryScreenEvents {
                    // These analytics hooks fire only when the shared screen reports that it
                    // appeared or that submit was tapped. This activity sends no other events.
                    override fun onAppear() {
                        analytics.viewManualAccountEntryScreen()
                    }

                    override fun tapSubmit() {
                        analytics.tapAccountEntryAddAccount()
                    }
                },
            )
        }
    }
}
