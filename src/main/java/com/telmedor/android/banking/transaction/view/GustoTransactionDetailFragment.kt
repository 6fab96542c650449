/*
 * Abstract base fragment for a transaction-detail screen that binds the common detail layout and
 * shows the transaction's rows in a list. Taps on informational rows go to onRowClicked, while
 * footer taps log analytics and open the fee schedule page. The cancel button asks for
 * confirmation before calling onCancelTransaction. Subclasses supply the analytics and handlers,
 * and push data through updateTransactionDetails, which fills the header, cancel-button
 * visibility, rows and report row. viewBinding is assigned only in onViewCreated, so
 * updateTransactionDetails, enableButtons and enableLoading must not run before it.
 */
package com.telmedor.android.banking.transaction.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.TransactionAnalytics
import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import com.telmedor.android.banking.transaction.model.TransactionDisputeStatus
import com.telmedor.android.banking.transaction.model.TransactionDisputeType
import com.telmedor.android.banking.transaction.model.TransactionRowID
import com.telmedor.android.banking.transaction.model.TransactionRowUI
import com.telmedor.android.banking.transaction.view.adapter.CardTransactionDetailItemViewType
import com.telmedor.android.banking.transaction.view.adapter.TransactionDetailType
import com.telmedor.android.databinding.FragmentTransactionDetailCommonBinding
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.android.tools.openURL
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.showDialog
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.inputs.DropdownItem
import com.telmedor.ui.views.rows.CTARow

abstract class GustoTransactionDetailFragment : Fragment(R.layout.fragment_transaction_detail_common) {

    companion object {
        private const val LEARN_MORE_URL =
            "https://help.example/cash-accounts/fee-schedule.htm"
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentTransactionDetailCommonBinding
    abstract fun transactionAnalytics(): TransactionAnalytics

    /**
     * Built once per fragment instance, so the same adapter is reattached when the view is
     * recreated. Its view type forwards dropdown choices, with the row id, to
     * onDropdownItemSelected.
     */
    private val transactionsAdapter =
        GustoListAdapter<TransactionRowUI>(
            CardTransactionDetailItemViewType(onDropdownItemSelected = { rowId, item ->
                onDropdownItemSelected(rowId, item)
            }),
            itemClickListener = { view, item ->
                if (item.type == TransactionDetailType.ITEM_TYPE_INFORMATIONAL) {
                    // Informational rows with a null id are ignored.
                    item.id?.let { onRowClicked(it, view) }
                }

                if (item.type == TransactionDetailType.ITEM_TYPE_FOOTER) {
                    // Each tap on the footer logs the footer analytics and opens the fee schedule.
                    transactionAnalytics().footerTapped()
                    // Analytics is logged even when the fragment is detached and activity is null,
                    // in which case no page is opened.
                    activity?.openURL(LEARN_MORE_URL)
                }
            },
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentTransactionDetailCommonBinding.bind(view)
        viewBinding.run {
            rvTransactionDetail.layoutManager = GustoLayoutManager(requireContext())
            rvTransactionDetail.adapter = transactionsAdapter
            stbCancelTransaction.setOnClickListener {
                // Only the positive button has a callback here, so onCancelTransaction runs only
                // after the user confirms.
                showDialog(
                    DialogConfig(
                        message = R.string.transaction_cancel_message,
                        positiveButton = R.string.common_yes,
                        positiveCallback = { onCancelTransaction() },
                        negativeButton = R.string.common_no,
                        positiveButtonColor = R.color.error800,
                    ),
                )
            }
        }
    }

    /**
     * The default ignores disputeType and opens the support screen for every type; subclasses may
     * override it to branch on the type.
     */
    open fun onReportClicked(disputeType: TransactionDisputeType) {
        context?.openSupportActivity()
    }

    abstract fun onDropdownItemSelected(rowID: TransactionRowID, item: DropdownItem)
    abstract fun onCancelTransaction()
    abstract fun onRowClicked(rowID: TransactionRowID, view: View)

    /**
     * shared UI to update the transaction details
     */
    fun updateTransactionDetails(details: TransactionDetailUI): CTARow {
        // The returned value is the same report row configured below, so callers can adjust it
        // further.
        viewBinding.thHeaderView.configure(details)
        viewBinding.stbCancelTransaction.visible(details.canCancel)
        transactionsAdapter.setItems(details.transactionRows)

        // The report row is shown only when disputeType is neither UNAVAILABLE nor UNKNOWN.
        viewBinding.ctaRowReport.also { ctaRow ->
            if (details.disputeType != TransactionDisputeType.UNAVAILABLE && details.disputeType != TransactionDisputeType.UNKNOWN) {
                ctaRow.show()
            } else {
                ctaRow.gone()
            }
            // The listener is attached in every case; when a dispute already exists,
            // setClickable(false) below stops it from firing.
            ctaRow.setOnClickListener { onReportClicked(details.disputeType) }

            // An existing dispute takes precedence over the type: the row is non-clickable and
            // uses a neutral colour with the "disputed" label.
            if (details.disputeStatus != TransactionDisputeStatus.NON_EXISTANT) {
                ctaRow.setClickable(false)
                ctaRow.ctaLabel.setTextColor(requireContext().getColor(R.color.neutral1400))
                ctaRow.setCTA(getString(R.string.transaction_is_disputed))
            } else {
                ctaRow.setClickable(true)
                ctaRow.ctaLabel.setTextColor(requireContext().getColor(R.color.brand800))
                ctaRow.setCTA(
                    when (details.disputeType) {
                        TransactionDisputeType.UNDISPUTABLE -> getString(R.string.transaction_undisputable)
                        TransactionDisputeType.AUTOMATED, TransactionDisputeType.CONTACT_SUPPORT -> getString(R.string.transaction_report)
                        else -> ""
                    },
                )
            }
        }
        return viewBinding.ctaRowReport
    }

    /**
     * enables/disables buttons that are common
     */
    fun enableButtons(enable: Boolean) {
        viewBinding.stbCancelTransaction.isEnabled = enable
        viewBinding.ctaRowReport.isEnabled = enable
    }

    /**
     * shows/hides the loading indicator over the transaction container
     */
    fun enableLoading(loading: Boolean) {
        // The container view is passed so setLoading can apply the loading state over it.
        viewBinding.ivLoadingImage.setLoading(loading, viewBinding.clTransactionContainer)
    }
}
