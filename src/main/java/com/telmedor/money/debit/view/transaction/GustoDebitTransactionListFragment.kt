/*
 * Lists a debit account's transactions, filtered by month, year and category, loads more as the
 * user scrolls and opens a detail screen on tap. onViewCreated reads the account id from the host
 * activity, binds the view, wires the list and the LiveData observers, then asks for the filters
 * and a first refreshed page. Filter choices come back through handle, which stores the chosen
 * month and category and reloads only when one of them changed. Each query value comes from the
 * fragment's own selection first, then from the activity's BudgetingDataProvider, and the category
 * finally from "ALL". The host activity must implement DebitDataProvider and
 * BudgetingDataProvider, because both are cast without a check.
 */
package com.telmedor.money.debit.view.transaction

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.android.banking.transaction.view.adapter.CARD_TRANSACTION_ITEM_VIEW_TYPE
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterLauncher
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.android.filter.interfaces.FilterSelectionHandler
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.BudgetingDataProvider
import com.telmedor.money.debit.budgeting.insights.vm.SpendingInsightsViewModel
import com.telmedor.money.debit.budgeting.model.CategoryFilterOption
import com.telmedor.money.debit.budgeting.model.MonthFilterOption
import com.telmedor.money.debit.databinding.FragmentDebitTransactionListBinding
import com.telmedor.money.debit.view.overview.DebitDataProvider
import com.telmedor.money.debit.vm.GustoDebitViewModel
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible

class GustoDebitTransactionListFragment : Fragment(R.layout.fragment_debit_transaction_list), FilterSelectionHandler {

    private lateinit var viewBinding: FragmentDebitTransactionListBinding
    /**
     * These are lazy because requireActivity only works once the fragment is attached, which a
     * plain property initializer would not guarantee.
     */
    private val debitViewModel by lazy { GustoDebitViewModel.instance(requireActivity()) }
    private val budgetingDataProvider by lazy { requireActivity() as BudgetingDataProvider }
    private val insightsViewModel by lazy { SpendingInsightsViewModel.instance(requireActivity()) }
    /**
     * A tap logs analytics, then navigates to the detail screen with the item's id under
     * "TRANSACTION_ID" and passes TAG to navigateSafely.
     */
    private val adapter = GustoListAdapter<TransactionItemUI>(
        CARD_TRANSACTION_ITEM_VIEW_TYPE,
        itemClickListener = { _, item ->
            insightsViewModel.analytics.tapListTransactionRowTransactionHistoryWithFiltersTransactionHistory()
            findNavController().navigateSafely(
                R.id.action_fragmentDebitTransactionList_to_fragmentDebitTransactionDetail,
                bundleOf("TRANSACTION_ID" to item.id),
                TAG
            )
        }
    )
    /**
     * A null selection means the user has not chosen yet, so the current*Selection helpers fall
     * back to the provider's values.
     */
    private var selectedDate: MonthFilterOption? = null
    private var selectedCategory: CategoryFilterOption? = null

    /**
     * This is set in onViewCreated before any filter or transaction request reads it, and reading
     * it earlier throws.
     */
    private lateinit var accountId: String

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the page-view event fires each time the user returns to
        // this screen.
        insightsViewModel.analytics.viewPageTransactionHistoryWithFilters()

        gustoToolbar()?.apply {
            title = getString(R.string.debit_transaction_list_title)
            show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This has to come before getFilters and getTransactions, which both pass the account id.
        accountId = (activity as DebitDataProvider).accountId

        viewBinding = FragmentDebitTransactionListBinding.bind(view)

        // The adapter is attached before the observers are set, so the first transactions emission
        // lands in a ready list.
        configureTransactionsList()
        setObservers()

        getFilters()
        getTransactions(true)
    }

    private fun setObservers() {
        debitViewModel.isRefreshingTransactions.observe(viewLifecycleOwner) {
            viewBinding.ivLoadingSpinner.animateDrawable(it)
            viewBinding.ivLoadingSpinner.visible(it)
        }

        // An empty result shows the empty-state view in place of the list.
        debitViewModel.transactions.observe(viewLifecycleOwner) { transactions ->
            viewBinding.esvNoFilterableTransactions.visible(transactions.isEmpty())
            viewBinding.rvTransactionList.visible(transactions.isNotEmpty())

            viewBinding.tvTransactionCount.text =
                resources.getQuantityString(R.plurals.transactions_count, transactions.count(), transactions.count())
            // The count is hidden for the "ALL" category or an empty result; for example, category
            // "Food" with 3 items shows the count.
            viewBinding.tvTransactionCount.setVisible(
                !(currentCategorySelection() == "ALL" || transactions.isEmpty())
            )

            // Rows match by id, and their contents are compared through toString.
            adapter.setItems(transactions, { old, new ->
                old.id == new.id
            }, { old, new ->
                old.toString() == new.toString()
            })
        }

        // The badge shows how many filters exist, and tapping it opens the launcher with this
        // fragment as handler, only if the activity is a FilterLauncher.
        insightsViewModel.transactionFilters.observe(viewLifecycleOwner) { filters ->
            gustoToolbar()?.showFilterBadge(filters.count()) {
                (requireActivity() as? FilterLauncher)?.show(filters.toTypedArray(), this)
            }
        }
    }

