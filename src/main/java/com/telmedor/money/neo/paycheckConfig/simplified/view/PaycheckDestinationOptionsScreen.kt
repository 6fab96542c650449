/*
 * Shows paycheck destination choices as a scrolling list of cards under a title and reports a tap
 * on a card's action row through onOptionClicked. Per-option extension helpers choose each card's
 * strings, style, tag icon and image. The spending account body and the third footnote both embed
 * APY values, so each shows a skeleton until its inputs are non-null. The footnotes block appears
 * only when the list contains InternalSpendingAccount.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.neo.R
import com.telmedor.money.neo.paycheckConfig.model.PaycheckDestinationOption

import java.math.BigDecimal

import kotlinx.coroutines.delay

import org.joda.time.LocalDate

/**
 * Cards are emitted in the order of options, and a repeated entry produces a repeated card. An
 * empty list shows only the title, because the footnotes need InternalSpendingAccount to be
 * present. The date and the two APY values are nullable so the screen can draw before they load.
 * Each recomposition with new values recomputes the texts and loading flags.
 */
@Composable
fun PaycheckDestinationOptionsScreen(
    modifier: Modifier = Modifier,
    options: List<PaycheckDestinationOption>,
    apyEffectiveDate: LocalDate?,
    standardApy: BigDecimal?,
    premiumApy: BigDecimal?,
    onOptionClicked: (PaycheckDestinationOption) -> Unit,
) {
    ScrollingColumnWithBottomIndicator(modifier, scrollContent = {
        Column(
            modifier =
                Modifier.padding(
                    horizontal = mediumPadding(),
                    vertical = xLargePadding(),
                ),
            verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        ) {
            /* Title */
            Text(
                modifier = Modifier.testTag("pay_options_screen_title"),
                text = stringResource(R.string.pay_setup_options_title),
                style = workmateTypography.title.withColor(neutral1900),
            )

            // Only the spending account body contains an APY, so only that card waits on
            // premiumApy. External and paper check cards never show a skeleton, even when all APY
            // inputs are null.
            options.forEach { option ->
                val isBodyLoading = option == PaycheckDestinationOption.InternalSpendingAccount && premiumApy == null

                // body(premiumApy) is still evaluated while premiumApy is null and yields text
                // with an empty percent slot. The skeleton in OptionCard hides that text until
                // isBodyLoading turns false.
                OptionCard(
                    modifier = Modifier.testTag(PaycheckDestinationOptionsScreenTestTags.optionCard(option)),
                    style = option.cardStyle,
                    imageRes = option.imageRes,
                    tagIconRes = option.tagIconRes,
                    tagText = option.tagText(),
                    headlineText = option.headline(),
                    bodyText = option.body(premiumApy),
                    isBodyLoading = isBodyLoading,
                    actionText = option.action(),
                    onClick = { onOptionClicked(option) },
                )
            }

            // The footnotes describe the spending account APY, so they are shown only when that
            // option is offered.
            if (options.contains(PaycheckDestinationOption.InternalSpendingAccount)) {
                Footnotes(
                    modifier =
                        Modifier
                            .padding(top = mediumPadding())
                            .testTag("pay_options_screen_footnotes_section"),
                    apyEffectiveDate = apyEffectiveDate,
                    standardApy = standardApy,
                    premiumApy = premiumApy,
                )
            }
        }
    })
}

/**
 * Draws the padded upper section (tag, headline, body, optional image), then a divider, then the
 * action row. Only the action row is clickable, not the whole Surface. The shape, color, border,
 * elevation, action background and action tint all come from the OptionStyle passed in.
 */
