/*
 * Lists banking statements from the view model obtained for the host activity, requesting tax
 * documents when the view is created and on each pull-to-refresh. onViewCreated attaches the
 * adapter and makes this fragment the list delegate. It then observes the statements, the fetching
 * flag, the initial-load flag and the downloaded file, and only after that sends the first
 * request. Tapping a non-header row asks the view model to download that statement, and each newly
 * delivered file opens in the document viewer.
 */
package com.telmedor.android.banking.statements.view

import android.os.Bundle
import android.view.View
import com.telmedor.android.R
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.model.BankingStatementUI
import com.telmedor.android.banking.statements.vm.BankingStatementsViewModel
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.ui.ObservableRecyclerViewFragment
import com.telmedor.ui.ObservableRecyclerViewFragmentDelegate
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.views.EmptyStateViewDetails

@Deprecated(
    message = """
        This fragment should not be used anymore. This will not be shown anymore. It used to live in account details -> Tax
        documents. For both spending/savings. Look at TaxDocumentsFragment for current tax fragment being used. It's
        worth noting however that the data that drives this UI is different than the 
    """,
    replaceWith = ReplaceWith(expression = "com.telmedor.taxdocuments.ui.TaxDocumentsFragment")
)
class BankingTaxDocumentsFragment : ObservableRecyclerViewFragment(), ObservableRecyclerViewFragmentDelegate {

    private lateinit var viewModel: BankingStatementsViewModel
    private lateinit var bankingService: BankingService

    /**
     * Built lazily, so getString runs on first access in onViewCreated, while the fragment is
     * attached. Clicks on section headers do nothing.
     */
    private val statementsAdapter: GustoListAdapter<BankingStatementUI> by lazy {
        GustoListAdapter<BankingStatementUI>(
            BANKING_STATEMENT_VIEW_TYPE,
            emptyStateDetails = EmptyStateViewDetails(
                title = getString(R.string.tax_documents_empty_title),
                description = getString(R.string.tax_documents_empty_description),
                iconResourceId = R.drawable.ic_paperwork
            ),
            itemClickListener = { _, item ->
                if (!item.isSectionHeader) { viewModel.downloadStatement(item) }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement BankingServiceProvider, or this cast throws
        // ClassCastException.
        bankingService = (requireActivity() as BankingServiceProvider).bankingService
        binding.list.adapter = statementsAdapter
        // Routes the list's refresh and scroll-to-bottom callbacks to the overrides below.
        delegate = this
        viewModel = BankingStatementsViewModel.instance(requireActivity(), bankingService)

        viewModel.statements.observe(viewLifecycleOwner) {
            statementsAdapter.setItems(it)
        }
        viewModel.isFetchingStatements.observe(viewLifecycleOwner) {
            // A null value counts as not fetching, so the spinner stops.
            binding.swipeRefresh.isRefreshing = it == true
        }
        viewModel.initialLoadComplete.observe(viewLifecycleOwner) {
            // The adapter uses this flag to decide whether an empty list may show the empty-state
            // view.
            statementsAdapter.canShowEmptyState = it
        }
        // A file already held before this view observed it was shown earlier, so it is not opened again.
        var staleFile = viewModel.statementFile.value
        // Uses reference identity. For example, if file F is held when the view is recreated,
        // staleFile is F. The replayed F is then skipped. A later delivery opens, even if it is
        // the same object.
        viewModel.statementFile.observe(viewLifecycleOwner) { file ->
            val isStale = staleFile != null && file === staleFile
            // Cleared after the first delivery so that only the replay is suppressed.
            staleFile = null
            if (!isStale) {
                GustoFileViewer.showDocument(requireActivity(), file)
            }
        }

        // Runs on every view creation, including recreation after a configuration change.
        viewModel.requestTaxDocuments()
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageLandStatements()
    }

    override fun viewDidRequestRefresh() {
        // The swipe spinner follows isFetchingStatements, not this call.
        viewModel.requestTaxDocuments()
    }

    override fun viewDidScrollToBottom() {
    }
}
