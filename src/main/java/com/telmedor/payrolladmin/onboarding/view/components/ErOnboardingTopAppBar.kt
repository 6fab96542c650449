/*
 * Draws a full-width row of icon buttons below the status bar, with no title or state of its own.
 * Each tap goes straight to a lambda the caller supplies. The leading task-list button appears
 * only when its callback is given, while the profile button is always shown at the trailing end.
 */
package com.telmedor.payrolladmin.onboarding.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding

/**
 * Lightweight icon-only top app bar for er-onboarding screens.
 *
 * - Leading: optional task-list button (hidden when null)
 * - Trailing: profile button
 */
@Composable
fun ErOnboardingTopAppBar(
    onTaskList: (() -> Unit)? = null,
    onProfile: () -> Unit,
) {
    // The status-bar inset is applied before the token padding, so the padding sits inside the
    // inset.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(SpacingToken.Base.S200, SpacingToken.Base.S100),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null lambda removes the button entirely rather than disabling it.
        if (onTaskList != null) {
            IconButton(
                onClick = onTaskList,
                content = { Icon(imageVector = Icons.Default.Menu, contentDescription = null) },
            )
        }
        // The weighted spacer takes all remaining width, so the profile button stays at the
        // trailing edge whether or not the leading button is shown.
        Spacer(modifier = Modifier.weight(1f))
        IconButton(
            onClick = onProfile,
            content = { Icon(imageVector = Icons.Default.AccountCircle, contentDescription = null) },
        )
    }
}
