/*
 * Waits the debounce duration, truncated to whole milliseconds, then passes the signal to the
 * callback. If the coroutine is cancelled during the wait, the click is dropped.
 */
package com.telmedor.guschat.view

import kotlinx.coroutines.delay

internal suspend fun debounceFeedbackSignalClick(
    onFeedbackSignalClick: (DisplayFeedbackSignal) -> Unit,
    signal: DisplayFeedbackSignal,
) {
    delay(FEEDBACK_SIGNAL_DEBOUNCE.inWholeMilliseconds)
    onFeedbackSignalClick(signal)
}
