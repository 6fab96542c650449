/*
 * Shows a centered failure message with a button that calls the caller's onRetry. The composable
 * keeps no state of its own: each tap goes straight to onRetry, and whatever happens next is
 * decided outside this code. The column fills the space it is given, pads its edges by S400 and
 * keeps S200 between its two children.
 */
package com.telmedor.retirement.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.retirement.R

/**
 * Centered error message with a Retry action.
 */
@Composable
internal fun RetirementErrorState(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so fillMaxSize and padding apply on top of any size or
    // offset the caller sets. Passing CenterVertically to spacedBy keeps the gap and centres the
    // whole group vertically.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WorkbenchText(
            text = StringData.Resource(R.string.retirement_dashboard_error_title),
            style = TypefaceToken.Body,
            // Announce when the error appears so an a11y user knows something went wrong.
            modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
            color = WorkbenchTheme.colors.onSurface,
        )
        // No loading or disabled state is tracked here, so repeated taps each call onRetry again.
        TertiaryButton(
            onClick = onRetry,
            text = StringData.Resource(R.string.retirement_dashboard_error_retry),
        )
    }
}
