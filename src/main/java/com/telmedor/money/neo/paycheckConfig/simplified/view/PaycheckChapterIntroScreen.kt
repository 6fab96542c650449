/*
 * Shows the intro screen for the paycheck chapter: a scrolling column with a title and two body
 * paragraphs on a brand1100 background, and a Continue button pinned outside the scroll area that
 * calls the caller's onContinue. All three texts share one semi-bold size500 style and the salmon
 * color, except that the highlight phrase inside the title is drawn in white. Each element carries
 * a tag from PaycheckChapterIntroScreenTestTags so UI tests can find it. The preview wraps the
 * screen in GustoTheme with a no-op callback.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.neo.R

@Composable
fun PaycheckChapterIntroScreen(
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    // copy keeps the rest of size500 and changes only the weight, and this one style is reused by
    // the title and both body texts.
    val textStyle = Typeface.size500.copy(fontWeight = FontWeight.SemiBold)
    val textColor = colorResource(R.color.salmon)
    val title = stringResource(R.string.paycheck_chapter_intro_title)
    val titleHighlight = stringResource(R.string.paycheck_chapter_intro_title_highlight)

    // The highlighted part of the title is drawn in white when it occurs in the title.
    val highlightIndex = title.indexOf(titleHighlight)
    // Only the first match from indexOf is styled. For title "Set up your paycheck" and highlight
    // "paycheck", the index is 12, so "Set up your " stays salmon and "paycheck" becomes white.
    val titleAnnotatedString = if (highlightIndex >= 0) {
        buildAnnotatedString {
            append(title.substring(0, highlightIndex))
            withStyle(SpanStyle(color = Color.White)) {
                append(titleHighlight)
            }
            // The suffix starts just past the highlight. When the highlight ends the title, as in
            // the example above, substring(20) gives an empty tail, not an error.
            append(title.substring(highlightIndex + titleHighlight.length))
        }
    } else {
        // If the highlight is not found, the whole title is drawn in textColor with no span.
        buildAnnotatedString {
            append(title)
        }
    }

    // The caller's modifier comes first in the chain, so anything it sets applies before
    // fillMaxSize and the background.
    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .fillMaxSize()
            .background(brand1100),
        scrollContent = {
            Column(
                modifier = Modifier.padding(
                    start = SpacingToken.Base.S500,
                    end = SpacingToken.Base.S500,
                    top = SpacingToken.Base.S800
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // textColor only fills in where a span sets no color, so the white SpanStyle on
                // the highlight still wins.
                Text(
                    text = titleAnnotatedString,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(PaycheckChapterIntroScreenTestTags.TITLE),
                    color = textColor,
                    style = textStyle
                )
                // The S800 top padding spaces each body paragraph the same distance from the
                // element above it.
                Text(
                    text = stringResource(R.string.paycheck_chapter_intro_body_1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingToken.Base.S800)
                        .testTag(PaycheckChapterIntroScreenTestTags.BODY_1),
                    color = textColor,
                    style = textStyle
                )
                Text(
                    text = stringResource(R.string.paycheck_chapter_intro_body_2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingToken.Base.S800)
                        .testTag(PaycheckChapterIntroScreenTestTags.BODY_2),
                    color = textColor,
                    style = textStyle
                )
            }
        },
        pinnedContent = {
            FilledButton(
                modifier = Modifier
                    .padding(
                        start = SpacingToken.Base.S500,
                        end = SpacingToken.Base.S500,
                        bottom = SpacingToken.Base.S400
                    )
                    .height(dimensionResource(R.dimen.neo_button_height))
                    .testTag(PaycheckChapterIntroScreenTestTags.CONTINUE_BUTTON),
                textRes = R.string.common_continue,
                onClick = onContinue
            )
        }
    )
}

/**
 * Renders the screen in the IDE preview only, and the empty lambda means tapping Continue does
 * nothing there.
 */
@Preview(showBackground = true)
@Composable
fun PaycheckChapterIntroScreenPreview() {
    GustoTheme {
        PaycheckChapterIntroScreen(onContinue = {})
    }
}
