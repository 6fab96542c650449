/*
 * Shows a debit account's detail screen as a list of rows and drives card actions from those rows.
 * When the view is created, the fragment subscribes to the shared view model's account-info,
 * error, lock and pending LiveData, then requests the account info. Each account-info emission
 * rebuilds the whole row list, and each row's callback opens another screen or starts a card lock
 * or unlock. The lock flow runs in a fixed order: the user's toggle disables the switch and sends
 * a request, then a lock emission or an error re-enables it, and an error also flips it back.
 */
package com.telmedor.money.debit.view.account

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.fullstory.FS
import com.google.android.material.button.MaterialButton
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.account.ACCOUNT_ITEM_VIEW_TYPE
import com.telmedor.android.banking.account.AccountDetailItemUI
import com.telmedor.android.banking.account.DetailItemType
import com.telmedor.android.banking.account.GustoAccountDetailFragment
import com.telmedor.android.banking.statements.view.BankingStatementsActivity
import com.telmedor.android.banking.terms.view.BankingTermsActivity
import com.telmedor.android.lifecycle.DebitActivationArgs
import com.telmedor.android.lifecycle.DebitReplaceConfigBuilder
import com.telmedor.android.tools.showToast
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI
import com.telmedor.money.debit.view.activation.DebitActivationActivity
import com.telmedor.money.debit.view.replace.DebitReplaceActivity
import com.telmedor.money.debit.view.resetPin.GustoDebitResetPinActivity
import com.telmedor.money.debit.vm.GustoDebitViewModel
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.rows.SwitchableRow

internal class GustoDebitAccountFragment : GustoAccountDetailFragment() {

    /**
     * Built lazily from the host activity, so the first access must come while the fragment is
     * attached, or requireActivity throws.
     */
    private val debitViewModel by lazy {
        GustoDebitViewModel.instance(requireActivity())
    }

    /**
     * Assigned in onViewCreated; the launcher and row callbacks read it, so they must not run
     * before the view is created.
     */
    private lateinit var accountId: String
    /**
     * True only when the last account info reported UNLOCKED or REVERSIBLE_LOCK; lockSuccess and
     * displayError use it to decide whether the switch may be re-enabled.
     */
    private var isCardLockEnabled = false

    private val detailsAdapter = GustoListAdapter<AccountDetailItemUI>(ACCOUNT_ITEM_VIEW_TYPE)

