/*
 * Lists the accounts a user can deposit from in a transfer flow and lets them pick one before
 * moving on to the amount screen. loadTransferInfo asks GustoTransferViewModel to fetch accounts,
 * and the transferableBankAccounts observer rebuilds the list through updateAccounts. Tapping a
 * selectable row sends the choice to changeSourceAccount, and the view model's sourceAccount then
 * decides whether the continue button is enabled. Rows awaiting Plaid verification open Plaid
 * Link, and expired or failed rows offer removal; both paths end in a reload of the accounts. If
 * the chosen account needs a Plaid login, a drawer offers reauthentication before navigating.
 */
package com.telmedor.android.banking.transfer.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import com.telmedor.android.R
import com.telmedor.android.banking.transfer.analytics.DepositAnalyticsImpl
import com.telmedor.android.banking.transfer.model.PlaidVerificationStatus
import com.telmedor.android.banking.transfer.model.TransferAccountUI
import com.telmedor.android.banking.transfer.model.TransferType
import com.telmedor.android.banking.transfer.view.types.Account
import com.telmedor.android.banking.transfer.view.types.ActionableAccount
import com.telmedor.android.banking.transfer.view.types.Header
import com.telmedor.android.banking.transfer.view.types.TransferAccount
import com.telmedor.android.banking.transfer.vm.GustoTransferViewModel
import com.telmedor.android.databinding.FragmentDepositAccountSelectionBinding
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.plaid.view.PlaidLinkActivity
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.dpToPx
import com.telmedor.ui.extensions.firstChild
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.views.ContainsErrorView
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.InformationRadioButton
import com.telmedor.ui.views.InformationViewProvider
import com.plaid.link.OpenPlaidLink
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess

class DepositAccountSelectionFragment : Fragment(R.layout.fragment_deposit_account_selection) {

    private var externalVerticalSpacing: Int = 0
    private var pendingVerticalSpacing: Int = 0
    /**
     * Radio button of the row currently checked, used to uncheck it when another row is tapped;
     * null when nothing is checked or the user clears the choice.
     */
    private var previousRadioButton: InformationRadioButton? = null
    private lateinit var viewBinding: FragmentDepositAccountSelectionBinding

    /**
     * The host activity must implement TransferFlowInfoProvider, or this cast throws on first
     * access; lazy because requireActivity needs an attached fragment.
     */
    private val infoProvider: TransferFlowInfoProvider by lazy {
        requireActivity() as TransferFlowInfoProvider
    }

    /**
     * Lazy for the same reason as infoProvider, whose bankService it needs to build the view
     * model.
     */
    private val transferViewModel: GustoTransferViewModel by lazy {
        GustoTransferViewModel.instance(requireActivity(), infoProvider.bankService)
    }

    /**
     * The as? cast gives null when the activity lacks ContainsErrorView, and then every error call
     * below is skipped.
     */
    private val errorView: ContainsErrorView? by lazy {
        requireActivity() as? ContainsErrorView
    }

    private val accountsAdapter = GustoListAdapter<Account>(DepositAccountItemViewType)

