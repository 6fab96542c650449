/*
 * Describes one notification to show, with defaults for everything except its title.
 */
package com.telmedor.guschat.view

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import java.util.UUID

/**
 * Each instance built without a notifyId gets a fresh random one, so two otherwise equal
 * notifications are not equal, while copy keeps the id.
 */
data class NotifyUiState(
    val status: NotifyUiStatus = NotifyUiStatus.ERROR,
    val title: ResourceString,
    val notifyId: String = "notify_" + UUID.randomUUID(),
    val description: ResourceString = "".resourceString(),
    val duration: NotifyUiDuration = NotifyUiDuration.LONG,
    val action: NotifyRetryAction = NotifyRetryAction.None,
)
