/*
 * Loads a month's spending insights, spend-and-budget insights, transaction filter options and one
 * category's budget details, and removes a category budget, all through BudgetingRepository. Each
 * public call launches a coroutine on the default dispatcher, returns at once if _isRequestPending
 * is already true, and otherwise posts true to it and clears _error before calling the repository.
 * The repository's resource flow is unwrapped with handleResource and collected into the LiveData
 * holder for that call. Missing month or year values fall back to the current date, and dateFilter
 * is shared between the two insight loaders.
 */
package com.telmedor.money.debit.budgeting.insights.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.android.tools.toMonthType
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.DebitTransactionFiltersQuery
import com.telmedor.money.data.service.SingleSpendBudgetForCategoryQuery
import com.telmedor.money.data.service.SpendingInsightsForMonthQuery
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.debit.analytics.BudgetingAnalytics
import com.telmedor.money.debit.budgeting.extensions.filterCategories
import com.telmedor.money.debit.budgeting.extensions.filterDates
import com.telmedor.money.debit.budgeting.extensions.getSpendAndBudgetInsightUI
import com.telmedor.money.debit.budgeting.extensions.getSpendingInsightsUI
import com.telmedor.money.debit.budgeting.extensions.toCategoryFilter
import com.telmedor.money.debit.budgeting.extensions.toMonthFilter
import com.telmedor.money.debit.budgeting.extensions.toMonthType
import com.telmedor.money.debit.budgeting.extensions.updatedAvailableDateFilter
import com.telmedor.money.debit.budgeting.model.BudgetingRepository
import com.telmedor.money.debit.budgeting.model.MonthFilterOption
import com.telmedor.money.debit.budgeting.model.monthType
import com.telmedor.money.debit.model.spending.SpendAndBudgetDetailsForCategory
import com.telmedor.money.debit.model.spending.SpendAndBudgetInsightForCategoryUI
import com.telmedor.money.debit.model.spending.SpendingInsightUI
import com.telmedor.money.debit.model.spending.toSpendAndBudgetDetailsForCategory
import java.time.LocalDateTime
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Holders of non-null types are passed to GustoViewModel's nullable collect helper.
@Suppress("UNCHECKED_CAST")
internal open class SpendingInsightsViewModel(
    private val app: Application,
    val analytics: BudgetingAnalytics,
    private val repo: BudgetingRepository,
    private val dispatchers: DispatcherProvider
) : GustoViewModel(app) {

    /**
     * Month options for the picker, filled from an insights response only while this holder is
     * still empty.
     */
    private val _dateFilter = MutableLiveData<Filter<MonthFilterOption>>()
    val dateFilter: LiveData<Filter<MonthFilterOption>>
        get() = _dateFilter

    private val _insightsUI = MutableLiveData<SpendingInsightUI>()
    val insightsUI: LiveData<SpendingInsightUI>
        get() = _insightsUI

    private val _spendAndBudgetInsightsUI = MutableLiveData<SpendAndBudgetInsightForCategoryUI>()
    val spendAndBudgetInsightsUI: LiveData<SpendAndBudgetInsightForCategoryUI>
        get() = _spendAndBudgetInsightsUI

    /**
     * Event holder, so a new observer is not handed the filter list built for an earlier request.
     */
    private val _transactionFilters: SingleLiveEvent<List<Filter<FilterOption>>> = SingleLiveEvent()
    val transactionFilters: LiveData<List<Filter<FilterOption>>>
        get() = _transactionFilters

    private val _isDismissReminderSuccessful = MutableLiveData<Boolean>()
    val isDismissReminderSuccessful: LiveData<Boolean>
        get() = _isDismissReminderSuccessful

    private val _singleSpendBudgetForCategory = MutableLiveData<SpendAndBudgetDetailsForCategory>()
    val singleSpendBudgetForCategory: LiveData<SpendAndBudgetDetailsForCategory>
        get() = _singleSpendBudgetForCategory

    /**
     * Event holder for the outcome of removeBudget, which posts true only for a confirmed removal
     * and false for any other result.
     */
    private val _isRemoveBudgetSuccessful: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val isRemoveBudgetSuccessful: LiveData<Boolean>
        get() = _isRemoveBudgetSuccessful

    /**
     * A null monthFilter means the current calendar month and year.
     */
    fun fetchSpendingInsights(
        accountId: String,
        monthFilter: MonthFilterOption?
    ) = viewModelScope.launch(dispatchers.default()) {
        // One request at a time: a call made while another is pending is dropped, not queued, so
        // the caller has to ask again later.
        if (_isRequestPending.value == true) {
            return@launch
        } else {
            // Marks the request as pending and clears any earlier error in one step, before any
            // network work starts.
            _isRequestPending.postValues(true, _error, null)
        }

        val currentDate = LocalDateTime.now()
        // Today's date as a year-month-day string, sent to the service as the client date.
        val todayDate = currentDate.toISO8601Date().format("yyyy-MM-dd")

        // Month and year each come from the filter when one is given, otherwise from now.
        val monthType = monthFilter?.let { it.monthType() } ?: currentDate.month.toMonthType()
        val year = monthFilter?.year ?: currentDate.year
        repo.fetchSpendingInsightsForMonth(
            accountId = accountId,
            month = monthType,
            year = year,
            clientDate = todayDate
        ).map { resource ->
            resource.handleResource<SpendingInsightsForMonthQuery.Data>()?.let {
                // The available months are only offered while no date filter is set yet
                val filter = if (dateFilter.value == null) it.updatedAvailableDateFilter() else null
                // Both parts may be null: the filter is null whenever a date filter already
                // exists, and the whole pair is null when handleResource yields nothing.
                Pair(it.getSpendingInsightsUI(), filter)
            }
        }.collect {
            // Only non-null insights are pushed, so a resource without data keeps the last
            // insights on screen.
            if (it?.first != null) {
                (_insightsUI as MutableLiveData<SpendingInsightUI?>).collect(it.first)
            }
            if (it?.second != null) {
                // postValue is used because this runs on a background dispatcher, not the main
                // thread.
                _dateFilter.postValue(it.second)
            }
        }
    }

    /**
     * Works like fetchSpendingInsights but takes a month number and builds spend-and-budget UI;
     * unlike it, every emission is collected, nulls included, so both holders can be set to null.
     */
    fun fetchSpendsAndBudgets(accountId: String, selectedMonth: Int?, selectedYear: Int?) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) {
            return@launch
        } else {
            _isRequestPending.postValues(true, _error, null)
        }

        val currentDate = LocalDateTime.now()
        val todayDate = currentDate.toISO8601Date().format("yyyy-MM-dd")

        // The month number is converted with toMonthType; a null month or year is replaced from
        // the current date independently.
        repo.fetchSpendingInsightsForMonth(
            accountId = accountId,
            month = selectedMonth?.toMonthType() ?: currentDate.month.toMonthType(),
            year = selectedYear ?: currentDate.year,
            clientDate = todayDate
        ).map { resource ->
            resource.handleResource<SpendingInsightsForMonthQuery.Data>()?.let {
                val filter = if (dateFilter.value == null) it.updatedAvailableDateFilter() else null
                // Second slot stays null once dateFilter has a value, so the date options are
                // computed only for the first response.
                Pair(it.getSpendAndBudgetInsightUI(), filter)
            }
        }.collect {
            (_spendAndBudgetInsightsUI as MutableLiveData<SpendAndBudgetInsightForCategoryUI?>).collect(it?.first)
            (_dateFilter as MutableLiveData<Filter<MonthFilterOption>?>).collect(it?.second)
        }
    }

    /**
     * Builds the filter options for the transaction list, each preselected with the given initial
     * month, year or category name.
     */
    fun fetchTransactionFilters(
        accountId: String,
        initialSelectionMonth: Int?,
        initialSelectionYear: Int?,
        initialSelectionCategoryName: String?
    ) = viewModelScope.launch(dispatchers.default()){
        if(_isRequestPending.value == true) {
            return@launch
        }else{
            _isRequestPending.postValues(true, _error, null)
        }

        // Formatted date string passed as the first argument of fetchTransactionFilters.
        val currentDate = LocalDateTime.now().toISO8601Date().format("yyyy-MM-dd")

        repo.fetchTransactionFilters(currentDate,accountId).map { resource ->
            resource.handleResource<DebitTransactionFiltersQuery.Data>()?.let {
                // Order matters for the UI: the date filter is added before the category filter.
                val list = mutableListOf<Filter<FilterOption>>()

                // A missing filterDates, or a result that is not a Filter<FilterOption>, gives
                // null and the date filter is simply left out.
                val dateFilter = it.filterDates?.toMonthFilter(initialSelectionMonth, initialSelectionYear) as? Filter<FilterOption>
                if(dateFilter != null) list.add(dateFilter)

                // Same rule for categories: no category data means no category filter in the list.
                val categoryFilter = it.filterCategories?.toCategoryFilter(initialSelectionCategoryName) as? Filter<FilterOption>
                if(categoryFilter != null) list.add(categoryFilter)

                // A read-only copy is published; it can be empty if both filters were left out.
                list.toList()
            }
        }.collect {
            // A null result, as when handleResource yields nothing, publishes nothing.
            if(it != null) (_transactionFilters as MutableLiveData<List<Filter<FilterOption>>?>).collect(it)
        }
    }

    /**
     * Loads one category's spend and budget for the filtered month, or for the current month when
     * monthFilter is null.
     */
    fun fetchSpendBudgetForCategory(accountId: String, categoryName: String, monthFilter: MonthFilterOption?) =
        viewModelScope.launch(dispatchers.default()) {
            if (_isRequestPending.value == true) {
                return@launch
            } else {
                _isRequestPending.postValues(true, _error, null)
            }

            val currentDate = LocalDateTime.now()
            val monthType =
                monthFilter?.let { it.monthType() } ?: currentDate.month.toMonthType()
            val year = monthFilter?.year ?: currentDate.year
            // The category name string is turned into the service enum with safeValueOf before the
            // query.
            repo.fetchSpendAndBudgetForCategory(
                accountId,
                TransactionCategoryName.safeValueOf(categoryName),
                monthType, year
            )
                .map { resource ->
                    resource.handleResource<SingleSpendBudgetForCategoryQuery.Data>()?.let {
                        // Maps the query data into the UI model; a null result is skipped when
                        // collecting.
                        it.toSpendAndBudgetDetailsForCategory()
                    }
                }.collect {
                    if (it != null) (_singleSpendBudgetForCategory as MutableLiveData<SpendAndBudgetDetailsForCategory?>).collect(it)
                }
        }


    /**
     * Removes the category budget for the given month number and year, dated with today's date.
     */
    fun removeBudget(
        accountId: String,
        categoryName: String,
        month: Int,
        year: Int
    ) = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value == true) {
            return@launch
        } else {
            _isRequestPending.postValues(true, _error, null)
        }

        val budgetCategory = TransactionCategoryName.safeValueOf(categoryName)
        // Today's date is also sent with the removal request as the last argument.
        val currentDate = LocalDateTime.now().toISO8601Date().format("yyyy-MM-dd")

        // The removal runs only when a date string was produced.
        currentDate?.let {
            repo.removeBudgetForCategory(accountId, budgetCategory, month.toMonthType(), year, it)
                .map { resource -> resource.handleResource<Boolean>() }
                .collect {
                    (_isRemoveBudgetSuccessful as MutableLiveData<Boolean?>).collect(it == true)
                }
        }

    }

    companion object {
        /**
         * Scoped to the activity, so fragments that use this factory method share one instance and
         * its LiveData.
         */
        fun instance(activity: FragmentActivity): SpendingInsightsViewModel {
            return ViewModelProvider(
                activity,
                factory = SpendingInsightsViewModelFactory(activity)
            ).get(SpendingInsightsViewModel::class.java)
        }
    }

}
