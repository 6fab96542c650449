/*
 * Holds four composable lambdas that each render one notifications UI piece with fixed arguments:
 * a section header, a toggle row in its checked and unchecked states, and a navigation row. Every
 * callback is empty, so tapping these renders changes nothing, and the toggle never flips because
 * onCheckedChange never feeds a new value back into checked.
 */
package com.telmedor.foundation.comms.view

import androidx.compose.runtime.Composable
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.comms.R

// Shared composable content used by the notifications component previews.
object ComposableSingletonsNotificationsComponents {
    internal val sectionHeaderPreview: @Composable () -> Unit = {
        NotificationsSectionHeader(StringData.Resource(id = R.string.notifications_screen_section_device))
    }

    /**
     * The on and off variants differ only in checked, so comparing them isolates how the row draws
     * each state.
     */
    internal val pushNotificationsOnPreview: @Composable () -> Unit = {
        NotificationsToggleRow(
            title = StringData.Resource(id = R.string.notifications_screen_push_notifications),
            checked = true,
            onCheckedChange = {},
        )
    }

    internal val pushNotificationsOffPreview: @Composable () -> Unit = {
        NotificationsToggleRow(
            title = StringData.Resource(id = R.string.notifications_screen_push_notifications),
            checked = false,
            onCheckedChange = {},
        )
    }

    internal val channelEmailsPreview: @Composable () -> Unit = {
        NotificationsNavigationRow(
            title = StringData.Resource(id = R.string.notifications_screen_channel_emails),
            onClick = {},
        )
    }
}