@Composable
private fun OptionCard(
    modifier: Modifier = Modifier,
    isBodyLoading: Boolean,
    style: OptionStyle,
    imageRes: Int?,
    tagIconRes: Int?,
    tagText: String,
    headlineText: String,
    bodyText: String,
    actionText: String,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = style.shape,
        color = style.color,
        border = style.border,
        elevation = style.elevation,
    ) {
        Column {
            Column(modifier = Modifier.padding(mediumPadding())) {
                DeliveryTag(
                    icon = tagIconRes,
                    text = tagText,
                )

                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = smallPadding())
                            .testTag("pay_options_screen_option_headline"),
                    text = headlineText,
                    style = workmateTypography.headline,
                    textAlign = TextAlign.Left,
                    color = neutral1900,
                )

                // Only the body is wrapped in the skeleton. The tag and headline do not depend on
                // loaded data, so they stay visible while the body loads.
                SkeletonCrossfade(isLoading = isBodyLoading) {
                    Text(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = xSmallPadding())
                                .testTag("pay_options_screen_option_body"),
                        text = bodyText,
                        style = workmateTypography.body,
                        textAlign = TextAlign.Left,
                        color = neutral1400,
                    )
                }

                // Only the spending account supplies an image. For other options this is null and
                // no space is reserved.
                imageRes?.let {
                    Image(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = mediumPadding()),
                        painter = painterResource(it),
                        contentDescription = null,
                    )
                }
            }

            Divider(color = neutral400)

            // clickable comes before background and padding, so the touch target covers the full
            // padded row. onClickLabel and Role.Button give accessibility services the action text
            // and the button role.
            Row(
                modifier =
                    Modifier
                        .clickable(
                            onClickLabel = actionText,
                            role = Role.Button,
                            onClick = onClick,
                        ).background(style.actionBackground)
                        .padding(mediumPadding())
                        .testTag("pay_options_screen_option_clickable_row"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label all the width the chevron does not use, so the
                // chevron stays at the end. A long custom label is cut to one line with an
                // ellipsis and does not push the chevron away.
                Text(
                    modifier =
                        Modifier
                            .weight(1f)
                            .testTag("pay_options_screen_option_action_label"),
                    text = actionText,
                    style = workmateTypography.bodyMedium.withColor(style.actionTextTint),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The chevron has no content description because the row's click label already
                // states the action.
                Iconography.CHEVRON_RIGHT.Icon(contentDescription = null, tint = style.actionTextTint)
            }
        }
    }
}

/**
 * Draws a pill-shaped badge with an optional icon before the text. icon is a drawable resource id,
 * and null leaves only the text.
 */
@Composable
private fun DeliveryTag(
    modifier: Modifier = Modifier,
    icon: Int?,
    text: String,
) {
    // The caller's modifier is applied first, then clip, background and padding. Because the clip
    // comes before the background, the fill is circular, and the padding sits inside the colored
    // pill.
    val tagModifier =
        modifier.then(
            Modifier
                .clip(CircleShape)
                .background(color = brand800)
                .padding(
                    horizontal = smallPadding(),
                    vertical = xxSmallPadding(),
                ),
        )

    Row(
        modifier = tagModifier,
        horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is tinted neutral0 to match the text color, whatever colors the drawable has.
        icon?.let { Image(painter = painterResource(it), contentDescription = null, colorFilter = ColorFilter.tint(neutral0)) }
        Text(
            modifier = Modifier.padding(top = xxxSmallPadding()).testTag("pay_options_screen_option_tag"),
            text = text,
            style = workmateTypography.smallMedium.withColor(neutral0),
        )
    }
}

/**
 * Footnotes 1 and 2 are static strings and always show. Footnote 3 fills three format arguments
 * from the date and the two APYs.
 */
@Composable
private fun Footnotes(
    modifier: Modifier = Modifier,
    apyEffectiveDate: LocalDate?,
    standardApy: BigDecimal?,
    premiumApy: BigDecimal?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
    ) {
        val footnoteStyle = workmateTypography.footnote.withColor(neutral1200)
        // Footnote 3 stays a skeleton if any one of the three values is missing. For example, a
        // standardApy of 1 and a premiumApy of 2 with a null date still loads.
        val isLoading = premiumApy == null || apyEffectiveDate == null || standardApy == null

        // dummy value if null is only for shimmer, won't be shown due to skeleton crossfade
        val dateString = apyEffectiveDate?.format("MMMM d, yyyy").orEmpty()
        // orEmpty gives an empty string for a null APY, so the format resource always receives
        // three arguments.
        val standardApyString = standardApy?.percentString().orEmpty()
        val premiumApyString = premiumApy?.percentString().orEmpty()

        // The footnote text is resolved before the crossfade, so it is built even during loading,
        // using the empty placeholders.
        val footnote3Text =
            stringResource(
                R.string.pay_setup_options_footnote_3,
                dateString,
                standardApyString,
                premiumApyString,
            )

        Text(
            modifier = Modifier.testTag("pay_options_screen_footnote_1"),
            text = stringResource(R.string.pay_setup_options_footnote_1),
            style = footnoteStyle,
        )

        Text(
            modifier = Modifier.testTag("pay_options_screen_footnote_2"),
            text = stringResource(R.string.pay_setup_options_footnote_2),
            style = footnoteStyle,
        )

        SkeletonCrossfade(isLoading = isLoading) {
            Text(
                modifier = Modifier.testTag("pay_options_screen_footnote_3"),
                text = footnote3Text,
                style = footnoteStyle,
            )
        }
    }
}

/**
 * This when, like the ones below it, has no else branch. A new PaycheckDestinationOption subtype
 * will fail to compile here until it gets a string. ReadOnlyComposable fits because the function
 * only reads resources.
 */