    /**
     * A successful activation re-requests the account info, and the observer then rebuilds the
     * rows, for example replacing the activate row with the card-number row.
     */
    private val debitActivationLauncher = DebitActivationActivity.createLauncher(this) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitAccountInfo(accountId)
        }
    }

    private val debitPINResetLauncher = registerForActivityCallbacks(GustoDebitResetPinActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            debitViewModel.requestDebitAccountInfo(accountId)
        }
    }

    /**
     * A successful replacement closes the host activity with a result instead of refreshing this
     * screen.
     */
    private val debitReplaceLauncher = registerForActivityCallbacks(DebitReplaceActivity::class.java) { resultCode, _ ->
        if (resultCode == Activity.RESULT_OK) {
            requireActivity().finishWithTransitionAndResult()
        }
    }

    /**
     * Refreshes on any result code, so a split changed and then backed out of still reloads the
     * rows.
     */
    private val paycheckSplitterLauncher = registerForActivityCallbacks(PaycheckSplitterActivity::class.java) { _, _ ->
        debitViewModel.requestDebitAccountInfo(accountId)
    }

    private val bankStatementsLauncher = registerForActivityCallbacks(BankingStatementsActivity::class.java)

    private val bankTermsLauncher = registerForActivityCallbacks(BankingTermsActivity::class.java)

    companion object {
        private const val TAG = "GustoDebitAccountFragment"
        const val KEY_ACCOUNT_ID = "ACCOUNT_ID"
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement DebitAccountProvider; otherwise this cast throws
        // ClassCastException.
        accountId = (activity as DebitAccountProvider).accountId
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again if the view is recreated.
        debitViewModel.debitAccountInfo.observe(viewLifecycleOwner,
            Observer { accountInfo ->
                updateAccountInfo(accountInfo)
            })
        debitViewModel.error.observe(viewLifecycleOwner,
            Observer { error ->
                if (error != null)
                    displayError(error)
            })
        // Any value emitted on locked runs lockSuccess; the value itself is ignored.
        debitViewModel.locked.observe(viewLifecycleOwner,
            Observer { lockSuccess() })
        // A null pending state is treated as not loading.
        debitViewModel.isRequestPending.observe(viewLifecycleOwner,
            Observer { isPending -> enableLoading(isPending == true) })
        // The request is sent before the adapter is attached; the result arrives through the
        // observer, which fills the adapter.
        debitViewModel.requestDebitAccountInfo(accountId)
        viewBinding.rvAccountInfo.apply {
            layoutManager = GustoLayoutManager(requireContext())
            adapter = detailsAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a screen launched by a row.
        debitViewModel.analytics.pageLandAccountDetails()
    }

    @SuppressLint("RestrictedApi")
    private fun updateAccountInfo(accountInfo: DebitAccountInfoUI) {
        updateAccountHeader(
            R.drawable.ic_card_illo,
            requireContext().getString(R.string.debit_account_details_title),
            getString(R.string.common_gusto_account),
            accountInfo.accountNumberLast4
        )
        val itemList = mutableListOf<AccountDetailItemUI>()
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_LABEL,
                getString(R.string.account_detail_account_info)
            )
        )
        // The pay split row appears only when paycheckSplit is non-null; if the account receives
        // the remainder, the remainder text is shown instead of the formatted split value.
        accountInfo.paycheckSplit?.let { currentSplit ->
            val rightText = if (accountInfo.isAccountReceivingRemainder) {
                getString(R.string.account_detail_row_pay_split_remainder_cta)
            } else {
                getString(R.string.account_detail_row_pay_split_cta, currentSplit)
            }
            itemList.add(
                AccountDetailItemUI(
                    DetailItemType.ITEM_TYPE_CLICKABLE,
                    getString(R.string.account_detail_row_pay_split),
                    rightText,
                    {
                        paycheckSplitterLauncher.launch()
                    }
                )
            )
        }
        // cardNeedsActivation picks between the activate row (true) and the concealed card-number
        // row (false); when it is null, neither row is added.
        accountInfo.cardNeedsActivation?.let { needsActivation ->
            if (needsActivation) {
                itemList.add(
                    AccountDetailItemUI(
                        DetailItemType.ITEM_TYPE_CLICKABLE,
                        getString(R.string.debit_account_details_activate),
                        callback = {
                            debitActivationLauncher.launch(
                                requireContext(),
                                provider = DebitActivationArgs(
                                    accountId = accountId,
                                    cardId = accountInfo.cardId
                                )
                            )
                        }
                    )
                )
            } else {
                // The bundle flag marks this concealable row as revealable, unlike the routing and
                // account number rows, which pass no bundle.
                itemList.add(
                    AccountDetailItemUI(
                        DetailItemType.ITEM_TYPE_CONCEALEABLE,
                        getString(R.string.debit_account_details_card_number),
                        getString(
                            R.string.debit_account_details_card_number_concealed,
                            accountInfo.cardNumberLast4
                        ),
                        bundle = bundleOf("CONCEALABLE_REVEAL" to true)
                    )
                )
            }
        }
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_CONCEALEABLE,
                getString(R.string.account_detail_routing_number),
                accountInfo.bankRoutingNumber
            )
        )
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_CONCEALEABLE,
                getString(R.string.account_detail_account_number),
                accountInfo.bankAccountNumber
            )
        )
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_CLICKABLE,
                getString(R.string.debit_account_details_reset_pin),
                callback = {
                    debitPINResetLauncher.launch(
                        requireContext(),
                        provider = GustoDebitResetPinActivity.createParameterProvider(
                            accountInfo.cardId
                        )
                    )
                }
            )
        )
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_CLICKABLE,
                getString(R.string.account_detail_monthly_statements),
                callback = {
                    bankStatementsLauncher.launch(
                        requireContext(),
                        provider = BankingStatementsActivity.createParameterProvider(
                            BankingService.DEBIT
                        )
                    )
                }
            )
        )
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_CLICKABLE,
                getString(R.string.account_detail_terms_statements),
                callback = {
                    bankTermsLauncher.launch(
                        requireContext(),
                        provider = BankingStatementsActivity.createParameterProvider(
                            BankingService.DEBIT
                        )
                    )
                }
            )
        )
        // Example: REVERSIBLE_LOCK makes this true while the switch below starts checked; any
        // status other than UNLOCKED or REVERSIBLE_LOCK leaves it false, so the switch stays
        // disabled after a request completes.
        isCardLockEnabled = (accountInfo.lockStatus == DebitCardLockStatus.UNLOCKED ||
                accountInfo.lockStatus == DebitCardLockStatus.REVERSIBLE_LOCK)
        // Compared with false rather than negated, so a null activation state also leaves out the
        // lock switch.
        if (accountInfo.cardNeedsActivation == false) {
            itemList.add(
                AccountDetailItemUI(
                    DetailItemType.ITEM_TYPE_SWITCHABLE,
                    getString(R.string.debit_account_details_lock),
                    callback = {
                        val lockSwitch = it as SwitchableRow
                        if (lockSwitch.switch.isChecked) {
                            // The row reports the state after the user's toggle: checked means the
                            // user asked to lock, which goes through a confirmation drawer, while
                            // unchecked unlocks at once.
                            lockCard(accountInfo.cardId)
                        } else {
                            unlockCard(accountInfo.cardId)
                        }
                    },
                    bundle = bundleOf(
                        "SWITCHABLE_STATUS" to (accountInfo.lockStatus != DebitCardLockStatus.UNLOCKED)
                    )
                )
            )
        }
        // An empty label row acts as a spacer before the replace-card button.
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_LABEL,
                ""
            )
        )
        itemList.add(
            AccountDetailItemUI(
                DetailItemType.ITEM_TYPE_CTA,
                getString(R.string.debit_help_request_new_card),
                callback = {
                    debitReplaceLauncher.launch(
                        requireContext(),
                        provider = DebitReplaceConfigBuilder.createParameterProvider(
                            accountId
                        )
                    )
                }
            )
        )
        detailsAdapter.setItems(itemList)
    }

    @SuppressLint("RestrictedApi")
    private fun getLockSwitch(): Switch? {
        // Searches only the RecyclerView's attached child views, so this returns null when the
        // switch row is scrolled off or not laid out yet. The list holds at most one switchable
        // row.
        val lockRow = viewBinding.rvAccountInfo.children.firstOrNull { itemView ->
            itemView is SwitchableRow
        }
        return (lockRow as SwitchableRow?)?.switch
    }

    /**
     * The drawer calls back with each event, and the switch is looked up again on every event. If
     * the switch row is not attached, the drawer's buttons are never wired and cancelling changes
     * nothing.
     */
    private fun lockCard(cardId: String) = with(GustoDrawer) { requireActivity().showDrawer(R.layout.view_lock_confirm, showExpanded = true) { drawer, event ->
        getLockSwitch()?.let { lockSwitch ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                // Listeners are attached when the drawer reports it is showing, because its
                // content view is then available.
                drawer.contentView.findViewById<MaterialButton>(R.id.lockButton)?.setOnClickListener {
                    FS.log_d(TAG, "Locking Card")
                    // Disable switch while the lock request runs
                    lockSwitch.isEnabled = false
                    // The switch stays disabled until the view model emits on locked or error.
                    debitViewModel.lockCard(cardId)
                    drawer.dismiss()
                }
                drawer.contentView.findViewById<TextView>(R.id.lockCancel)?.setOnClickListener {
                    // Cancelling by button undoes the user's check, since no lock was requested.
                    lockSwitch.isChecked = false
                    drawer.dismiss()
                }
            } else if (event == GustoDrawerEvent.DRAWER_CANCELLED) {
                // Dismissing the drawer any other way flips the switch back to undo the toggle.
                lockSwitch.isChecked = !lockSwitch.isChecked
            }
        }
    } }

    private fun unlockCard(cardId: String) {
        FS.log_d(TAG, "Unlocking Card")
        getLockSwitch()?.let { lockSwitch ->
            // Disable switch while the unlock request runs
            lockSwitch.isEnabled = false
        }
        debitViewModel.unlockCard(cardId)
        // The host activity's result is set to OK as soon as the unlock request is sent, without
        // waiting for the response.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    private fun lockSuccess() {
        getLockSwitch()?.let { lockSwitch ->
            // Enable switch only when the card lock can be toggled
            lockSwitch.isEnabled = isCardLockEnabled
        }
        // Marks the host activity's result as OK so the caller can tell that the card state
        // changed.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    private fun displayError(error: Throwable) {
        // Falls back to the generic message when the throwable has no message.
        val errorMessage = error.message ?: getString(R.string.generic_error)
        showToast(errorMessage)
        // Runs for every error the view model emits. The switch is flipped back to reverse the
        // user's last toggle, then re-enabled according to the last known lock status.
        getLockSwitch()?.let { lockSwitch ->
            lockSwitch.isChecked = !lockSwitch.isChecked
            lockSwitch.isEnabled = isCardLockEnabled
        }
    }
}
