/*
 * Exposes the outcome of sending a test notification as Compose state, so a screen reading it
 * recomposes when a request finishes. Each call launches a coroutine in the ViewModel's scope that
 * collects the repository flow, reports errors to logging and stores every emitted result.
 */
package com.telmedor.developer.view.push

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.RequestTestNotificationMutation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TestNotificationViewModel(
    private val repository: TestNotificationRepository,
    private val dispatchers: DispatcherProvider
) : ViewModel() {
    /**
     * Stays null until the first result arrives; callers see it only through the read-only State
     * below.
     */
    private val _testNotificationResult =
        mutableStateOf<RepoResource<RequestTestNotificationMutation.Data>?>(null)
    val testNotificationResult: State<RepoResource<RequestTestNotificationMutation.Data>?> = _testNotificationResult

    /**
     * Sends a test push notification to this device's Firebase messaging token.
     *
     * @param notificationData Optional key-value data to include with the notification.
     */
    fun sendTestNotification(notificationData: Map<String, Any>? = null): Job =
        viewModelScope.launch {
            // Earlier calls are not cancelled, so when requests overlap, whichever finishes last
            // sets the state.
            repository.sendTestNotification(notificationData)
                .onEach { result ->
                    if (result is ErrorResource) {
                        val exception = result.error
                        // This fallback matters only for an exception without a message, since
                        // logging below runs only when an exception is present.
                        val message = exception?.message ?: "Unknown error"
                        if (exception != null) {
                            Log.notifyException(exception, Log.Severity.ERROR, message)
                        }
                    }
                    // Errors are stored as well as successes, after any logging.
                    _testNotificationResult.value = result
                }
                .collect()
        }

    companion object {
        const val TAG = "TestNotificationViewModel"
    }
}
