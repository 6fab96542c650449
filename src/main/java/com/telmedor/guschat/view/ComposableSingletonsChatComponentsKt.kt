/*
 * Holds two composable lambdas as fixed values that are created once and then reused. One shows a
 * sample prompt bubble. The other is a row's content: a downward arrow icon with a localized
 * description, sized by a dimension resource.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.telmedor.guschat.R

object ComposableSingletonsChatComponentsKt {

    /**
     * Passes a fixed prompt text and an empty onTap lambda, so tapping this bubble does nothing.
     */
    internal val `lambda$967611178`: @Composable () -> Unit = {
        SuggestedPromptBubble(
            message = "How do I run payroll?",
            onTap = {},
        )
    }

    // Icon content of the "jump to latest" button
    internal val `lambda$1092281734`: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowDownward,
            contentDescription = stringResource(R.string.jump_to_latest),
            modifier = Modifier.size(dimensionResource(R.dimen.size_16)),
        )
    }
}
