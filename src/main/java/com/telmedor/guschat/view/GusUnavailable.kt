/*
 * Shows a full-screen, centred failure state with a title, a body text, a filled "Try Again"
 * button and a text button for other support. Each button calls back to the caller. The root and
 * both buttons carry test tags, and the whole column carries one content description read from
 * resources. A remembered flag and a once-only effect report the first display through onShown.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.guschat.R

/** Hidden test tag for the Gus unavailable root. */
internal const val GUS_UNAVAILABLE_TEST_TAG = "gus-unavailable"

/** Hidden test tag for other support CTA. */
internal const val GUS_UNAVAILABLE_OTHER_SUPPORT_TEST_TAG = "gus-unavailable-other-support"

/** Hidden test tag for retry CTA. */
internal const val GUS_UNAVAILABLE_TRY_AGAIN_TEST_TAG = "gus-unavailable-try-again"

/**
 * Full-screen failure state for Gus.
 *
 * "Try Again" is the primary action, while the other support CTA is secondary.
 *
 * Calls [onShown] once on first composition using [LaunchedEffect].
 */
@Composable
fun GusUnavailable(
    onTryAgain: () -> Unit,
    onContactSupport: () -> Unit,
    modifier: Modifier = Modifier,
    onShown: () -> Unit = {},
) {
    // The flag lives only as long as this call stays in composition. If GusUnavailable leaves
    // composition and comes back, the flag resets and onShown fires again.
    var hasEmittedShown by remember { mutableStateOf(false) }
    // With Unit as the key, the effect starts once when this call enters composition and is not
    // restarted by recomposition or by new lambdas passed in. It therefore uses the onShown
    // captured at launch.
    LaunchedEffect(Unit) {
        // Guards against a second call to onShown within the same composition, which the Unit key
        // already rules out on its own.
        if (!hasEmittedShown) {
            hasEmittedShown = true
            onShown()
        }
    }

    // stringResource is composable, so it must be resolved here and not inside the non-composable
    // semantics lambda below.
    val contentDescription = stringResource(id = R.string.gus_unavailable_content_description)

    // The caller's modifier is applied first, so its settings sit outside the chain. Background
    // comes before padding, so the Neutral0 fill covers the padded edge as well as the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag(GUS_UNAVAILABLE_TEST_TAG)
            .background(Neutral0)
            .semantics { this.contentDescription = contentDescription }
            .padding(SpacingToken.Base.S600.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Title (centered).
        WorkbenchText(
            data = StringData.Resource(R.string.gus_unavailable_title),
            font = com.telmedor.compose.foundations.TypefaceToken.Title,
            color = Neutral1900,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )

        // Vertical rhythm: S200 between title and body, then S600 before the buttons (next
        // spacer), set off from the text block.
        Spacer(modifier = Modifier.height(SpacingToken.Base.S200.value))

        // Body (centered).
        WorkbenchText(
            data = StringData.Resource(R.string.gus_unavailable_body),
            font = com.telmedor.compose.foundations.TypefaceToken.Body,
            color = Neutral1900,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(SpacingToken.Base.S600.value))

        // Primary CTA: Try Again.
        Button(
            onClick = onTryAgain,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(GUS_UNAVAILABLE_TRY_AGAIN_TEST_TAG),
            colors = ButtonDefaults.buttonColors(
                containerColor = Brand800,
                contentColor = Neutral0,
            ),
        ) { Text(text = stringResource(id = R.string.gus_unavailable_try_again)) }

        // S100 keeps the two buttons close together, read as one action group under the text.
        Spacer(modifier = Modifier.height(SpacingToken.Base.S100.value))

        // Secondary CTA: other support.
        TextButton(
            onClick = onContactSupport,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(GUS_UNAVAILABLE_OTHER_SUPPORT_TEST_TAG),
            colors = ButtonDefaults.textButtonColors(
                contentColor = Brand800,
            ),
        ) { Text(text = stringResource(id = R.string.gus_unavailable_other_support)) }
    }
}
