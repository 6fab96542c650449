/*
 * Fragment that lets a paycheck-splitter user choose how to add a bank account, or skips the
 * choice and opens Plaid Link straight away when launchPlaidDirectly is set. Its view is either
 * the Compose selection screen or a blank coloured view for direct mode. User choices, the Plaid
 * Link result and the step-up authentication result are all passed to the view model as user
 * actions. The view model's navigateDirection LiveData then decides what the fragment does: open
 * Plaid, start step-up, or pop back, sometimes leaving a boolean flag in the previous back stack
 * entry's saved state. The plaidLaunchRequested flag survives view and instance recreation, so
 * direct mode asks for Plaid only once.
 */
package com.telmedor.plaid.view.addbankaccount.scenario.paychecksplitter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telmedor.android.GustoActivity
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.plaid.analytics.ConnectBankAccountCatalog
import com.telmedor.plaid.domain.model.BankAccountSelectionOption
import com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreen
import com.telmedor.plaid.view.addbankaccount.AddBankAccountOptionSelectionScreenEvents
import com.telmedor.plaid.view.addbankaccount.action.AddBankOptionSelectionScreenUserAction
import com.telmedor.plaid.view.addbankaccount.navigation.AddBankAccountOptionSelectionNavigation
import com.telmedor.ui.R
import com.telmedor.ui.toolbar.GustoToolbar
import com.telmedor.ui.toolbar.GustoToolbarDelegate
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the toolbar delegate, so toolbar back presses reach toolbarDidPressBack while it is
 * registered.
 */
