/*
 * Draws a centered error screen: an illustration, a title, a description and, only when an action
 * config is supplied, an outlined button. Each element gets a tag from PainterErrorTestTags so UI
 * tests can find it. Text defaults come from string resources, and style defaults come from theme
 * typography recolored with neutral1900. The two previews show the layout with and without the
 * button.
 */
package com.telmedor.compose.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.R
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor

/**
 * Default title and description are read through stringResource during composition, so they follow
 * the current configuration's locale unless the caller passes explicit strings.
 */
@Composable
fun PainterErrorLayout(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.error_page_title),
    titleStyle: TextStyle = MaterialTypography().h3.withColor(neutral1900),
    description: String = stringResource(id = R.string.error_page_desc),
    descriptionStyle: TextStyle = MaterialTypography().h6.withColor(neutral1900),
    errorActionConfig: ErrorActionConfig? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription leaves the illustration without a spoken label, so the title
        // and description carry the message.
        Image(
            painter = painterResource(R.drawable.ic_painters),
            contentDescription = null,
            modifier = Modifier.testTag(PainterErrorTestTags.IMAGE)
        )
        // Top padding separates the title from the image above.
        GustoText(
            text = title,
            style = titleStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = largePadding())
                .testTag(PainterErrorTestTags.TITLE)
        )
        GustoText(
            text = description,
            style = descriptionStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = mediumPadding())
                .testTag(PainterErrorTestTags.DESCRIPTION)
        )
        // With a null config the column ends at the description, and no node with the BUTTON tag
        // exists for tests to find.
        if (errorActionConfig != null) {
            // Padding and the test tag are chained after the caller's modifier, so the caller's
            // own modifiers come first in the chain.
            OutlinedButton(
                textRes = errorActionConfig.textRes,
                onClick = errorActionConfig.onClick,
                modifier = errorActionConfig.modifier
                    .padding(top = mediumPadding())
                    .testTag(PainterErrorTestTags.BUTTON)
            )
        }
    }
}

@Preview
@Composable
fun PainterErrorLayoutPreviewNoAction() {
    PainterErrorLayout()
}

@Preview
@Composable
fun PainterErrorLayoutPreviewWithAction() {
    // Passing only onClick relies on ErrorActionConfig's defaults for the remaining fields.
    PainterErrorLayout(errorActionConfig = ErrorActionConfig(onClick = {}))
}
