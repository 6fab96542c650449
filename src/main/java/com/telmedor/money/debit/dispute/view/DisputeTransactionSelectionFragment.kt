/*
 * Shows a list of transactions for a dispute and lets the user select several of them before
 * continuing. The host activity supplies the account, the first transaction and the selection
 * limit, and it also handles navigation. The selection view model is obtained with that activity;
 * its row and count data drive the adapter and the counter label. On continue, the chosen
 * transactions go to the questionnaire view model, cast to a selection handler, and then control
 * passes to the coordinator.
 */
package com.telmedor.money.debit.dispute.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.debit.R
import com.telmedor.money.debit.databinding.FragmentDisputeTransactionSelectionBinding
import com.telmedor.money.debit.dispute.view.adapters.CardBottomAdapterDelegate
import com.telmedor.money.debit.dispute.view.adapters.CardTopAdapterDelegate
import com.telmedor.money.debit.dispute.view.adapters.DisputableRowItem
import com.telmedor.money.debit.dispute.view.adapters.LoadButtonAdapterDelegate
import com.telmedor.money.debit.dispute.view.adapters.TransactionAdapterDelegate
import com.telmedor.money.debit.dispute.vm.DisputeTransactionSelectionViewModel
import com.telmedor.money.debit.dispute.vm.MultipleTransactionSelectionHandler
import com.telmedor.money.questionnaire.vm.QuestionnaireViewModel
import com.telmedor.ui.adapter.delegates.ListDelegateAdapter

class DisputeTransactionSelectionFragment : Fragment() {

    private var _viewBinding: FragmentDisputeTransactionSelectionBinding? = null
    /**
     * Tapping a transaction row forwards its id and checked state to the view model, and the load
     * button asks the view model for transactions again.
     */
    private val adapter: ListDelegateAdapter<DisputableRowItem> by lazy {
        ListDelegateAdapter.of(
            CardTopAdapterDelegate(),
            TransactionAdapterDelegate { transactionId, selected -> viewModel.applySelectionFor(transactionId, selected) },
            CardBottomAdapterDelegate(),
            LoadButtonAdapterDelegate { viewModel.requestTransactions() }
        )
    }
    /**
     * Throws outside the view lifecycle, so no callback may touch it after onDestroyView.
     */
    private val viewBinding: FragmentDisputeTransactionSelectionBinding
        get() = _viewBinding ?: throw IllegalStateException("binding only valid between onCreateView and onDestroyView")

    /**
     * The host activity must implement this interface, or the first access fails with a
     * ClassCastException; the same holds for the handler and navigator casts below.
     */
    private val disputeInfo: DisputeInfoProvider by lazy { requireActivity() as DisputeInfoProvider }

    private val viewModel by lazy {
        DisputeTransactionSelectionViewModel.instance(
            requireActivity(),
            disputeInfo.accountId,
            disputeInfo.initialTransactionId,
            disputeInfo.maxSelections,
        )
    }

    private val selectionHandler: MultipleTransactionSelectionHandler by lazy {
        QuestionnaireViewModel.instance(requireActivity()) as MultipleTransactionSelectionHandler
    }

    private val navigator: DisputeCoordinator by lazy { requireActivity() as DisputeCoordinator }

    private fun updateSelectionLabel(additionalSelections: Int) {
        // For example, 2 additional selections show as 3; when that total equals maxSelections,
        // the max-reached string is used instead of the plural.
        val selections = additionalSelections + 1 // We add one for the main selection (the first tx)
        viewBinding.tvSelectionCount.text =
            if (selections == disputeInfo.maxSelections) {
                viewBinding.tvSelectionCount.resources.getString(
                    R.string.dispute_max_transactions_selected,
                    disputeInfo.maxSelections
                )
            } else {
                viewBinding.tvSelectionCount.resources.getQuantityString(
                    R.plurals.dispute_transactions_selected,
                    selections,
                    selections
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDisputeTransactionSelectionBinding.inflate(inflater, container, false)
        viewBinding.btnContinue.setOnClickListener {
            // Selections are handed over before navigating, so the next screen sees them.
            selectionHandler.transactionSelectionsChanged(viewModel.selectedTransactions())
            navigator.continueFromTransactionSelectionScreen()
        }
        viewBinding.rvTransactions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.rvTransactions.adapter = adapter
        return viewBinding.root
    }

    override fun onResume() {
        // Returning to this screen resets the handler until continue is tapped again.
        super.onResume()
        // Clear out any previous selections
        selectionHandler.transactionSelectionsChanged(listOf())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are compared by equality to decide what changed.
        viewModel.transactionItemRows.observe(viewLifecycleOwner) { adapter.setItems(it, { old, new -> old == new }) }
        viewModel.numberOfAdditionalSelections.observe(viewLifecycleOwner) { updateSelectionLabel(it) }
        viewBinding.cvLoadSkeleton.setContent {
            DisputeTransactionSelectionLoadingSkeleton(viewModel, neutral400)
        }
        // Transactions are fetched only when none are held, so a recreated view reuses the list
        // already loaded.
        if (viewModel.transactions.isEmpty()) {
            viewModel.requestTransactions(true)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here so that it does not stay tied to
        // the destroyed RecyclerView.
        viewBinding.rvTransactions.adapter = null
        _viewBinding = null
        super.onDestroyView()
    }
}
