/*
 * Holds one stored composable lambda that renders three numbered sample text rows in a padded
 * column, as expanded content for header list item previews. The lambda is an extension on
 * AnimatedVisibilityScope, so it fits where AnimatedVisibility content is expected, but it never
 * uses that scope.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography

/**
 * As an object property, the lambda is built once when the object is first accessed, and every
 * caller then shares that same instance.
 */
object ComposableSingletonsExpandingHeaderListItemKt {

    // Sample rows shown as the expanded content in previews.
    internal val expandedPreviewContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(start = mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            (1..3).forEach { index ->
                GustoText(
                    Modifier.padding(vertical = smallPadding()),
                    "Preview item $index",
                    workmateTypography.smallMedium.withColor(neutral1400),
                )
            }
        }
    }
}
