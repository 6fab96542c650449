/*
 * Holds ready-made composable lambdas, one per auth-challenge state, each calling
 * AuthChallengeContent with a fixed icon, title, message, button labels and button layout. A
 * second set of ColumnScope lambdas supplies one more line of body text, and the states pass them
 * in as extraContent. Each click and dismiss handler passed here is an empty lambda, so these
 * values draw a fixed screen with no behavior attached. Arguments left out fall back to whatever
 * defaults AuthChallengeContent declares.
 */
package com.telmedor.risk.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.button.ButtonRowDistribution
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.risk.R

/**
 * Backup-method state: a warning icon with its own size dimension, plus close and change-password
 * buttons. The leading button fits its label and the trailing one fills the row.
 * backupMethodWarning is declared further down, but this lambda reads it only when it runs, after
 * every top-level value here is initialized, so the order does not matter.
 */
internal val backupMethodContent: @Composable () -> Unit = {
    AuthChallengeContent(
        iconResId = R.drawable.ic_shield_warning,
        iconSize = dimensionResource(R.dimen.risk_auth_challenge_backup_method_icon_size),
        titleTextResId = R.string.risk_auth_challenge_backup_method_title,
        messageTextResId = R.string.risk_auth_challenge_backup_method_message,
        negativeButtonResId = R.string.risk_auth_challenge_button_close,
        negativeButtonClick = { /* no-op */ },
        positiveButtonResId = R.string.risk_auth_challenge_button_change_password,
        positiveButtonClick = { /* no-op */ },
        onDismiss = { /* no-op */ },
        buttonRowDistribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
        extraContent = backupMethodWarning,
    )
}

/**
 * Sample operation details for the approval state: fixed user, device and location strings, shown
 * through OperationInfoCard inside the challenge's column.
 */
internal val approvalOperationInfo: @Composable ColumnScope.() -> Unit = {
    OperationInfoCard(
        userName = "Dwight K. Schrute",
        deviceModel = "Saber Pyramid, 16 Pro",
        location = "Scranton, PA",
    )
}

/**
 * Approval state: no icon argument, approve and deny labels, the sample operation card as extra
 * content, and the default button distribution.
 */
internal val approvalContent: @Composable () -> Unit = {
    AuthChallengeContent(
        titleTextResId = R.string.risk_auth_challenge_approval_title,
        messageTextResId = R.string.risk_auth_challenge_approval_message_default,
        positiveButtonResId = R.string.risk_auth_challenge_button_approve,
        negativeButtonResId = R.string.risk_auth_challenge_button_deny,
        extraContent = approvalOperationInfo,
        positiveButtonClick = { /* no-op */ },
        negativeButtonClick = { /* no-op */ },
        onDismiss = { /* no-op */ },
    )
}

/**
 * Blocked state: the same buttons and layout as the backup-method state, but with the
 * protected-shield icon at default size and no extra content.
 */
internal val blockedContent: @Composable () -> Unit = {
    AuthChallengeContent(
        iconResId = R.drawable.ic_shield_protected,
        titleTextResId = R.string.risk_auth_challenge_blocked_title,
        messageTextResId = R.string.risk_auth_challenge_blocked_message,
        negativeButtonResId = R.string.risk_auth_challenge_button_close,
        negativeButtonClick = { /* no-op */ },
        positiveButtonResId = R.string.risk_auth_challenge_button_change_password,
        positiveButtonClick = { /* no-op */ },
        onDismiss = { /* no-op */ },
        buttonRowDistribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
    )
}

/**
 * Expired state: it passes no button labels and no onDismiss, so those come from
 * AuthChallengeContent's defaults. The clock icon gets its own size and a medium gap below it.
 */
internal val expiredContent: @Composable () -> Unit = {
    AuthChallengeContent(
        iconResId = R.drawable.ic_clock_expired,
        iconSize = dimensionResource(R.dimen.risk_auth_challenge_expired_icon_size),
        iconBottomPadding = mediumPadding(),
        titleTextResId = R.string.risk_auth_challenge_expired_title,
        messageTextResId = R.string.risk_auth_challenge_expired_message,
        positiveButtonClick = { /* no-op */ },
        negativeButtonClick = { /* no-op */ },
        extraContent = expiredRetryMessage,
    )
}

