/*
 * Shows the details of one debit transaction, whose id comes from the fragment arguments and whose
 * account id comes from the host activity. onViewCreated must run first: it sets the view model
 * and transaction id, subscribes to the view model's LiveData and then requests the details. User
 * actions such as cancelling, re-categorising or disputing go to the view model or open other
 * screens. Their results come back through the same observers or through the dispute launcher
 * callback, and each of those re-requests or shows the details.
 */
package com.telmedor.money.debit.view.transaction

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.fullstory.FS
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.telmedor.android.banking.transaction.model.BudgetingCategoryDropdownItem
import com.telmedor.android.banking.transaction.model.TransactionDisputeType
import com.telmedor.android.banking.transaction.model.TransactionRowID
import com.telmedor.android.banking.transaction.view.GustoTransactionDetailFragment
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.debit.R
import com.telmedor.money.debit.analytics.DebitAnalytics
import com.telmedor.money.debit.dispute.view.DisputeQuestionnaireActivity
import com.telmedor.money.debit.view.overview.DebitDataProvider
import com.telmedor.money.debit.vm.GustoDebitViewModel
import com.telmedor.ui.extensions.showStatusSnackbar
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.inputs.DropdownItem
import com.telmedor.ui.views.snackbar.StatusSnackbarState
import java.security.InvalidParameterException

/**
 * Gusto transaction detail fragment
 */
public class GustoDebitTransactionDetailFragment : GustoTransactionDetailFragment() {

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException,
     * and transactionAnalytics depends on it too.
     */
    private lateinit var viewModel: GustoDebitViewModel
    /**
     * Taken from the TRANSACTION_ID argument in onViewCreated, which throws if the argument is
     * missing.
     */
    private lateinit var transactionId: String

    /**
     * Activity result launcher to handle dispute questionnaire result
     *
     * If the result is [Activity.RESULT_OK], request a refresh of the details for the
     * current transaction to update the UI
     */
    private val disputeLauncher: ActivityResultLauncher<Bundle> = DisputeQuestionnaireActivity.createLauncher(
        fragment = this,
        callback = { result: Int, _: Intent? ->
            if (result == Activity.RESULT_OK) {
                // Uses the same account and transaction ids as the first request, so the
                // transactionDetail observer accepts the refreshed data.
                viewModel.requestTransactionDetails(accountId, transactionId)
            }
        }
    )

    /**
     * Resolved on first use; the host activity must implement DebitDataProvider or the cast throws
     * ClassCastException.
     */
    private val accountId by lazy { (requireActivity() as DebitDataProvider).accountId }

    override fun transactionAnalytics(): DebitAnalytics {
        return viewModel.analytics
    }

    override fun onResume() {
        super.onResume()

        // Logs the page view on every resume, not just on first display.
        viewModel.budgetingAnalytics.viewPageTransactionDetailsPageTransactionDetails()
        gustoToolbar()?.showTitle(false)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The let block returns Unit, so the run branch only executes when the argument is null.
        arguments?.getString(TRANSACTION_ID)?.let { txId ->
            transactionId = txId
        } ?: run {
            FS.log_e(TAG, "Error, no Transaction Id was provided.")
            // Throws the single exception instance held in the companion object, so the fragment
            // cannot continue without an id.
            throw INVALID_TRANSACTION_ID
        }

        // The loading state stays on until a transactionDetail update whose id matches this
        // transaction arrives.
        enableLoading(true)

        viewModel = GustoDebitViewModel.instance(requireActivity())

        // A null value counts as not pending, so the buttons stay enabled.
        viewModel.isRequestPending.observe(viewLifecycleOwner) { isPending ->
            enableButtons(isPending != true)
        }

        // when the transaction is cancelled, update the details
        viewModel.transactionCancelled.observe(viewLifecycleOwner) { cancelled ->
            if (cancelled) {
                viewModel.requestTransactionDetails(accountId = accountId, transactionId = transactionId)
            }
        }

        viewModel.transactionDetail.observe(viewLifecycleOwner) { transaction ->
            if (transaction.id != transactionId) return@observe

            updateTransactionDetails(transaction)
            enableLoading(false)
        }

        // The loading snackbar has no timeout; the remapTransactionCategorySuccess observer below
        // shows the outcome.
        viewModel.isUpdatingTransactionCategory.observe(viewLifecycleOwner) { updating ->
            if (updating) {
                showStatusSnackbar(
                    status = StatusSnackbarState.LOADING,
                    titleId = R.string.remap_transaction_category_info,
                    descriptionId = null,
                    duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                )
            }
        }

        // Maps the boolean to a snackbar state and message: true gives SUCCESS with the success
        // string, false gives ERROR with the error string.
        viewModel.remapTransactionCategorySuccess.observe(viewLifecycleOwner) { isSuccess ->
            val snackState = if (isSuccess) StatusSnackbarState.SUCCESS else StatusSnackbarState.ERROR
            val messageRes = if (isSuccess) {
                R.string.remap_transaction_category_success
            } else {
                R.string.remap_transaction_category_error
            }
            showStatusSnackbar(status = snackState, titleId = messageRes, descriptionId = null)
        }

        // Sent after every observer is registered, so the response reaches the transactionDetail
        // observer.
        viewModel.requestTransactionDetails(accountId = accountId, transactionId = transactionId)
    }

