/*
 * Shows a full-width error row: an error-tinted alert icon next to a caption-style message in the
 * same colour. The icon and text are spaced by SpacingToken S100, and the icon size and text
 * offset come from prove dimension resources. Two previews render it inside WorkbenchTheme, one
 * with a short message and one with a long message.
 */
package com.telmedor.foundation.prove.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.prove.R

/**
 * Inline error row (alert icon + caption text).
 * Caller is responsible for any outer padding.
 */
@Composable
fun ProveInlineError(message: StringData) {
    // Top alignment keeps the icon level with the first line when the message wraps, instead of
    // centring it against the whole text block.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has no content description because the message text next to it already carries
        // the meaning.
        Icon(
            painter = painterResource(com.telmedor.compose.R.drawable.ic_alert_status_error),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.prove_inline_error_icon_size)),
            tint = WorkbenchTheme.colors.error,
        )
        // weight(1f) gives the text the width left after the icon and spacing, so long messages
        // wrap inside the row. The top padding shifts the text down relative to the icon's top
        // edge.
        WorkbenchText(
            text = message,
            typefaceToken = TypefaceToken.Caption,
            modifier = Modifier
                .weight(1f)
                .padding(top = dimensionResource(R.dimen.prove_inline_error_text_top_padding)),
            color = WorkbenchTheme.colors.error,
        )
    }
}

@UIModePreviews
@Composable
fun ProveInlineErrorShortPreview() {
    WorkbenchTheme(false) {
        ProveInlineError(
            message = StringData.RawValue("We couldn't send a code to this number."),
        )
    }
}

@UIModePreviews
@Composable
fun ProveInlineErrorLongPreview() {
    WorkbenchTheme(false) {
        // The long message runs over several lines, which shows the wrapping and the icon's top
        // alignment.
        ProveInlineError(
            message = StringData.RawValue(
                "We couldn't send a code to this number because it appears to be a landline. " +
                    "Please enter a mobile phone number.",
            ),
        )
    }
}
