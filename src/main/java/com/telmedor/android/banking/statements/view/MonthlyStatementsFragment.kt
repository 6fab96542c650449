/*
 * Lists monthly banking statements from the view model obtained for the host activity and opens a
 * downloaded statement in the document viewer. Tapping a row shows a loading indicator on it and
 * remembers it in lastClicked. While that field is set, further taps are ignored, so only one
 * download runs at a time. Either a non-null error or a newly delivered file clears the indicator
 * and re-enables taps, through setRowLoading(null).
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
import com.telmedor.ui.views.rows.ClickableRow

class MonthlyStatementsFragment : ObservableRecyclerViewFragment(), ObservableRecyclerViewFragmentDelegate {

    private lateinit var viewModel: BankingStatementsViewModel
    private lateinit var bankingService: BankingService
    /**
     * Lazy so that getString runs only once the fragment is attached. Taps on anything that is not
     * a ClickableRow, or taps made while a row is still loading, are dropped.
     */
    private val statementsAdapter: GustoListAdapter<BankingStatementUI> by lazy {
        GustoListAdapter<BankingStatementUI>(
            BANKING_STATEMENT_VIEW_TYPE,
            emptyStateDetails = EmptyStateViewDetails(
                title = getString(R.string.banking_statements_empty_title),
                description = getString(R.string.banking_statements_empty_description),
                iconResourceId = R.drawable.ic_statements_empty
            ),
            itemClickListener = { view, item ->
                if (view is ClickableRow && lastClicked == null) {
                    // The row is recorded before the download starts. If the view model delivers a
                    // file or an error synchronously, the row already in lastClicked is then
                    // cleared instead of being left loading.
                    setRowLoading(view)
                    viewModel.downloadStatement(item)
                }
            }
        )
    }
    /**
     * Null means no download is pending. Otherwise it holds the row whose indicator must be
     * cleared.
     */
    private var lastClicked: ClickableRow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankingService = (requireActivity() as BankingServiceProvider).bankingService
        binding.list.adapter = statementsAdapter
        delegate = this
        viewModel = BankingStatementsViewModel.instance(requireActivity(), bankingService)

        // Null errors are ignored. Any real error stops the pending row's spinner, so the user can
        // tap again.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                setRowLoading(null)
            }
        }
        viewModel.statements.observe(viewLifecycleOwner) {
            statementsAdapter.setItems(it)
        }
        viewModel.isFetchingStatements.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = it == true
        }
        viewModel.initialLoadComplete.observe(viewLifecycleOwner) {
            statementsAdapter.canShowEmptyState = it
        }
        // A file already held by the activity-scoped LiveData was shown before; skip its redelivery.
        var skipStaleFile = viewModel.statementFile.value != null
        // If a file was already held when observing began, the first delivery is treated as a
        // replay and dropped. For example, with file F held, skipStaleFile is true, F is skipped,
        // and the next file both clears the row and opens.
        viewModel.statementFile.observe(viewLifecycleOwner) { file ->
            if (skipStaleFile) {
                skipStaleFile = false
                return@observe
            }
            setRowLoading(null)
            GustoFileViewer.showDocument(requireActivity(), file)
        }

        // Sent after all observers are registered, so the results reach them.
        viewModel.requestMonthlyStatements()
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.pageLandStatements()
    }

    override fun viewDidRequestRefresh() {
        viewModel.requestMonthlyStatements()
    }

    override fun viewDidScrollToBottom() {
    }

    // Marks the given row as loading, or clears the loading state of the last clicked row when null
    private fun setRowLoading(itemRow: ClickableRow?) {
        // With a non-null row, that row becomes the loading one. With null and a pending row A, A
        // stops loading and taps re-enable. With null and nothing pending, nothing happens.
        when {
            itemRow != null -> {
                itemRow.isLoading(true)
                lastClicked = itemRow
            }
            lastClicked != null -> {
                lastClicked?.isLoading(false)
                lastClicked = null
            }
        }
    }
}
