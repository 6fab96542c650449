/*
 * Shows one spending category's budget for a selected month and year, together with its most
 * recent transactions, and lets the user set, edit or remove that budget. When the view is
 * created, the fragment sets up the list and its clicks and registers observers on the two view
 * models. It then requests the budget and the recent transactions, and the observers redraw the
 * budget card and the list as results arrive. The category, month and year come from the hosting
 * activity, with "ALL" and the fragment's creation date used when they are absent. Returning from
 * the set-budget screen reloads both requests, and a successful removal reloads the budget.
 */
package com.telmedor.money.debit.view.transaction

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmedor.android.banking.transaction.view.adapter.CARD_TRANSACTION_ITEM_VIEW_TYPE
import com.telmedor.android.tools.gustoToolbar
import com.telmedor.android.tools.toMonthType
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.BudgetingDataProvider
import com.telmedor.money.debit.budgeting.extensions.toMonthType
import com.telmedor.money.debit.budgeting.insights.vm.SpendingInsightsViewModel
import com.telmedor.money.debit.budgeting.model.MonthFilterOption
import com.telmedor.money.debit.budgeting.setbudget.view.SpendingSetBudgetActivity
import com.telmedor.money.debit.databinding.FragmentGustoDebitTopTransactionsWithInsightBinding
import com.telmedor.money.debit.model.spending.SpendAndBudgetDetailsForCategory
import com.telmedor.money.debit.view.overview.DebitDataProvider
import com.telmedor.money.debit.vm.GustoDebitViewModel
import com.telmedor.ui.DialogConfig
import com.telmedor.ui.showDialog
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.sentenceCase
import com.telmedor.ui.extensions.animateDrawable
import com.telmedor.ui.extensions.navigateSafely
import com.telmedor.ui.extensions.show
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.views.InformationViewType
import java.time.LocalDateTime

/**
 * The layout is inflated by the Fragment constructor, and the view is bound in onViewCreated.
 */
