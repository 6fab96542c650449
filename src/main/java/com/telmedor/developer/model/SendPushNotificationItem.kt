package com.telmedor.developer.model

import com.telmedor.developer.R

/**
 * A developer item that triggers the sending of a push notification when clicked.
 *
 * @param onClick The lambda function to execute when the item is clicked.
 */
class SendPushNotificationItem(
    onClick: () -> Unit,
) : DeveloperItem(
        title = R.string.profile_developer_options_send_push,
        description = R.string.profile_developer_options_send_push_desc,
        onClick = onClick,
    )
