/*
 * Loads a budget suggestion for one spending category and saves a new spend budget, each in a
 * coroutine on the default dispatcher tied to the view model's scope. Both methods share the
 * pending-request flag, which they check and then set before calling the repository. Each
 * repository emission passes through handleResource, and the result is pushed into LiveData that
 * the screen observes.
 */
package com.telmedor.money.debit.budgeting.setbudget.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.debit.analytics.BudgetingAnalytics
import com.telmedor.money.debit.budgeting.setbudget.model.SetBudgetRepository
import com.telmedor.money.debit.budgeting.setbudget.model.SpendingCategoryBudgetInfo
import com.telmedor.money.debit.budgeting.setbudget.model.toSpendingCategorySuggestion
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SetBudgetViewModel(
  private val app: Application,
  private val repo: SetBudgetRepository,
  private val dispatchers: DispatcherProvider,
  val budgetingAnalytics: BudgetingAnalytics
) : GustoViewModel(app) {
  companion object {
    /**
     * Passing the activity as owner means every fragment of that activity gets the same instance
     * and sees the same LiveData.
     */
    fun instance(activity: FragmentActivity): SetBudgetViewModel {
      return ViewModelProvider(
        activity,
        SetBudgetViewModelFactory(activity)
      )[SetBudgetViewModel::class.java]
    }
  }

  private val _setBudgetInfo = MutableLiveData<SpendingCategoryBudgetInfo?>()
  val setBudgetInfo: LiveData<SpendingCategoryBudgetInfo?> = _setBudgetInfo

  /**
   * This starts with no value, so observers get nothing until a save attempt has produced a
   * result.
   */
  private val _isSaveBudgetSuccessful = MutableLiveData<Boolean?>()
  val isSaveBudgetSuccessful: LiveData<Boolean?> = _isSaveBudgetSuccessful

  fun fetchBudgetingCategoriesSuggestions(id: String, categoryName: String) = viewModelScope.launch(dispatchers.default()) {
    // Skip while another request is still in flight
    if (_isRequestPending.value == true) return@launch
    _isRequestPending.postValues(true, _error, null)
    repo.fetchSpendingBudgetInfoForCategory(
      id,
      TransactionCategoryName.safeValueOf(categoryName),
      ).map {
        // A null from handleResource stays null, so observers of setBudgetInfo can receive null
        // instead of a suggestion.
        it.handleResource()?.toSpendingCategorySuggestion()
      }.collect { _setBudgetInfo.collect(it) }
  }

  fun saveBudget(accountId: String, amountUsd: Double, categoryName: String, effectiveDateString: String) = viewModelScope.launch(dispatchers.default()) {
    // Skip while another request is still in flight
    if (_isRequestPending.value == true) return@launch
    _isRequestPending.postValues(true, _error, null)
    repo.createSpendBudget(
      accountId,
      amountUsd,
      TransactionCategoryName.safeValueOf(categoryName),
      effectiveDateString
    ).map {
      // The later it == true check turns both null and false into false, so only a true result
      // reports success.
      it.handleResource()
    }.collect { _isSaveBudgetSuccessful.collect(it == true) }
  }
}
