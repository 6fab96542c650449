/*
 * Runs the three Plaid account-linking requests in viewModelScope on the default dispatcher and
 * exposes their outcome as LiveData. Each request raises the pending flag and then collects the
 * repository flow with a collector. That collector calls publishValue, which posts the result and
 * lowers the flag.
 */
package com.telmedor.android.plaid

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.plaid.data.PlaidRepository
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.plaid.link.result.LinkAccount
import kotlinx.coroutines.launch

class PlaidViewModel(app: Application,
  val analytics: PlaidAnalytics,
  private val repo: PlaidRepository,
  private val dispatchers: DispatcherProvider
) : AndroidViewModel(app) {

  companion object {
    private const val TAG = "PlaidViewModel"
    /**
     * Creates the view model through PlaidViewModelFactory, scoped to the activity, so every
     * fragment of one activity that calls this gets the same instance.
     */
    fun instance(activity: FragmentActivity): PlaidViewModel {
      val factory = PlaidViewModelFactory(activity)
      return ViewModelProvider(activity, factory).get(PlaidViewModel::class.java)
    }
  }

  private val app: Application = app

  private val _isRequestPending = MutableLiveData<Boolean>()
  private val isRequestPending: LiveData<Boolean> = _isRequestPending
  /**
   * Internal so the collectors in this package can post to it; other callers read it only through
   * isLinkComplete().
   */
  internal val _isLinkComplete = MutableLiveData<Boolean>()
  private val isLinkComplete: LiveData<Boolean> = _isLinkComplete
  internal val _error = MutableLiveData<Throwable>()
  val error: LiveData<Throwable> = _error

  fun isRequestPending() = isRequestPending
  fun isLinkComplete() = isLinkComplete

  fun linkInstantMatchAccount(account: LinkAccount, publicToken: String) = viewModelScope.launch(dispatchers.default()) {
    // postValue is required because this coroutine runs off the main thread, where setValue would
    // throw.
    _isRequestPending.postValue(true)
    repo.linkExternalAccountToConsumerBanking(account, publicToken).collect(LinkInstantMatchAccountCollector<RepoResource<Boolean>>(this@PlaidViewModel))
  }

  fun createPendingAccount(account: LinkAccount,
                           verificationType: PlaidVerificationType,
                           publicToken: String
  ) = viewModelScope.launch(dispatchers.default()) {
    _isRequestPending.postValue(true)
    repo.createPendingAccount(account, verificationType, publicToken).collect(CreatePendingAccountCollector<RepoResource<Boolean>>(this@PlaidViewModel))
  }

  fun linkPendingAccount(accountId: String) = viewModelScope.launch(dispatchers.default()) {
    _isRequestPending.postValue(true)
    val flow = repo.linkPendingAccount(accountId)
    flow.collect(
        LinkPendingAccountCollector<RepoResource<Boolean>>(this@PlaidViewModel))
  }

  /**
   * Only the collectors call this, and only for success or error, so the pending flag stays true
   * through any other state the flow emits.
   */
  internal fun <T> publishValue(liveData: MutableLiveData<T>, loadable: T) {
    liveData.postValue(loadable)
    _isRequestPending.postValue(false)
  }
}
