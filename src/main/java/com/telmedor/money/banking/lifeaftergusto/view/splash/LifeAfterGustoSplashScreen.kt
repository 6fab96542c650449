/*
 * Builds a full-screen splash with a scrolling block of content (illustration, title, subtitle,
 * three value-prop rows and a footnote) above a primary button pinned to the bottom, plus a close
 * button laid over the top-right corner. The two callbacks are not stored or wrapped; they are
 * handed straight to the bottom button and the close button. The only state is the remembered
 * scroll position of the upper column. The close button is drawn as the last child of the inner
 * Box, so it sits on top of the column.
 */
package com.telmedor.money.banking.lifeaftergusto.view.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.banking.R

/**
 * Life after Gusto splash screen:
 *
 * - Renders a hero illustration, value-prop copy, a footnote and the bottom-anchored primary
 *   CTA, which calls [onPrimaryClick].
 * - Top-right close button calls [onCloseClick].
 */
@Composable
fun LifeAfterGustoSplashScreen(
    onPrimaryClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Resolved here, in composable scope, because the semantics lambda in CloseButton is not a
    // composable context and cannot call stringResource itself.
    val closeContentDescription = stringResource(R.string.life_after_gusto_splash_close_a11y)
    // The surface background sits on this outer Box, outside the safe-drawing inset, so it fills
    // the whole screen, including behind the system bars. The root test tag also goes on this Box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(WorkbenchTheme.colors.surface)
            .testTag(TEST_TAG_SPLASH_ROOT),
    ) {
        // safeDrawingPadding keeps the column and the close button clear of system bars and
        // display cutouts, while the outer background still runs edge to edge.
        Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives this column whatever height is left after PrimaryCta is
                // measured. That keeps the button fixed at the bottom while only this part
                // scrolls. It also gives verticalScroll the bounded height it needs.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = SpacingToken.Base.S500.value),
                ) {
                    // The close button is overlaid rather than placed in this column, so nothing
                    // else reserves room for it at the top. This spacer is the only top gap.
                    Spacer(modifier = Modifier.height(SpacingToken.Base.S1400.value))

                    // Color.Unspecified turns off Icon's default tint, so the multi-colour
                    // illustration keeps its own colours. A null description marks it as
                    // decorative for accessibility.
                    Icon(
                        painter = painterResource(id = HERO_ILLUSTRATION),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(dimensionResource(R.dimen.life_after_gusto_splash_hero_width))
                            .height(dimensionResource(R.dimen.life_after_gusto_splash_hero_height)),
                        tint = Color.Unspecified,
                    )

                    Spacer(modifier = Modifier.height(SpacingToken.Base.S600.value))

                    // The heading() semantics let screen-reader users jump straight to the title.
                    WorkbenchText(
                        text = StringData.Resource(R.string.life_after_gusto_splash_title),
                        typeface = TypefaceToken.Title,
                        modifier = Modifier.semantics { heading() },
                        fontWeight = FontWeight.Medium,
                    )

                    Spacer(modifier = Modifier.height(SpacingToken.Base.S200.value))

                    WorkbenchText(
                        text = StringData.Resource(R.string.life_after_gusto_splash_subtitle),
                        typeface = TypefaceToken.Body,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                    )

                    Spacer(modifier = Modifier.height(SpacingToken.Base.S600.value))

                    // Adds the three fixed value-prop rows.
                    ValuePropList()
                    Spacer(modifier = Modifier.height(SpacingToken.Base.S600.value))
                    // Disclosure footnote, muted, just above the CTA in the bottom slot.
                    WorkbenchText(
                        text = StringData.Resource(R.string.life_after_gusto_dd_sheet_footnote),
                        typeface = TypefaceToken.Caption,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                    )
                    // Leaves a gap between the footnote and the pinned button when the content is
                    // scrolled to its end.
                    Spacer(modifier = Modifier.height(SpacingToken.Base.S400.value))
                }
                // Placed outside the scrolling column, so the button stays visible however long
                // the content above grows.
                PrimaryCta(onPrimaryClick)
            }
            // The BoxScope receiver lets CloseButton align itself to TopEnd. As the Box's last
            // child it draws above the column and takes touches where the two overlap.
            CloseButton(
                onClick = onCloseClick,
                contentDescriptionText = closeContentDescription,
            )
        }
    }
}

