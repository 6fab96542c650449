/*
 * Defines four ColumnScope text slots that carry the same secondary-color body strings as the
 * extra-content lambdas used with AuthChallengeContent, for placement inside a Column. They call
 * GustoText with the resId and textAlign named arguments instead of textResId and alignment. Every
 * one of them is centered, including the lock message.
 */
package com.telmedor.risk.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.risk.R

/**
 * Top gap of xLargePadding, matching screenAlreadyHandledWarning.
 */
internal val screenBackupMethodWarning: @Composable ColumnScope.() -> Unit = {
    GustoText(
        resId = R.string.risk_auth_challenge_backup_method_warning,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = xLargePadding()),
    )
}

/**
 * Same style and spacing as screenBackupMethodWarning; only the string resource differs.
 */
internal val screenAlreadyHandledWarning: @Composable ColumnScope.() -> Unit = {
    GustoText(
        resId = R.string.risk_auth_challenge_already_handled_warning,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = xLargePadding()),
    )
}

/**
 * Uses the smaller largePadding gap, like screenLockFullMessage.
 */
internal val screenExpiredRetryMessage: @Composable ColumnScope.() -> Unit = {
    GustoText(
        resId = R.string.risk_auth_challenge_expired_retry_message,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = largePadding()),
    )
}

/**
 * Centered here, whereas lockFullMessage passes no alignment.
 */
internal val screenLockFullMessage: @Composable ColumnScope.() -> Unit = {
    GustoText(
        resId = R.string.risk_auth_challenge_lock_full_message,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = largePadding()),
    )
}
