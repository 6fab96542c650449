/*
 * Holds preview lambdas that render a visible notification badge with counts of 0, 5 and 100. Each
 * has an empty click handler, so the previews cover the zero, single-digit and three-digit cases.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the NotificationBadge previews.
 */
object `ComposableSingletons$NotificationBadgeKt` {
    internal val `lambda$649494509`: @Composable () -> Unit = {
        NotificationBadge(
            visible = true,
            value = 0,
            onClick = { },
        )
    }

    internal val `lambda$_533842997`: @Composable () -> Unit = {
        NotificationBadge(
            visible = true,
            value = 5,
            onClick = { },
        )
    }

    /**
     * A three-digit count shows how the badge lays out a wider value.
     */
    internal val `lambda$_895036591`: @Composable () -> Unit = {
        NotificationBadge(
            visible = true,
            value = 100,
            onClick = { },
        )
    }

}
