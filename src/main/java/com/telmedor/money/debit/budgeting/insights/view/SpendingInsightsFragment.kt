/*
 * Shows a month's spending insights: a title, a total amount, one flat list of categories, and
 * separate lists of budgeted and unbudgeted categories. In onViewCreated the three lists are
 * attached to lazily built adapters, the view-model observers are registered, and data is
 * requested for the current month and year selection. Each observer writes its results into the
 * views; the date-filter observer only stores the filter and its selection. Choosing a month from
 * the toolbar filter comes back through handle, which fetches again only when the month changed.
 * Tapping a row opens the transaction screen, and returning from it fetches again.
 */
package com.telmedor.money.debit.budgeting.insights.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterLauncher
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.android.filter.interfaces.FilterSelectionHandler
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.toMonthType
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.extensions.toIntValue
import com.telmedor.money.debit.budgeting.insights.vm.SpendingInsightsViewModel
import com.telmedor.money.debit.budgeting.model.MonthFilterOption
import com.telmedor.money.debit.budgeting.model.analyticsValue
import com.telmedor.money.debit.databinding.FragmentSpendingInsightsBinding
import com.telmedor.money.debit.model.spending.SpendAndBudgetDetailsForCategory
import com.telmedor.money.debit.model.spending.SpendAndBudgetInsightForCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightUI
import com.telmedor.money.debit.view.overview.CategoryInsightView
import com.telmedor.money.debit.view.transaction.GustoDebitTransactionActivity
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.setLoading
import com.telmedor.ui.extensions.show
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import java.time.LocalDateTime