    private fun getFilters() = insightsViewModel.fetchTransactionFilters(
        accountId,
        currentMonthSelection(),
        currentYearSelection(),
        currentCategorySelection()
    )

    private fun getTransactions(isRefresh: Boolean) {
        // The empty state is hidden before the request, so it is not shown while new data is
        // loading.
        viewBinding.esvNoFilterableTransactions.visible(false)
        debitViewModel.requestTransactions(
            accountId,
            currentCategorySelection(),
            currentMonthSelection(),
            currentYearSelection(),
            isRefresh
        )
    }

    private fun currentMonthSelection() = selectedDate?.month ?: budgetingDataProvider.transactionInsightMonth
    private fun currentYearSelection() = selectedDate?.year ?: budgetingDataProvider.transactionInsightYear
    /**
     * For example, with no user choice and a null provider category, this yields "ALL".
     */
    private fun currentCategorySelection() =
        selectedCategory?.categoryName ?: budgetingDataProvider.transactionCategoryName
            ?: "ALL"

    /**
     * Filters are found by id, and a missing filter counts as unchanged.
     */
    override fun handle(filters: Array<Filter<FilterOption>>) {
        val dateFilter = filters.firstOrNull { it.id == "INSIGHTS_DATE_FILTER_ID" }
        val categoryFilter = filters.firstOrNull { it.id == "INSIGHTS_CATEGORY_FILTER_ID" }

        val didUpdateDateFilter = didUpdateDateSelection(dateFilter as? Filter<MonthFilterOption>)
        val didUpdateCategoryFilter = didUpdateCategorySelection(categoryFilter as? Filter<CategoryFilterOption>)

        // A reload starts only on a real change, and the badge is registered again with the array
        // just received, so the launcher reopens with the current selections.
        if (didUpdateDateFilter || didUpdateCategoryFilter) {
            getTransactions(true)

            gustoToolbar()?.showFilterBadge(filters.count()) {
                (requireActivity() as? FilterLauncher)?.show(filters, this)
            }
        }
    }

    /**
     * Returns true when the stored selection differs from the new one. A selection that is not a
     * MonthFilterOption becomes null, so a previous March selection is cleared, the call returns
     * true and the provider month applies.
     */
    private fun didUpdateDateSelection(filter: Filter<MonthFilterOption>?): Boolean {
        if (filter != null) {
            val currSelected = filter.selection as? MonthFilterOption
            val last = selectedDate
            selectedDate = currSelected
            return currSelected != last
        } else {
            return false
        }
    }

    /**
     * Follows the same rules as didUpdateDateSelection, but for the category.
     */
    private fun didUpdateCategorySelection(filter: Filter<CategoryFilterOption>?): Boolean {
        if (filter != null) {
            val currSelected = filter.selection as? CategoryFilterOption
            val last = selectedCategory
            selectedCategory = currSelected
            return currSelected != last
        } else {
            return false
        }
    }

    private fun configureTransactionsList() {
        viewBinding.rvTransactionList.adapter = adapter
        viewBinding.rvTransactionList.layoutManager = LinearLayoutManager(context)

        viewBinding.rvTransactionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event at the bottom asks for the next page, isRefresh false, while
                // the view model reports more. Only canLoadMoreTransactions limits repeated calls.
                if (isAtBottom() && debitViewModel.canLoadMoreTransactions()) {
                    getTransactions(false)
                }
            }
        })
    }

    /**
     * This is true only when the last item is fully visible; for example, with 20 items the last
     * fully visible position must be 19.
     */
    private fun isAtBottom(): Boolean = (viewBinding.rvTransactionList.layoutManager as? LinearLayoutManager)?.let {
        it.findLastCompletelyVisibleItemPosition() == it.itemCount - 1
    } == true

    companion object {
        const val TAG = "GustoDebitTransactionListFragment"
    }
}
