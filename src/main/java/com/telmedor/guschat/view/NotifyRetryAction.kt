package com.telmedor.guschat.view

/**
 * Retry choices attached to a notification. None is the default in NotifyUiState.
 */
sealed class NotifyRetryAction {
    object None : NotifyRetryAction()
    object RetrySessionStart : NotifyRetryAction()
    object RetryMessage : NotifyRetryAction()
}