class SpendingInsightsFragment : Fragment(R.layout.fragment_spending_insights),
    FilterSelectionHandler {
    private lateinit var viewBinding: FragmentSpendingInsightsBinding

    /**
     * Each tap first logs the selected date and category to analytics. It then opens the
     * transaction screen for that category. When no month has been selected yet, the month and
     * year sent are null, not the host's fallback month.
     */
    private val categoryInsightsAdapter by lazy {
        GustoListAdapter(
            adapterViewType = GustoListItemViewType<SpendingInsightCategoryUI>(
                buildView = { context, _ -> CategoryInsightView(context) },
                bindView = { view, spendingInsight, viewType, position ->
                    val isLastItem = position == viewType - 1
                    (view as? CategoryInsightView)?.configure(spendingInsight, !isLastItem)
                }
            ),
            itemClickListener = { _, categoryInsight ->
                viewModel.analytics.tapListCategoryTotalRowSpendingInsightsPageSpendingInsights(mapOf(
                    "date_selected" to selectedDate.analyticsValue(),
                    "category_selected" to categoryInsight.transactionCategoryRawValue))

                debitTransactionLauncher.launch(
                    context = requireContext(),
                    provider = GustoDebitTransactionActivity.createParameterProvider(
                        accountId = accountId,
                        transactionCategoryName = categoryInsight.transactionCategoryRawValue,
                        transactionInsightMonth = selectedDate?.month,
                        transactionInsightYear = selectedDate?.year
                    )
                )
            }
        )
    }

    /**
     * This adapter and spendCategoryAdapter are built the same way. isCurrentMonth is read when
     * each row is bound, so updateView sets it before it calls setItems. Taps use the row's own
     * month and year, not selectedDate.
     */
    private val budgetedCategoryAdapter by lazy {
        GustoListAdapter(
            adapterViewType = GustoListItemViewType<SpendAndBudgetDetailsForCategory>(
                buildView = { context, _ -> CategoryInsightView(context) },
                bindView = { view, spendAndBudgetUI, viewType, position ->
                    val isLastItem = position == viewType - 1
                    (view as? CategoryInsightView)?.configure(spendAndBudgetUI, !isLastItem, isCurrentMonth)
                }
            ),
            itemClickListener = { _, spendAndBudgetUI ->
                navigateToInsightTopTransactions(spendAndBudgetUI)
            }
        )
    }

    private val spendCategoryAdapter by lazy {
        GustoListAdapter(
            adapterViewType = GustoListItemViewType<SpendAndBudgetDetailsForCategory>(
                buildView = { context, _ -> CategoryInsightView(context) },
                bindView = { view, spendAndBudgetUI, viewType, position ->
                    val isLastItem = position == viewType - 1
                    (view as? CategoryInsightView)?.configure(spendAndBudgetUI, !isLastItem, isCurrentMonth)
                }
            ),
            itemClickListener = { _, spendAndBudgetUI ->
                navigateToInsightTopTransactions(spendAndBudgetUI)
            }
        )
    }

    /**
     * When the launched transaction screen calls back, this reloads the data for the current
     * selection. It is created as a property initializer, so it exists before any launch call.
     */
    private val debitTransactionLauncher =
        registerForActivityCallbacks(GustoDebitTransactionActivity::class.java) { _, _ ->
            viewModel.fetchSpendsAndBudgets(accountId, currentMonthSelection(), currentYearSelection())
        }

    /**
     * The host activity is cast once and the id is cached. If the host does not implement
     * SpendingInsightsDataProvider, the first access throws ClassCastException.
     */
    private val accountId by lazy { (requireActivity() as SpendingInsightsDataProvider).accountId }
    private val viewModel by lazy { SpendingInsightsViewModel.instance(requireActivity()) }

    /**
     * Unlike accountId, this casts the activity again on every read. The fallback month and year
     * therefore come from the host's current values.
     */
    private val spendingInsightsDataProvider
        get() = (requireActivity() as SpendingInsightsDataProvider)

    /**
     * Stays null until the date-filter observer or handle assigns a selection.
     */
    private var selectedDate: MonthFilterOption? = null

    /**
     * An explicit selection wins over the host's month. Both can be null, and null is passed to
     * fetchSpendsAndBudgets as it is.
     */
    private fun currentMonthSelection(): Int? = selectedDate?.month ?: spendingInsightsDataProvider.transactionInsightMonth

    private fun currentYearSelection(): Int? = selectedDate?.year ?: spendingInsightsDataProvider.transactionInsightYear

    private var isCurrentMonth: Boolean = false

    /**
     * The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * are set up again if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentSpendingInsightsBinding.bind(view)
        viewBinding.rvCategoryInsights.layoutManager = GustoLayoutManager(requireActivity())
        viewBinding.rvCategoryInsights.adapter = categoryInsightsAdapter

        viewBinding.rvBudgetedCategories.layoutManager = GustoLayoutManager(requireActivity())
        viewBinding.rvBudgetedCategories.adapter = budgetedCategoryAdapter

        viewBinding.rvSpendCategories.layoutManager = GustoLayoutManager(requireActivity())
        viewBinding.rvSpendCategories.adapter = spendCategoryAdapter

        setObservers()
        viewModel.fetchSpendsAndBudgets(
            accountId = accountId,
            selectedMonth = currentMonthSelection(),
            selectedYear = currentYearSelection()
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, not only when the page first opens.
        viewModel.analytics.viewPageSpendingInsightsPageSpendingInsights()
    }

    /**
     * Every assignment, including one that repeats the same value, sets the toolbar badge to 1 and
     * re-binds its click. A click opens the filter sheet with this fragment as the handler. When
     * the value is null, the click does nothing.
     */
    private var dateFilter: Filter<MonthFilterOption>? = null
        set(value) {
            gustoToolbar()?.showFilterBadge(1) {
                value?.let {
                    (requireActivity() as? FilterLauncher)?.show(
                        arrayOf(it) as Array<Filter<FilterOption>>,
                        handler = this
                    )
                }
            }
            // If the new filter equals the old one, the existing instance is kept. The badge click
            // above still captures the new value.
            if (value != field) {
                field = value
            }
        }

    private fun setObservers() {
        with(viewModel) {
            insightsUI.observe(viewLifecycleOwner) { updateView(it) }
            spendAndBudgetInsightsUI.observe(viewLifecycleOwner) { updateView(it) }
            // This stores the filter and its selection but does not fetch. The data for that
            // selection comes from the view model's own requests.
            dateFilter.observe(viewLifecycleOwner) { filter ->
                this@SpendingInsightsFragment.dateFilter = filter
                selectedDate =
                    filter.selection as? MonthFilterOption
            }
            // A null pending value counts as not loading.
            isRequestPending.observe(viewLifecycleOwner) { isPending ->
                viewBinding.ivLoadingSpinner.setLoading(
                    loading = isPending == true,
                    container = viewBinding.clInsightsContainer
                )
            }
        }
    }

    /**
     * Fills only the flat category list. The budgeted and unbudgeted sections are left as they
     * were.
     */
    private fun updateView(ui: SpendingInsightUI) {
        viewBinding.tvTitle.text = getString(R.string.insight_list_title_template, ui.monthDisplayName)
        viewBinding.tvSpendAmount.text = ui.totalAmount
        categoryInsightsAdapter.setItems(ui.categoryInsights)
    }

    private fun updateView(ui: SpendAndBudgetInsightForCategoryUI) {
        isCurrentMonth = isCurrentMonth(ui)

        viewBinding.tvTitle.text = getString(R.string.insight_list_title_template, ui.monthDisplayName)
        viewBinding.tvSpendAmount.text = ui.totalAmount

        // For example, with no budgeted items and three unbudgeted ones, the budgeted header and
        // card are hidden. The spend header is also hidden, and the spend card shows three rows.
        if (ui.spendsWithBudget.isNotEmpty()) {
            viewBinding.tvBudgetedCategories.show()
            viewBinding.cardBudgetedCategories.show()
            budgetedCategoryAdapter.setItems(ui.spendsWithBudget)
        } else {
            viewBinding.tvBudgetedCategories.gone()
            viewBinding.cardBudgetedCategories.gone()
        }

        if (ui.spendsWithoutBudget.isNotEmpty()) {
            // The spend-categories header appears only alongside the budgeted section. Otherwise
            // the header is hidden.
            if (ui.spendsWithBudget.isNotEmpty()) {
                viewBinding.tvSpendCategories.show()
            } else {
                viewBinding.tvSpendCategories.gone()
            }
            viewBinding.cardSpendCategories.show()
            spendCategoryAdapter.setItems(ui.spendsWithoutBudget)
        } else {
            viewBinding.tvSpendCategories.gone()
            viewBinding.cardSpendCategories.gone()
        }
    }

    /**
     * Compares against the device clock at the time of each update, in the system default time
     * zone. An insight shown just before midnight on the last day of a month stops counting as
     * current on the next update.
     */
    private fun isCurrentMonth(ui: SpendAndBudgetInsightForCategoryUI): Boolean {
        val currentDate = LocalDateTime.now()
        return ui.month == currentDate.month.toMonthType() && ui.year == currentDate.year
    }

    private fun navigateToInsightTopTransactions(spendAndBudgetUI: SpendAndBudgetDetailsForCategory) {
        // Asks for the top-transactions view, passing the row's month converted to an int.
        debitTransactionLauncher.launch(
            context = requireContext(),
            provider = GustoDebitTransactionActivity.createParameterProvider(
                accountId = accountId,
                transactionCategoryName = spendAndBudgetUI.transactionCategoryRawValue,
                transactionInsightMonth = spendAndBudgetUI.month.toIntValue(),
                transactionInsightYear = spendAndBudgetUI.year,
                showTopTransactionsWithInsight = true
            )
        )
    }

    /**
     * Only the filter with id INSIGHTS_DATE_FILTER_ID is used. If it is missing, dateFilter and
     * the selection both become null. A previously selected month then causes a fetch that uses
     * the host's fallback month.
     */
    override fun handle(filters: Array<Filter<FilterOption>>) {
        dateFilter =
            filters.firstOrNull { it.id == "INSIGHTS_DATE_FILTER_ID" } as? Filter<MonthFilterOption>
        val dateSelection: MonthFilterOption? =
            dateFilter?.selection as? MonthFilterOption
        // Re-applying the same month makes no request. Moving from March to April, or from a month
        // to none, fetches once.
        if (dateSelection != selectedDate) {
            selectedDate = dateSelection
            viewModel.fetchSpendsAndBudgets(
                accountId = accountId,
                selectedMonth = currentMonthSelection(),
                selectedYear = currentYearSelection()
            )
        }
    }
}
