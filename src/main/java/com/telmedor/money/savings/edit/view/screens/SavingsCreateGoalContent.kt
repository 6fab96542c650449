/*
 * Lays out a savings goal screen as a scrolling body that fills the spare height, with an optional
 * footer fixed below it. When a footer is given, a gradient strip from transparent to neutral300
 * sits above it, so body content seems to fade under the footer.
 */
package com.telmedor.money.savings.edit.view.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral300

@Composable
internal fun SavingsCreateGoalContent(
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable (ColumnScope.() -> Unit)? = null,
) {
    Column(modifier) {
        // weight(1f) gives this column all the height the footer leaves, so only the body scrolls
        // and the footer stays at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(
                    horizontal = mediumPadding(),
                )
                .verticalScroll(rememberScrollState())
        ) {
            content()
        }

        // If bottomContent is null nothing is drawn below, and the body takes the whole height.
        bottomContent?.also { content ->
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(SHADOW_HEIGHT)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    neutral300
                                )
                            )
                        )
                )
                // The footer lambda runs here in ColumnScope with medium padding on every side.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding()),
                    content = content,
                )
            }
        }
    }
}