@Composable
private fun ValuePropList() {
    // spacedBy adds the S500 gap only between rows, never before the first row or after the last.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S500.value),
    ) {
        ValuePropRow(
            iconRes = R.drawable.ic_wb_credit_card,
            title = StringData.Resource(R.string.life_after_gusto_splash_value_1_title),
            body = StringData.Resource(R.string.life_after_gusto_splash_value_1_body),
        )
        ValuePropRow(
            iconRes = R.drawable.ic_wb_lightning,
            title = StringData.Resource(R.string.life_after_gusto_splash_value_2_title),
            body = StringData.Resource(R.string.life_after_gusto_splash_value_2_body),
        )
        ValuePropRow(
            iconRes = R.drawable.ic_wb_money_bag,
            title = StringData.Resource(R.string.life_after_gusto_splash_value_3_title),
            body = StringData.Resource(R.string.life_after_gusto_splash_value_3_body),
        )
    }
}

@Composable
private fun ValuePropRow(
    iconRes: Int,
    title: StringData,
    body: StringData,
) {
    // Top alignment keeps the icon level with the title's first line when the title or body wraps
    // onto several lines.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
        verticalAlignment = Alignment.Top,
    ) {
        // Decorative icon sized to the S600 token and tinted with the theme primary. The row's
        // text carries the meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(SpacingToken.Base.S600.value),
            tint = WorkbenchTheme.colors.primary,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        ) {
            // The title is the Body typeface at Medium weight. The body below uses the smaller
            // Label typeface in a muted colour, which sets the two apart.
            WorkbenchText(
                text = title,
                typeface = TypefaceToken.Body,
                fontWeight = FontWeight.Medium,
            )
            WorkbenchText(
                text = body,
                typeface = TypefaceToken.Label,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
        }
    }
}

@Composable
private fun PrimaryCta(onClick: () -> Unit) {
    // Both padding calls come before testTag and sit outside the button. The button's width
    // shrinks by the horizontal padding, and the bottom padding lifts it off the safe-area edge.
    PrimaryButton(
        text = StringData.Resource(R.string.life_after_gusto_splash_cta),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingToken.Base.S500.value)
            .padding(bottom = SpacingToken.Base.S500.value)
            .testTag(TEST_TAG_SPLASH_CTA_BUTTON),
    )
}

@Composable
private fun BoxScope.CloseButton(
    onClick: () -> Unit,
    contentDescriptionText: String,
) {
    // The description and Role.Button are set on the IconButton's own semantics, so the whole
    // tappable area is announced as one labelled button. Its size comes from the S1100 token.
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = SpacingToken.Base.S200.value, end = SpacingToken.Base.S400.value)
            .size(SpacingToken.Base.S1100.value)
            .testTag(TEST_TAG_SPLASH_CLOSE_BUTTON)
            .semantics {
                contentDescription = contentDescriptionText
                role = Role.Button
            },
    ) {
        // The null description stops screen readers from announcing the glyph a second time inside
        // the already-labelled button.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = WorkbenchTheme.colors.primary,
        )
    }
}

@UIModePreviews
@Composable
private fun LifeAfterGustoSplashScreenPreview() {
    // The callbacks are no-ops, so the preview only shows the layout inside the app theme that
    // supplies the WorkbenchTheme colours used above.
    WorkbenchTheme(false) {
        LifeAfterGustoSplashScreen(
            onPrimaryClick = {},
            onCloseClick = {},
        )
    }
}

/**
 * Test tag for the splash root container.
 */
const val TEST_TAG_SPLASH_ROOT = "life_after_gusto_splash"

/** Test tag for the close (X) button. */
const val TEST_TAG_SPLASH_CLOSE_BUTTON = "life_after_gusto_splash_close_button"

/** Test tag for the primary CTA button. */
const val TEST_TAG_SPLASH_CTA_BUTTON = "life_after_gusto_splash_cta_button"

// Hero illustration shown above the title.
private val HERO_ILLUSTRATION = R.drawable.illo_gardeners