    private fun showCategoryInfoDrawer(): GustoDrawer {
        // Fills the drawer's title, message and close button only when the DRAWER_SHOWING event
        // arrives; any view missing from the layout is skipped by the safe calls.
        return with(GustoDrawer) { requireActivity().showDrawer(
            contentLayout = R.layout.drawer_transaction_info
        ) { drawer, event ->
            if (event == GustoDrawerEvent.DRAWER_SHOWING) {
                drawer.contentView.run {
                    findViewById<ImageView>(R.id.iv_exit)?.setOnClickListener {
                        drawer.dismiss()
                    }

                    findViewById<TextView>(R.id.tv_title)?.setText(R.string.transaction_info_title)
                    findViewById<TextView>(R.id.tv_message)?.setText(R.string.transaction_info_message)
                }
            }
        } }
    }

    override fun onCancelTransaction() {
        // The result comes back through the transactionCancelled observer, which then requests
        // fresh details.
        viewModel.cancelTransaction(transactionId = transactionId)
    }

    override fun onRowClicked(rowID: TransactionRowID, view: View) {
        // Only the category row responds to clicks; every other row is ignored.
        if (rowID == TransactionRowID.CATEGORY) {
            showCategoryInfoDrawer()
        }
    }

    override fun onDropdownItemSelected(rowID: TransactionRowID, item: DropdownItem) {
        if (rowID == TransactionRowID.CATEGORY) {
            // Items that are not BudgetingCategoryDropdownItem, and items with a null
            // categoryName, are dropped without a request.
            val categorySelection = item as? BudgetingCategoryDropdownItem ?: return
            categorySelection.categoryName?.let { categoryName ->
                viewModel.remapTransactionCategory(transactionId, categoryName)
            }
        }
    }

    override fun onReportClicked(disputeType: TransactionDisputeType) {
        // UNAVAILABLE and UNKNOWN do nothing; every other dispute type opens a screen.
        when (disputeType) {
            TransactionDisputeType.AUTOMATED -> launchAutomatedDispute()
            TransactionDisputeType.CONTACT_SUPPORT -> contactSupport()
            TransactionDisputeType.UNAVAILABLE, TransactionDisputeType.UNKNOWN -> {
                // no-op
            }

            TransactionDisputeType.UNDISPUTABLE -> showDisputeInfo()
        }
    }

    private fun launchAutomatedDispute() {
        // With the flag off, an automated dispute falls back to the support screen; with it on,
        // the questionnaire result reaches disputeLauncher's callback.
        if (WalletFeatureFlags.FLAG_DISPUTE_V2.isActive()) {
            disputeLauncher.launch(
                DisputeQuestionnaireActivity.createParameterProvider(
                    accountId = accountId,
                    transactionId = transactionId
                ).launcherBundle()!!
            )
        } else {
            contactSupport()
        }
    }

    private fun contactSupport() {
        requireActivity().openSupportActivity()
    }

    private fun showDisputeInfo() {
        // Used for the UNDISPUTABLE dispute type.
        DisputeInfoSheet(requireActivity()).show()
    }

    public companion object {
        private const val TAG = "GustoDebitTransactionDetailFragment"

        /** Bundle key for a unique transaction id [String.class] */
        public const val TRANSACTION_ID: String = "TRANSACTION_ID"

        /**
         * Created once with the companion object and rethrown as the same instance on each failed
         * onViewCreated.
         */
        private val INVALID_TRANSACTION_ID = InvalidParameterException("Can't get a valid Transaction Id.")
    }
}