@ReadOnlyComposable
@Composable
private fun PaycheckDestinationOption.tagText() =
    stringResource(
        when (this) {
            is PaycheckDestinationOption.InternalSpendingAccount -> R.string.pay_setup_option_spend_tag
            is PaycheckDestinationOption.ExternalAccount -> R.string.pay_setup_option_external_tag
            is PaycheckDestinationOption.PaperCheck -> R.string.pay_setup_option_paper_check_tag
        },
    )

@ReadOnlyComposable
@Composable
private fun PaycheckDestinationOption.headline() =
    stringResource(
        when (this) {
            is PaycheckDestinationOption.InternalSpendingAccount -> R.string.pay_setup_option_spend_headline
            is PaycheckDestinationOption.ExternalAccount -> R.string.pay_setup_option_external_headline
            is PaycheckDestinationOption.PaperCheck -> R.string.pay_setup_option_paper_check_headline
        },
    )

/**
 * Only the spending account string takes a format argument, the premium APY. A null APY gives an
 * empty argument, which the caller hides behind the skeleton.
 */
@Composable
private fun PaycheckDestinationOption.body(premiumApy: BigDecimal?) =
    when (this) {
        is PaycheckDestinationOption.InternalSpendingAccount ->
            stringResource(R.string.pay_setup_option_spend_body, premiumApy?.percentString().orEmpty())
        is PaycheckDestinationOption.ExternalAccount -> stringResource(R.string.pay_setup_option_external_body)
        is PaycheckDestinationOption.PaperCheck -> stringResource(R.string.pay_setup_option_paper_check_body)
    }

/**
 * A non-null customActionLabel wins over the per-type default string. That custom text is also the
 * row's accessibility click label.
 */
@ReadOnlyComposable
@Composable
private fun PaycheckDestinationOption.action(): String =
    customActionLabel
        ?: stringResource(
            when (this) {
                is PaycheckDestinationOption.InternalSpendingAccount ->
                    R.string.pay_setup_option_spend_action
                is PaycheckDestinationOption.ExternalAccount -> R.string.pay_setup_option_external_action
                is PaycheckDestinationOption.PaperCheck -> R.string.pay_setup_option_paper_check_action
            },
        )

/**
 * The spending account gets the Kale style. External account and paper check share the White
 * style.
 */
private val PaycheckDestinationOption.cardStyle
    get() =
        when (this) {
            is PaycheckDestinationOption.InternalSpendingAccount -> OptionStyle.Kale
            is PaycheckDestinationOption.ExternalAccount -> OptionStyle.White
            is PaycheckDestinationOption.PaperCheck -> OptionStyle.White
        }

/**
 * The lightning icon marks only the spending account tag. Other tags are text only.
 */
private val PaycheckDestinationOption.tagIconRes
    get() =
        if (this == PaycheckDestinationOption.InternalSpendingAccount) Iconography.LIGHTNING.id else null

/**
 * Only the spending account card shows the debit card image.
 */
private val PaycheckDestinationOption.imageRes
    get() =
        if (this is PaycheckDestinationOption.InternalSpendingAccount) R.drawable.debit_card_front_perspective else null

/**
 * Simulates late loading. premiumApy starts null, so the spending account body and footnote 3
 * appear as skeletons. It becomes 2 after 5000 ms, and both crossfade to real text, since the date
 * and standardApy are set from the start.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun PaycheckDestinationOptionsScreenPreview() {
    var premiumApy by remember { mutableStateOf<BigDecimal?>(null) }

    LaunchedEffect(Unit) {
        delay(5000)
        premiumApy = BigDecimal(2)
    }
    val options =
        listOf(
            PaycheckDestinationOption.InternalSpendingAccount,
            PaycheckDestinationOption.ExternalAccount(),
            PaycheckDestinationOption.PaperCheck,
        )
    PaycheckDestinationOptionsScreen(
        options = options,
        apyEffectiveDate = LocalDate.now(),
        standardApy = BigDecimal(1),
        premiumApy = premiumApy,
        onOptionClicked = {},
    )
}

/**
 * Every input is non-null here, so isBodyLoading and the footnote loading flag are both false from
 * the first frame. No skeleton ever appears.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
fun PaycheckDestinationOptionsScreenPreviewStatic() {
    val options =
        listOf(
            PaycheckDestinationOption.InternalSpendingAccount,
            PaycheckDestinationOption.ExternalAccount(),
            PaycheckDestinationOption.PaperCheck,
        )
    PaycheckDestinationOptionsScreen(
        options = options,
        apyEffectiveDate = LocalDate(2024, 1, 15),
        standardApy = BigDecimal(1),
        premiumApy = BigDecimal(2),
        onOptionClicked = {},
    )
}