class GustoDebitTopTransactionsWithInsightFragment :
    Fragment(R.layout.fragment_gusto_debit_top_transactions_with_insight) {

    companion object {
        const val TAG = "GustoDebitTopTransactionsWithInsightFragment"

        /**
         * Used both as the request limit and as the threshold for the "view more" button. With 5
         * results the button shows; with 4 or fewer it hides.
         */
        const val TOP_TRANSACTIONS_LIMIT = 5
    }

    /**
     * Assigned in onViewCreated, so every observer and updateBudgetView must only run after that
     * point.
     */
    private lateinit var viewBinding: FragmentGustoDebitTopTransactionsWithInsightBinding
    /**
     * Tapping a row logs analytics and opens the transaction detail screen, passing the row's id
     * under "TRANSACTION_ID". debitViewModel is only read at click time, when the fragment is
     * attached.
     */
    private val adapter = GustoListAdapter(
        adapterViewType = CARD_TRANSACTION_ITEM_VIEW_TYPE,
        itemClickListener = { _, item ->
            debitViewModel.budgetingAnalytics.tapListMonthlySpendingInsightForCategoryPageRecentTransactionsMonthlySpendingInsightForCategoryPageSpendingInsights(
                item.id,
                item.amount
            )

            findNavController().navigateSafely(
                resId = R.id.action_fragmentTopTransactionsWithInsight_to_fragmentDebitTransactionDetail,
                args = bundleOf("TRANSACTION_ID" to item.id),
                fromDest = TAG
            )
        }
    )

    /**
     * These are lazy so that requireActivity() is not called while the fragment is being
     * constructed and is not yet attached.
     */
    private val debitViewModel by lazy { GustoDebitViewModel.instance(requireActivity()) }
    private val insightsViewModel by lazy { SpendingInsightsViewModel.instance(requireActivity()) }
    /**
     * The cast throws ClassCastException if the host activity does not implement
     * DebitDataProvider. The value is cached after the first read.
     */
    private val accountId by lazy {
        (requireActivity() as DebitDataProvider).accountId
    }
    private val budgetingDataProvider by lazy { (requireActivity() as BudgetingDataProvider) }
    /**
     * Captured once at construction and used only as the month/year fallback. isCurrentMonth reads
     * the clock again each time instead of using this value.
     */
    private val currentDate = LocalDateTime.now()

    /**
     * The callback runs on every return from SpendingSetBudgetActivity, whatever the result code.
     * Both datasets are therefore refreshed even after a cancel.
     */
    private val setBudgetActivityLauncher =
        registerForActivityCallbacks(
            SpendingSetBudgetActivity::class.java
        ) { resultCode, _ ->
            fetchSpendBudget()
            fetchTopTransactions()

            // Only a confirmed save shows the success banner.
            if (resultCode == Activity.RESULT_OK) {
                showInformationView(
                    type = InformationViewType.SUCCESS,
                    desc = getString(R.string.set_budget_success)
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentGustoDebitTopTransactionsWithInsightBinding.bind(view).apply {
            rvTransactionList.adapter = this@GustoDebitTopTransactionsWithInsightFragment.adapter
            rvTransactionList.layoutManager = LinearLayoutManager(context)
            crViewMoreTransactions.setOnClickListener {
                debitViewModel.budgetingAnalytics.tapButtonMonthlySpendingInsightForCategoryPageViewMoreTransactionsMonthlySpendingInsightForCategoryPageSpendingInsights()

                findNavController().navigateSafely(
                    resId = R.id.action_fragmentTopTransactionsWithInsight_to_fragmentDebitTransactionList,
                    fromDest = TAG
                )
            }
        }

        // Observers are attached before the first requests are issued, so the views react to those
        // requests' results.
        setupObservers()

        fetchSpendBudget()
        fetchTopTransactions()
    }

    /**
     * Runs on every resume, so the page-view event is logged again each time the user comes back
     * to this screen.
     */
    override fun onResume() {
        super.onResume()
        debitViewModel.budgetingAnalytics.viewPageMonthlySpendingInsightForCategoryPageSpendingInsights()
        gustoToolbar()?.apply {
            show()
            removeFilterBadge()
        }
    }

    private fun setupObservers() {
        with(insightsViewModel) {
            // Errors from both view models go to the same information view. A null error, or one
            // without a message, is ignored.
            error.observe(viewLifecycleOwner) {
                it?.message?.let { errorMsg ->
                    showInformationView(desc = errorMsg)
                }
            }

            singleSpendBudgetForCategory.observe(viewLifecycleOwner) { insight ->
                updateBudgetView(insight)
            }

            // A false result does nothing; only a successful removal reloads the budget.
            isRemoveBudgetSuccessful.observe(viewLifecycleOwner) { success ->
                if (success) {
                    fetchSpendBudget()
                }
            }

            // A null pending state is treated as not loading.
            isRequestPending.observe(viewLifecycleOwner) { isRequestPending ->
                showLoader(isRequestPending == true)
            }
        }

        with(debitViewModel) {
            error.observe(viewLifecycleOwner) {
                it?.message?.let { errorMsg ->
                    showInformationView(desc = errorMsg)
                }
            }

            // This and isRequestPending drive the same spinner, so whichever emits last decides
            // whether it shows.
            isRefreshingTransactions.observe(viewLifecycleOwner) { isRefreshing ->
                viewBinding.ivLoadingSpinner.apply {
                    animateDrawable(isRefreshing)
                    visible(isRefreshing)
                }
            }

            // An empty list shows the empty-state view and hides the list. A list of exactly
            // TOP_TRANSACTIONS_LIMIT items also reveals "view more".
            recentTransactionsForCategory.observe(viewLifecycleOwner) { transactions ->
                viewBinding.esvNoRecentTransactions.visible(transactions.isEmpty())
                viewBinding.llRecentTransactions.visible(transactions.isNotEmpty())
                viewBinding.rvTransactionList.visible(transactions.isNotEmpty())
                viewBinding.tvRecentTransactions.show()
                // Hide the show all transactions CTA if there are less than the max number of recent transactions
                viewBinding.crViewMoreTransactions.visible(transactions.size == TOP_TRANSACTIONS_LIMIT)

                // Rows are matched by id. Content counts as changed only when toString() differs,
                // so changes must show in toString() to trigger a redraw.
                adapter.setItems(
                    items = transactions,
                    itemComparator = { oldItem, newItem -> oldItem.id == newItem.id },
                    contentComparator = { oldItem, newItem -> oldItem.toString() == newItem.toString() }
                )
            }
        }
    }

    /**
     * Compares against the clock at call time. For example, the current month of the previous year
     * gives false because the years differ.
     */
    private fun isCurrentMonth(monthType: MonthType, year: Int): Boolean {
        return LocalDateTime.now()
            .let { currentDate ->
                currentDate.month.toMonthType() == monthType && currentDate.year == year
            }
    }

    /**
     * Redraws the budget card whenever a new value arrives. It also rebinds the button listeners
     * so they capture the latest category details.
     */
    private fun updateBudgetView(spendAndBudgetDetailsForCategory: SpendAndBudgetDetailsForCategory) {
        val isCurrentMonth = spendAndBudgetDetailsForCategory
            .let { isCurrentMonth(it.month, it.year) }

        viewBinding.clBudgetContainer.show()
        gustoToolbar()?.setTitle(spendAndBudgetDetailsForCategory.categoryName)
        // The current month shows the days remaining; any other month shows a "month year" label
        // instead.
        viewBinding.tvDaysLeft.text = if (isCurrentMonth) {
            getString(
                R.string.transaction_budget_days_left,
                spendAndBudgetDetailsForCategory.daysRemainingInMonth.toString(),
                spendAndBudgetDetailsForCategory.month.name.sentenceCase()
            )
        } else {
            getString(
                R.string.transaction_previous_month,
                spendAndBudgetDetailsForCategory.month.name.sentenceCase(),
                spendAndBudgetDetailsForCategory.year.toString()
            )
        }
        viewBinding.civSpendBudget.configure(spendAndBudgetDetailsForCategory, showRule = false, isCurrentMonth = isCurrentMonth, showCaret = false)
        // Budgets can only be set or edited for the current month, so the button and its rule are
        // hidden otherwise.
        viewBinding.gbSetBudget.visible(isCurrentMonth)
        viewBinding.vHorizontalRule1.visible(isCurrentMonth)

        viewBinding.gbSetBudget.apply {
            // A non-null budgetUsd means a budget already exists, so the button reads as edit and
            // names the category.
            text = if (spendAndBudgetDetailsForCategory.budgetUsd != null) {
                getString(R.string.transaction_edit_budget, spendAndBudgetDetailsForCategory.categoryName)
            } else {
                getString(R.string.transaction_set_budget)
            }

            setOnClickListener {
                debitViewModel.budgetingAnalytics.tapButtonMonthlySpendingInsightForCategoryPageSetBudgetMonthlySpendingInsightForCategoryPageSpendingInsights(
                    spendAndBudgetDetailsForCategory.budgetUsd != null
                )

                // The set-budget screen receives the account id and the category's raw value. The
                // result comes back through setBudgetActivityLauncher.
                setBudgetActivityLauncher.launch(
                    requireContext(),
                    SpendingSetBudgetActivity.createParameterProvider(
                        accountId,
                        spendAndBudgetDetailsForCategory.transactionCategoryRawValue
                    )
                )
            }
        }

        viewBinding.tvRemoveBudget.apply {
            // Shown only when a budget exists and the month is the current one.
            visible(spendAndBudgetDetailsForCategory.budgetUsd != null && isCurrentMonth)
            setOnClickListener {
                debitViewModel.budgetingAnalytics.tapButtonMonthlySpendingInsightForCategoryPageRemoveBudgetMonthlySpendingInsightForCategoryPageSpendingInsights(
                    currentCategorySelection(),
                    currentMonthSelection(),
                    currentYearSelection()
                )
                // Nothing is removed until the user picks Yes. Success then flows back through
                // isRemoveBudgetSuccessful, which reloads the budget.
                this@GustoDebitTopTransactionsWithInsightFragment.showDialog(
                    DialogConfig(
                        message = R.string.insight_remove_budget_confirmation,
                        positiveButton = R.string.common_yes,
                        positiveCallback = { insightsViewModel.removeBudget(
                            accountId = accountId,
                            categoryName = currentCategorySelection(),
                            month = currentMonthSelection(),
                            year = currentYearSelection()) },
                        negativeButton = R.string.common_no,
                        positiveButtonColor = R.color.error800,
                    )
                )
            }
        }
    }

    /**
     * Returns the month number (1–12), from the host activity or from the fragment's creation
     * date.
     */
    private fun currentMonthSelection(): Int {
        return budgetingDataProvider.transactionInsightMonth ?: currentDate.month.value
    }

    private fun currentYearSelection(): Int {
        return budgetingDataProvider.transactionInsightYear ?: currentDate.year
    }

    private fun currentCategorySelection(): String {
        // With no category chosen on the host, requests use "ALL".
        return budgetingDataProvider.transactionCategoryName ?: "ALL"
    }

    /**
     * Loads the budget for the current selection; the result arrives through
     * singleSpendBudgetForCategory.
     */
    private fun fetchSpendBudget() = insightsViewModel.fetchSpendBudgetForCategory(
        accountId = accountId,
        categoryName = currentCategorySelection(),
        monthFilter = MonthFilterOption(
            null,
            null,
            currentMonthSelection(),
            currentYearSelection()
        )
    )

    /**
     * The integer month is converted to MonthType here. Results arrive through
     * recentTransactionsForCategory.
     */
    private fun fetchTopTransactions() = debitViewModel.getRecentTransactionsForCategory(
        accountId = accountId,
        categoryName = currentCategorySelection(),
        month = currentMonthSelection().toMonthType(),
        year = currentYearSelection(),
        limit = TOP_TRANSACTIONS_LIMIT
    )

    /**
     * Starts or stops the spinner animation along with its visibility.
     */
    private fun showLoader(show: Boolean) {
        viewBinding.ivLoadingSpinner.apply {
            animateDrawable(show)
            visible(show)
        }
    }

    /**
     * Defaults to an error banner. Only the set-budget callback passes SUCCESS.
     */
    private fun showInformationView(
        type: InformationViewType = InformationViewType.ERROR,
        desc: String
    ) {
        viewBinding.ivInformationView.show(
            type = type,
            message = desc
        )
    }
}