@AndroidEntryPoint
class PaycheckSplitterAddBankAccountOptionSelectionFragment :
    Hilt_PaycheckSplitterAddBankAccountOptionSelectionFragment(), GustoToolbarDelegate {

    private val viewModel: PaycheckSplitterAddBankAccountOptionSelectionViewModel by viewModels()
    private val args: PaycheckSplitterAddBankAccountOptionSelectionFragmentArgs by navArgs()

    /**
     * Set once the direct-flow Plaid launch has been requested, so a recreated view does not
     * request it again.
     */
    private var plaidLaunchRequested = false

    private val analytics: ConnectBankAccountCatalog by lazy {
        ConnectBankAccountCatalog.require()
    }

    /**
     * Created as a field initializer together with the fragment, so the launcher exists before the
     * fragment starts. RESULT_OK becomes StepUpCompleted, and every other result code,
     * cancellation included, becomes StepUpCancelled. Both carry the launch mode, so the view
     * model can tell direct mode from selection mode.
     */
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onAddBankOptionSelectionScreenUserAction(
                AddBankOptionSelectionScreenUserAction.StepUpCompleted(args.launchPlaidDirectly),
            )
        } else {
            viewModel.onAddBankOptionSelectionScreenUserAction(
                AddBankOptionSelectionScreenUserAction.StepUpCancelled(args.launchPlaidDirectly),
            )
        }
    }

    /**
     * Registered at construction, because registerForActivityResult must be called before the
     * fragment reaches STARTED. Every LinkResult, whether success or exit, goes to the view model
     * with the member id and the launch mode.
     */
    private val linkAccountToPlaid =
        registerForActivityResult(FastOpenPlaidLink()) { result: LinkResult ->
            Log.d(TAG, message = "linkAccountToPlaid on LinkResult with result: ${result::class.simpleName}")
            viewModel.onAddBankOptionSelectionScreenUserAction(
                AddBankOptionSelectionScreenUserAction.OnPlaidLinkResult(
                    result,
                    memberId = args.memberId,
                    launchPlaidDirectly = args.launchPlaidDirectly,
                ),
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // In direct mode the selection screen is never composed. A plain neutral background stands
        // in while the view model opens Plaid.
        if (args.launchPlaidDirectly) {
            return View(requireContext()).apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.neutral100,
                    ),
                )
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so a recreated view
            // builds a fresh composition rather than keeping the old one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GustoTheme {
                    val plaidToken = args.plaidToken
                    val memberId = args.memberId
                    AddBankAccountOptionSelectionScreen(
                        plaidToken = plaidToken,
                        memberId = memberId,
                        eventTracking = object : AddBankAccountOptionSelectionScreenEvents {
                            override fun onAppear() {
                                // Always reported with is_plaid_eligible = true, because this
                                // screen offers the Plaid option.
                                analytics.viewPageExternalAccountTypeSelectionExternalAccountTypeSelectionConnectBankAccount(
                                    is_plaid_eligible = true,
                                )
                            }

                            // Sends two events for one continue tap: the button tap and the start
                            // of the connect flow. Both carry the selected option's analytics
                            // value.
                            override fun tapContinue(selectedOption: BankAccountSelectionOption) {
                                analytics.tapButtonExternalAccountTypeSelectionExternalAccountTypeSelectionConnectBankAccount(
                                    is_plaid_eligible = true,
                                    selected_bank_account_option = selectedOption.verifyType.analyticsValue,
                                )
                                analytics.customEventConnectBankAccountStartExternalAccountTypeSelectionConnectBankAccount(
                                    selected_bank_account_option = selectedOption.verifyType.analyticsValue,
                                )
                            }

                            override fun flowName(): String = "paycheck_splitter"
                        },
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with viewLifecycleOwner, so the observer is removed with the view and added
        // again when the view is recreated.
        configObservable()
        // The field covers a view recreated on the same instance, such as a return from the back
        // stack; the saved bundle covers a new instance after configuration change or process
        // death. Example: the first creation finds false, sends LaunchPlaid and sets true; after a
        // rotation the bundle gives true, so nothing is sent again.
        plaidLaunchRequested = plaidLaunchRequested ||
            savedInstanceState?.getBoolean(STATE_PLAID_LAUNCH_REQUESTED) == true
        if (args.launchPlaidDirectly && !plaidLaunchRequested) {
            plaidLaunchRequested = true
            viewModel.onAddBankOptionSelectionScreenUserAction(
                AddBankOptionSelectionScreenUserAction.LaunchPlaid(
                    args.plaidToken,
                    args.memberId,
                ),
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the launch guard in onViewCreated survive recreation of the fragment instance.
        outState.putBoolean(STATE_PLAID_LAUNCH_REQUESTED, plaidLaunchRequested)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar delegate is set here and cleared in onStop, so back presses are handled from
        // resume until stop.
        gustoToolbar()?.delegate = this
    }

    override fun onStop() {
        super.onStop()
        gustoToolbar()?.delegate = null
    }

    override fun toolbarDidPressBack(toolbar: GustoToolbar): Boolean {
        // Records the exit before handing back navigation to the activity. If the activity is not
        // a GustoActivity, no navigation happens here.
        analytics.customEventConnectBankAccountExitExternalAccountTypeSelectionConnectBankAccount(
            selected_bank_account_option = "",
        )
        (requireActivity() as? GustoActivity)?.onNavigateBack()
        return true
    }

    private fun configObservable() {
        viewModel.navigateDirection.observe(viewLifecycleOwner) { navDirection ->
            Log.d(TAG, message = "on navigateDirection update with: $navDirection")
            when (navDirection) {
                AddBankAccountOptionSelectionNavigation.LaunchManualVerify -> {
                    // The flag is written into the previous entry's SavedStateHandle before
                    // popping, so the destination being returned to can read it. If there is no
                    // previous entry, the safe calls skip the write and only the pop happens.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        FRAGMENT_RESULT_KEY_LAUNCH_MANUAL_VERIFY_FLOW,
                        true,
                    )
                    findNavController().popBackStack()
                }

                is AddBankAccountOptionSelectionNavigation.LaunchPlaid -> {
                    // The Plaid handler is built from the token in the fragment arguments, not
                    // from any data in the navigation event.
                    linkAccountToPlaid.launch(
                        Plaid.create(
                            requireActivity().application,
                            LinkTokenConfiguration.Builder().token(args.plaidToken).build(),
                        ),
                    )
                }

                AddBankAccountOptionSelectionNavigation.LaunchStepUp -> {
                    // The outcome arrives in stepUpLauncher, which turns it into StepUpCompleted
                    // or StepUpCancelled.
                    val bundle = StepUpAuthActivity.createBundle(
                        StepUpAuthenticationState.BANK_ACCOUNT_UPDATE,
                    )
                    stepUpLauncher.launch(bundle)
                }

                AddBankAccountOptionSelectionNavigation.AfterPlaidLinkSucceed -> {
                    // Sends the success flag back the same way as the manual-verify flag, and then
                    // leaves the screen.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        FRAGMENT_RESULT_KEY_PLAID_LINK_SUCCESS,
                        true,
                    )
                    findNavController().popBackStack()
                }

                AddBankAccountOptionSelectionNavigation.Back -> {
                    // Pops without setting any result flag.
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        private const val TAG = "PaycheckSplitterAddBankAccountOptionSelectionFragment"
        /**
         * Bundle key under which onSaveInstanceState stores plaidLaunchRequested.
         */
        private const val STATE_PLAID_LAUNCH_REQUESTED = "state_plaid_launch_requested"

        const val ARG_PLAID_TOKEN = "plaid_token"
        const val ARG_MEMBER_ID = "member_id"
        const val ARG_LAUNCH_PLAID_DIRECTLY = "launch_plaid_directly"
        const val FRAGMENT_RESULT_KEY_LAUNCH_MANUAL_VERIFY_FLOW = "launch_manual_verify_flow"
        const val FRAGMENT_RESULT_KEY_PLAID_LINK_SUCCESS = "plaid_link_success"

        /**
         * Puts the token, member id and mode into the arguments bundle under the ARG_ keys.
         * launchPlaidDirectly defaults to false, which shows the selection screen.
         */
        fun newInstance(
            plaidToken: String,
            memberId: String,
            launchPlaidDirectly: Boolean = false,
        ) =
            PaycheckSplitterAddBankAccountOptionSelectionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PLAID_TOKEN, plaidToken)
                    putString(ARG_MEMBER_ID, memberId)
                    putBoolean(ARG_LAUNCH_PLAID_DIRECTLY, launchPlaidDirectly)
                }
            }
    }
}