    /**
     * Launchers are created as fields because activity result registration has to happen before
     * the fragment is started. A successful Plaid Link run reloads the accounts so the verified
     * account shows its new state.
     */
    private val plaidLauncher: ActivityResultLauncher<Bundle> = PlaidLinkActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            loadTransferInfo()
        }
    }

    /**
     * Coming back with RESULT_OK from account management reloads the list to pick up added or
     * removed accounts.
     */
    private val manageAccountsLauncher: ActivityResultLauncher<Bundle> = WalletLaunchableFeature.MANAGE_ACCOUNTS.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            loadTransferInfo()
        }
    }

    /**
     * Plaid launcher that launches into reauth mode of the Plaid Link flow
     * to update Plaid accounts.
     */
    private val plaidReauthLauncher = registerForActivityResult(OpenPlaidLink()) {
        when (it) {
            is LinkSuccess -> {
                // When Plaid reports no accounts, the reauth result is dropped: no refresh and no
                // navigation.
                if (it.metadata.accounts.firstOrNull() == null) {
                    return@registerForActivityResult
                }
                // Refresh the reserve accounts after successful reauth
                transferViewModel.fetchReserveAccounts(infoProvider.goalAccountId, TransferType.DEPOSIT, forceRefresh = true)

                // Navigate directly to the amount page after successful reauth
                findNavController().navigateSafely(
                    R.id.action_fragmentTransferAccount_to_fragmentTransferAmount,
                    null,
                    TAG,
                )
            }
            is LinkExit -> Unit
        }
    }

    private val depositAnalytics = DepositAnalyticsImpl()

    /**
     * Order matters: viewBinding must be set before bindView and the observers use it, and
     * loadTransferInfo runs last so its results reach registered observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        externalVerticalSpacing = requireContext().dpToPx(EXTERNAL_ACCOUNTS_VERTICAL_SPACING)
        pendingVerticalSpacing = requireContext().dpToPx(PENDING_ACCOUNTS_VERTICAL_SPACING)

        viewBinding = FragmentDepositAccountSelectionBinding.bind(view)
        bindView()
        setClickListeners()
        setObservers()
        loadTransferInfo()
    }

    private fun bindView() {
        with(viewBinding) {
            tvTransferAccountTitle.text = getString(R.string.transfer_deposit_full_title)
            tvAccountAction.text = getString(R.string.transfer_manage_account_action)
            rvAccounts.adapter = accountsAdapter
            // Starts enabled only if the view model already holds a source account, for example
            // when coming back from the amount screen.
            btnAction.isEnabled = transferViewModel.sourceAccount != null
            btnAction.text = getString(R.string.transfer_continue)
        }
    }

    private fun setClickListeners() {
        with(viewBinding) {
            tvAccountContact.setOnClickListener { it.context.openSupportActivity() }
            tvAccountAction.setOnClickListener {
                depositAnalytics.tapAccountSelectionManageAccounts()
                manageAccountsLauncher.launch()
            }

            btnAction.setOnClickListener {
                depositAnalytics.tapAccountSelectionPrimaryAction()
                val selectedAccount = transferViewModel.sourceAccount

                // If the user has selected a Plaid account that has
                // `plaid_login_required` = true (meaning it needs reauthentication),
                // we display the drawer prompting them to reauth via the Plaid Reauth Flow.
                if (selectedAccount?.plaidLoginRequired == true) {
                    showPlaidReauthDrawer(selectedAccount.plaidLinkToken)
                } else {
                    // Otherwise, account does not need reauth, so we navigate normally to the amount page
                    findNavController().navigateSafely(
                        R.id.action_fragmentTransferAccount_to_fragmentTransferAmount,
                        null,
                        TAG,
                    )
                }
            }
        }
    }

    private fun setObservers() {
        // A null error is ignored here, so a cleared error does not hide the error view; onResume
        // does that. Retry hides the view and fetches again.
        transferViewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                errorView?.showError(retryHandler = {
                    errorView?.hideError()
                    loadTransferInfo()
                })
            }
        }

        // A null pending flag counts as false. While a request runs the link rows and button are
        // disabled; afterwards the button is enabled again only if a source account exists.
        transferViewModel.isRequestPending.map { it == true }.observe(viewLifecycleOwner) {
            with(viewBinding) {
                llChangeLinkedAccount.isEnabled = !it
                llLinkAccount.isEnabled = !it
                btnAction.isEnabled = !it && transferViewModel.sourceAccount != null
                if (it) {
                    llLoadingView.show()
                } else {
                    llLoadingView.gone()
                }
            }
        }
        transferViewModel.transferableBankAccounts.observe(viewLifecycleOwner) {
            updateAccounts(it)
        }

        transferViewModel.canAddExternalAccount.observe(viewLifecycleOwner) {
            // The change-linked-account row shows only when canAddExternalAccount is false.
            viewBinding.llChangeLinkedAccount.visible(!it)
        }

        // Set after a pending account is removed, for example through the remove action on expired
        // or failed rows, so the list is fetched again.
        transferViewModel.pendingAccountDeleted.observe(viewLifecycleOwner) {
            if (it) {
                // reload accounts
                loadTransferInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as InformationViewProvider).informationView.hide()
        errorView?.hideError()
        depositAnalytics.viewAccountSelection()
    }

    private fun updateAccounts(accounts: List<TransferAccountUI>) {
        val items = mutableListOf<Account>()
        // Booleans sort false before true, so non-external accounts come first; within each group
        // compareBy puts a null verification status first, then the statuses in enum order.
        // Example: [external PENDING, internal null, external null] becomes [internal null,
        // external null, external PENDING].
        val sortedAccounts = accounts.sortedWith(compareBy(TransferAccountUI::isExternal, TransferAccountUI::plaidVerificationStatus))
        // only add header if user has at least one gusto account linked
        if (sortedAccounts.any { !it.isExternal }) {
            items.add(Header(headerString = getString(R.string.transfer_gusto_accounts)))
        }
        // Makes sure the external header is added only once; because external accounts sit
        // together after sorting, that one header precedes all of them.
        var externalAccountHeaderAdded = false
        sortedAccounts.forEach { transferAccountUI ->
            // add header for external accounts, defer until first occurrence( accounts are sorted previous to loop)
            if (transferAccountUI.isExternal && !externalAccountHeaderAdded) {
                items.add(Header(headerString = getString(R.string.transfer_other_accounts)))
                externalAccountHeaderAdded = true
            }

            when (transferAccountUI.plaidVerificationStatus) {
                // Tapping the row opens Plaid Link for this account with the customer link token;
                // if that LiveData has no value yet, the tap does nothing.
                PlaidVerificationStatus.PENDING -> {
                    items.add(
                        ActionableAccount(
                            account = transferAccountUI,
                            footerString = getString(R.string.transfer_link_account_verify_description),
                            callToActionString = getString(R.string.transfer_link_account_action_verify),
                            onCheckedListener = {
                                transferViewModel.customerLinkToken.value?.let {
                                    plaidLauncher.launch(PlaidLinkActivity.createArgs(transferAccountUI.id, it, true))
                                }
                            },
                        ),
                    )
                }
                // Invalid verifications cannot be selected; the action asks the view model to
                // delete the account, which later triggers pendingAccountDeleted.
                PlaidVerificationStatus.EXPIRED,
                PlaidVerificationStatus.FAILED,
                -> {
                    items.add(
                        ActionableAccount(
                            account = transferAccountUI,
                            footerString = getString(R.string.transfer_link_account_invalid_description),
                            callToActionString = getString(R.string.transfer_link_account_action_remove),
                            onCheckedListener = {
                                transferViewModel.deletePlaidAccount(transferAccountUI.id)
                            },
                        ),
                    )
                }
                // Accounts with no verification status are the only selectable rows, and the
                // current source account's row starts checked.
                null -> {
                    items.add(
                        TransferAccount(
                            account = transferAccountUI,
                            isDefaultSelected = transferAccountUI.id == transferViewModel.sourceAccount?.id,
                            transferType = TransferType.DEPOSIT,
                            onCheckedListener = {
                                val radioButton = it as? InformationRadioButton
                                // Until a row of this list is tapped, the previous choice is the row
                                // checked on binding (the source account already selected), not a
                                // button of an earlier view.
                                if (previousRadioButton?.isAttachedToWindow != true) {
                                    // Only rows currently attached to the RecyclerView are
                                    // searched, so a checked row scrolled off screen is not found
                                    // and stays checked.
                                    previousRadioButton = viewBinding.rvAccounts.children
                                        .mapNotNull { row -> row.firstChild() as? InformationRadioButton }
                                        .firstOrNull { button -> button != radioButton && button.isChecked }
                                }
                                previousRadioButton?.isChecked = false
                                if (radioButton != previousRadioButton) {
                                    // A different row was tapped: the old one was just unchecked,
                                    // so this one becomes the selection. Example: B checked, tap
                                    // A, then B is unchecked, A is checked and A is selected.
                                    radioButton?.isChecked = true
                                    previousRadioButton = radioButton
                                    selectAccount(transferAccountUI)
                                } else {
                                    // The checked row was tapped again: the unchecking above left
                                    // it cleared, so the selection becomes empty and the continue
                                    // button turns off.
                                    previousRadioButton = null
                                    selectAccount(null)
                                }
                            },
                        ),
                    )
                }
            }
        }
        // Replaces the whole list on each emission rather than patching rows.
        accountsAdapter.setItems(items)
    }

    private fun loadTransferInfo() {
        // Leaves forceRefresh at the view model's default, unlike the reauth path, which forces a
        // refresh.
        transferViewModel.fetchReserveAccounts(
            goalId = infoProvider.goalAccountId,
            transferType = TransferType.DEPOSIT,
        )
    }

    private fun selectAccount(selectedAccount: TransferAccountUI?) {
        with(viewBinding) {
            transferViewModel.changeSourceAccount(selectedAccount, TransferType.DEPOSIT)
            // Reads the enabled state back from the view model rather than from the argument, so
            // the button follows what the view model stored.
            btnAction.isEnabled = transferViewModel.sourceAccount != null
        }
    }

    /**
     * Drawer views are wired only when it reports DRAWER_SHOWING; each lookup is nullable, so a
     * view missing from the layout is skipped. Continue starts Plaid Link with the account's link
     * token and dismisses the drawer, and plaidReauthLauncher handles the result.
     */
    private fun showPlaidReauthDrawer(plaidToken: String) =
        requireActivity().showDrawer(
            contentLayout = R.layout.view_plaid_reauth_drawer,
            eventCallback = { drawer, reason ->
                if (reason == GustoDrawerEvent.DRAWER_SHOWING) {
                    depositAnalytics.viewAccountReauthSheet()
                    drawer.contentView.findViewById<TextView>(R.id.tv_title)?.text =
                        getString(R.string.plaid_reauthenticate_drawer_title)
                    drawer.contentView.findViewById<ImageButton>(R.id.ib_close)?.setOnClickListener { drawer.dismiss() }
                    drawer.contentView.findViewById<TextView>(R.id.tv_info)?.text =
                        getString(R.string.plaid_reauthenticate_drawer_desc)
                    drawer.contentView.findViewById<GustoButton>(R.id.btn_action)?.setOnClickListener {
                        depositAnalytics.tapAccountReauthSheetContinue()
                        // Launches into Plaid link flow in reauth mode
                        plaidReauthLauncher.launch(
                            linkTokenConfiguration {
                                token = plaidToken
                            },
                        )
                        drawer.dismiss()
                    }
                }
            },
        )

    companion object {
        // Passed to navigateSafely with each navigation to the amount screen.
        private const val TAG = "DepositAccountSelectionFragment"
        private const val EXTERNAL_ACCOUNTS_VERTICAL_SPACING = 20
        private const val PENDING_ACCOUNTS_VERTICAL_SPACING = 10
    }
}
