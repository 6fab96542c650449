/*
 * Lays out a login step's header as one full-width box whose children overlap in the same space:
 * the illustration in the centre and, optionally, the close button in a corner.
 */
package com.telmedor.foundation.login.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.login.R

/**
 * Header of a login step: the step's illustration centred, with a close button at the top end
 * when [closeBtnClicked] is given.
 */
@Composable
internal fun ScreenHeader(
    icon: @Composable () -> Unit,
    closeBtnClicked: (() -> Unit)?,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The inner box is aligned to the centre of the outer one, whose height follows its
        // tallest child.
        Box(modifier = Modifier.align(Alignment.Center)) { icon() }
        // A null callback leaves the button out entirely rather than showing one that does
        // nothing.
        if (closeBtnClicked != null) {
            // Zero elevation keeps the button flat against the header, with only its background
            // colour setting it apart.
            AppTopBarButton(
                modifier = Modifier.align(Alignment.TopEnd),
                icon = R.drawable.ic_toolbar_close_base,
                tint = WorkbenchTheme.colors.primary,
                background = WorkbenchTheme.colors.surfaceVariant,
                elevation = 0.dp,
                onClick = closeBtnClicked,
            )
        }
    }
}
