/*
 * Renders a spending onboarding upsell screen in Compose, with a fixed top bar, a scrolling middle
 * section and a footer of two buttons that stays at the bottom. The middle shows an illustration,
 * a title, one numbered row per OnboardingBullet entry and footnotes read from a string array. The
 * caller's costDisplayString is formatted into the skip button's label and the DEPOSIT bullet's
 * subtitle, so both show the same cost. Back, continue and skip are passed to the caller's
 * lambdas, and the only state the screen keeps is its scroll position. Two previews render the
 * whole screen and a single bullet with sample values.
 */
package com.telmedor.taxtools.ui.spending

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultURIClickHandler
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.helpers.annotatedStringArray
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R
import com.telmedor.taxtools.ui.TAX_TOOLS_PALETTE

/**
 * costDisplayString is shown exactly as given and is never parsed, so the caller must format it,
 * currency symbol included.
 */
@Composable
fun SpendingUpsellContent(
    costDisplayString: String,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
) {
    GustoTheme(palette = TAX_TOOLS_PALETTE) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(neutral100),
        ) {
            AppTopBar(
                titleContent = {},
                appTopBarColorsProvider = AppTopBarColors.Salt,
                onIconClick = { onBack() },
            )

            // weight(1f) gives this column only the height left after the top bar and the footer,
            // so only this part scrolls. Without it, the verticalScroll content could push the
            // buttons off the screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Header: illustration and title
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(neutral0),
                ) {
                    // A null contentDescription marks the image as decorative for accessibility.
                    // Its test tag is the drawable's integer id turned into a string, so tests
                    // must build the tag the same way.
                    Image(
                        painter = painterResource(R.drawable.ic_free_paperwork),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .testTag(R.drawable.ic_free_paperwork.toString())
                            .size(dimensionResource(R.dimen.debit_onboarding_header_image_size))
                            .padding(mediumPadding()),
                    )
                    GustoText(
                        modifier = Modifier
                            .testTag(R.string.tax_spending_onboarding_title.toString())
                            .fillMaxWidth()
                            .padding(mediumPadding()),
                        text = annotatedStringResource(R.string.tax_spending_onboarding_title),
                        style = workmateTypography.title,
                        textAlign = TextAlign.Center,
                    )
                }

                Spacer(modifier = Modifier.height(largePadding()))

                // Rows appear in the order the enum entries are declared, and each added entry
                // adds a row.
                OnboardingBullet.entries.forEach { bullet ->
                    SpendingOnboardingBullet(bullet, costDisplayString)
                }

                annotatedStringArray(id = R.array.debit_onboarding_footer).forEach { text ->
                    val hrefLink = text.hasStringAnnotations("href", 0, text.length - 1)
                    GustoText(
                        modifier = Modifier
                            .testTag(text.toString())
                            .padding(
                                horizontal = mediumPadding(),
                                vertical = smallPadding(),
                            ),
                        text = text,
                        style = if (hrefLink) {
                            workmateTypography.footnote.withColor(brand900)
                        } else {
                            workmateTypography.footnote.withColor(neutral1200)
                        },
                        onAnnotationClick = defaultURIClickHandler(),
                    )
                }

                // Padding on every side gives this spacer a height of twice mediumPadding as space
                // after the last footnote.
                Spacer(modifier = Modifier.padding(mediumPadding()))
            }

            // This footer sits outside the scrolling column, so both buttons stay visible however
            // long the content is.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(neutral0),
            ) {
                GustoDivider(modifier = Modifier.fillMaxWidth())
                // The bottom padding of xxSmall here plus the top padding of xxSmall on the
                // outlined button makes a gap of twice xxSmallPadding between the two buttons.
                FilledButton(
                    modifier = Modifier
                        .testTag(R.string.tax_spending_onboarding_positive_cta.toString())
                        .padding(
                            start = mediumPadding(),
                            top = mediumPadding(),
                            end = mediumPadding(),
                            bottom = xxSmallPadding(),
                        ),
                    textRes = R.string.tax_spending_onboarding_positive_cta,
                    onClick = onContinue,
                )
                OutlinedButton(
                    modifier = Modifier
                        .testTag(R.string.tax_spending_onboarding_negative_cta.toString())
                        .padding(
                            start = mediumPadding(),
                            top = xxSmallPadding(),
                            end = mediumPadding(),
                            bottom = mediumPadding(),
                        ),
                    text = stringResource(R.string.tax_spending_onboarding_negative_cta, costDisplayString),
                    onClick = onSkip,
                )
            }
        }
    }
}

/**
 * Lays out one bullet as a row: a number column of fixed width, then a column with the title and
 * subtitle. The fixed width lines up the text of every bullet.
 */
@Composable
private fun SpendingOnboardingBullet(
    bullet: OnboardingBullet,
    costDisplayString: String,
) {
    Row(
        modifier = Modifier.padding(
            horizontal = largePadding(),
            vertical = mediumPadding(),
        ),
    ) {
        GustoText(
            modifier = Modifier
                .testTag("bullet_${bullet.number}")
                .width(dimensionResource(R.dimen.debit_onboarding_bullet_number_width)),
            text = annotatedStringResource(bullet.number),
            style = workmateTypography.title.copy(
                fontSize = dimensionResource(R.dimen.debit_onboarding_bullet_font_size).value.sp,
                lineHeight = dimensionResource(R.dimen.debit_onboarding_bullet_line_height).value.sp,
            ),
        )
        Column(modifier = Modifier.padding(start = smallPadding())) {
            GustoText(
                modifier = Modifier.testTag("bullet_${bullet.titleResId}"),
                text = annotatedStringResource(bullet.titleResId),
                style = workmateTypography.headline,
            )
            GustoText(
                modifier = Modifier
                    .testTag("bullet_${bullet.subtitleResId}")
                    .padding(top = xSmallPadding()),
                text = when (bullet) {
                    // Only DEPOSIT has costDisplayString formatted into its subtitle, through
                    // stringResource, which returns a plain String. Every other subtitle is loaded
                    // as annotated text with no format arguments.
                    OnboardingBullet.DEPOSIT -> stringResource(bullet.subtitleResId, costDisplayString)
                    else -> annotatedStringResource(bullet.subtitleResId)
                },
                style = workmateTypography.body.withColor(neutral1400),
            )
        }
    }
}

/**
 * The previews pass a fixed sample cost and do-nothing callbacks. Nothing the buttons do in a
 * preview reaches any caller.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun OnboardingContentPreview() {
    SpendingUpsellContent(
        costDisplayString = "$1337",
        onBack = {},
        onContinue = {},
        onSkip = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SpendingOnboardingBulletPreview() {
    // The preview renders DEPOSIT, so it shows the subtitle where the cost is formatted in.
    SpendingOnboardingBullet(
        OnboardingBullet.DEPOSIT,
        "$1337",
    )
}