/**
 * Already-handled state: it reuses the backup-method icon size dimension and adds a medium gap
 * above the icon. Its buttons and layout otherwise match the backup-method state.
 */
internal val alreadyHandledContent: @Composable () -> Unit = {
    AuthChallengeContent(
        iconResId = R.drawable.ic_shield_warning,
        iconSize = dimensionResource(R.dimen.risk_auth_challenge_backup_method_icon_size),
        iconTopPadding = mediumPadding(),
        titleTextResId = R.string.risk_auth_challenge_already_handled_title,
        messageTextResId = R.string.risk_auth_challenge_already_handled_message,
        negativeButtonResId = R.string.risk_auth_challenge_button_close,
        negativeButtonClick = { /* no-op */ },
        positiveButtonResId = R.string.risk_auth_challenge_button_change_password,
        positiveButtonClick = { /* no-op */ },
        onDismiss = { /* no-op */ },
        buttonRowDistribution = ButtonRowDistribution.LEADING_FIT_TRAILING_FILL,
        extraContent = alreadyHandledWarning,
    )
}

/**
 * Unlike the three notes below, this passes no alignment, so GustoText's default applies. Its top
 * gap is largePadding rather than xLargePadding.
 */
internal val lockFullMessage: @Composable ColumnScope.() -> Unit = {
    GustoText(
        textResId = R.string.risk_auth_challenge_lock_full_message,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        modifier = Modifier.fillMaxWidth().padding(top = largePadding()),
    )
}

/**
 * Centered secondary-color note under the already-handled message, spaced by xLargePadding.
 */
internal val alreadyHandledWarning: @Composable ColumnScope.() -> Unit = {
    GustoText(
        textResId = R.string.risk_auth_challenge_already_handled_warning,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        alignment = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = xLargePadding()),
    )
}

/**
 * Same style and spacing as alreadyHandledWarning; only the string differs.
 */
internal val backupMethodWarning: @Composable ColumnScope.() -> Unit = {
    GustoText(
        textResId = R.string.risk_auth_challenge_backup_method_warning,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        alignment = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = xLargePadding()),
    )
}

/**
 * Centered like the warnings, but with the smaller largePadding gap above it.
 */
internal val expiredRetryMessage: @Composable ColumnScope.() -> Unit = {
    GustoText(
        textResId = R.string.risk_auth_challenge_expired_retry_message,
        style = withColor(
            workmateTypography.body,
            WorkbenchTheme.colors.onSurfaceVariant
        ),
        alignment = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = largePadding()),
    )
}

/**
 * Lock state: no icon, lock and don't-lock labels, and lockFullMessage as extra content.
 */
internal val lockContent: @Composable () -> Unit = {
    AuthChallengeContent(
        titleTextResId = R.string.risk_auth_challenge_lock_title,
        messageTextResId = R.string.risk_auth_challenge_lock_message,
        positiveButtonResId = R.string.risk_auth_challenge_button_lock,
        negativeButtonResId = R.string.risk_auth_challenge_button_dont_lock,
        extraContent = lockFullMessage,
        positiveButtonClick = { /* no-op */ },
        negativeButtonClick = { /* no-op */ },
        onDismiss = { /* no-op */ },
    )
}

/**
 * Success state: icon and text only. Since no button labels are passed, which buttons appear
 * depends on AuthChallengeContent's defaults.
 */
internal val successContent: @Composable () -> Unit = {
    AuthChallengeContent(
        iconResId = R.drawable.ic_shield_protected,
        titleTextResId = R.string.risk_auth_challenge_success_title,
        messageTextResId = R.string.risk_auth_challenge_success_message,
        positiveButtonClick = { /* no-op */ },
        negativeButtonClick = { /* no-op */ },
        onDismiss = { /* no-op */ },
    )
}
