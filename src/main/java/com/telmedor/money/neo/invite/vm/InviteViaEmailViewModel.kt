/*
 * Sends the work email typed into the invite-by-email flow to the repository for verification.
 * verifyEmail drops a call while a request is pending, posts the pending state before launching,
 * and then sends the repository's Result either to the single-shot status event or to the error
 * holder. Screens obtain the model through instance(), which scopes it to the host activity and
 * builds it with the Factory below.
 */
package com.telmedor.money.neo.invite.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.neo.invite.model.InviteViaEmailRepository
import com.telmedor.money.neo.invite.model.NetworkInviteViaEmailRepository
import kotlinx.coroutines.launch

/**
 * Sends the work email of the invite-by-email flow for verification. Both screens of the flow share
 * the activity's instance: a successful send (or resend) reports true on [verifyEmailStatus], a
 * failure goes to [error].
 */
class InviteViaEmailViewModel(
    app: Application,
    private val dispatchers: DispatcherProvider,
    private val repo: InviteViaEmailRepository,
    val analytics: NEOAnalytics,
) : GustoViewModel(app) {

    /**
     * A single-shot event, so the result drives one reaction rather than being replayed to each
     * new observer.
     */
    private val _verifyEmailStatus: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val verifyEmailStatus: LiveData<Boolean> = _verifyEmailStatus

    fun verifyEmail(email: String) {
        // One request at a time; a tap while one is pending is dropped.
        if (_isRequestPending.value == true) return
        // Passes true for the pending flag together with _error and null before the launch, so a
        // repeat tap finds the flag already raised.
        _isRequestPending.postValues(true, _error, null)
        // Runs on the main dispatcher and is tied to viewModelScope, so clearing the view model
        // cancels a request still in flight.
        viewModelScope.launch(dispatchers.main()) {
            repo.verifyEmail(email)
                .onSuccess { _verifyEmailStatus.collect(it) }
                .onFailure { postValues(_error, it, _isRequestPending, false) }
        }
    }

    companion object {
        /**
         * Keyed on the FragmentActivity, so every screen that asks with the same activity gets the
         * same model while that activity lives.
         */
        fun instance(fragmentActivity: FragmentActivity): InviteViaEmailViewModel =
            ViewModelProvider(fragmentActivity, Factory(fragmentActivity.application))
                .get(InviteViaEmailViewModel::class.java)
    }

    private class Factory(private val app: Application) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that InviteViaEmailViewModel cannot be assigned to fails with
            // IllegalArgumentException instead of receiving the wrong type.
            if (!modelClass.isAssignableFrom(InviteViaEmailViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            // Uses the default dispatchers and the network repository, so callers of instance()
            // cannot substitute them.
            return InviteViaEmailViewModel(
                app = app,
                dispatchers = DefaultDispatcherProvider,
                repo = NetworkInviteViaEmailRepository(GustoNetwork.require(), DefaultDispatcherProvider),
                analytics = NEOAnalytics(GustoAnalytics.require()),
            ) as T
        }
    }
}
