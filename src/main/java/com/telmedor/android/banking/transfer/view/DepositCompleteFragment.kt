/*
 * Shows the success screen at the end of a deposit. Its text comes from the activity-scoped
 * GustoTransferViewModel, found through the host's bank service. Done reports RESULT_OK to the
 * launcher and closes the flow.
 */
package com.telmedor.android.banking.transfer.view

import android.app.Activity
import com.telmedor.android.GustoSuccessFragment
import com.telmedor.android.R
import com.telmedor.android.banking.transfer.analytics.DepositAnalyticsImpl
import com.telmedor.android.banking.transfer.vm.GustoTransferViewModel
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.ui.views.InformationViewProvider

class DepositCompleteFragment : GustoSuccessFragment() {

    private val infoProvider: TransferFlowInfoProvider by lazy { requireActivity() as TransferFlowInfoProvider }
    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val transferViewModel: GustoTransferViewModel by lazy {
        GustoTransferViewModel.instance(requireActivity(), infoProvider.bankService)
    }
    private val depositAnalytics = DepositAnalyticsImpl()

    override val iconRes: Int?
        get() = null

    override fun successTitle(): String = getString(R.string.transfer_deposit_success_title)

    override fun successDescription(): String {
        // A null amount falls back to a placeholder string instead of a formatted currency.
        val amount = transferViewModel.amountTransferred.value?.asCurrency(true) ?: getString(R.string.amount_null_placeholder)
        val sourceAccount = transferViewModel.sourceAccount
        val targetAccount = transferViewModel.targetAccount.value
        val isExternalTransfer = transferViewModel.isExternalTransfer()

        return if (isExternalTransfer) {
            // The source is shown as nickname, space, asterisk and last four digits; a null source
            // account renders as "null *null".
            getString(R.string.transfer_external_success_description, amount, sourceAccount?.nickName + " *" + sourceAccount?.accountLast4, targetAccount?.nickName)
        } else {
            getString(R.string.transfer_internal_success_description, amount, sourceAccount?.nickName, targetAccount?.nickName)
        }
    }

    override fun doneButtonHandler() {
        depositAnalytics.tapTransferSuccessDone()
        // The result is set before finish so the launcher callback receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as InformationViewProvider).informationView.hide()
        depositAnalytics.viewDepositSuccess()
    }
}
