/*
 * Loads a savings goal's details from a SavingsRepository and exposes them to the UI as LiveData.
 * fetchDetails runs on the default dispatcher, flags a pending request, maps each repository
 * emission to a GoalDetailsUI and publishes the non-null results.
 */
package com.telmedor.money.savings.overview.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.money.savings.overview.model.GoalDetailsUI
import com.telmedor.money.savings.overview.model.SavingsRepository
import com.telmedor.money.savings.overview.model.toGoalDetailsUI
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SavingsViewModel(
  app: Application,
  private val repo: SavingsRepository,
  private val dispatchers: DispatcherProvider,
) : GustoViewModel(app) {
  private val _goalDetails = MutableLiveData<GoalDetailsUI>()
  val goalDetails: LiveData<GoalDetailsUI> = _goalDetails

  companion object {
    /**
     * Scoping the provider to the activity gives every caller with that activity the same instance
     * and its last goal details.
     */
    fun instance(activity: FragmentActivity): SavingsViewModel {
      val factory = SavingsViewModelFactory(activity)
      return ViewModelProvider(activity, factory).get(SavingsViewModel::class.java)
    }
  }

  fun fetchDetails(
    accountId: String,
    forceRefresh: Boolean = false
  ): Job = viewModelScope.launch(dispatchers.default()) {
    // Skip if a request is already in flight
    if (_isRequestPending.value != true) {
      // Sets the pending flag and clears any earlier error before collection starts.
      postValues(_isRequestPending, true, _error, null)
      // An emission whose handled resource is null is dropped, so _goalDetails keeps its previous
      // value. The returned Job lets callers cancel or await the load.
      repo
        .getGoalDetails(accountId, forceRefresh)
        .map { resource -> resource.handleResource()?.toGoalDetailsUI() }
        .collect { details -> details?.let { _goalDetails.collect(it) } }
    }
  }
}
