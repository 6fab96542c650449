/*
 * Supplies title and message slots for a lock dialog, resolving each string with stringResource.
 * The title uses title type and the message uses body type; neither needs a scope receiver, so
 * both fit any composable slot.
 */
package com.telmedor.risk.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.risk.R

internal val lockDialogTitle: @Composable () -> Unit = {
    GustoText(text = stringResource(R.string.risk_auth_challenge_lock_dialog_title), style = workmateTypography.title)
}

internal val lockDialogMessage: @Composable () -> Unit = {
    GustoText(text = stringResource(R.string.risk_auth_challenge_lock_dialog_message), style = workmateTypography.body)
}
