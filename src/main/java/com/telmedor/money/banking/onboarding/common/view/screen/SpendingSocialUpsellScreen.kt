/*
 * Builds the spending-account upsell screen from two view-model streams, the product disclosures
 * and the earned-wage-access onboarding state, and derives one loading flag and one error flag
 * from them. The error flag swaps the whole scroll body for an error layout and hides the pinned
 * buttons. The loading flag disables the buttons and puts skeletons over the footnotes. The
 * disclosure data that arrives feeds the ATM count into the value-prop cards and the fee figures
 * into the footnote strings. Each missing value is formatted as an empty string, so the sections
 * can render before data exists.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.foundation.util.extensions.commaFormatted
import com.telmedor.foundation.util.extensions.characterSuffixFormatted
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.onboarding.common.vm.SpendingSocialUpsellScreenViewModel
import com.telmedor.money.banking.onboarding.common.vm.SpendingSocialUpsellScreenViewModelImpl
import com.telmedor.money.banking.R

/**
 * Upsell screen for the spending account: header, value props and footnotes,
 * with optional continue and later buttons at the bottom.
 */
@Composable
fun SpendingSocialUpsellScreen(
    modifier: Modifier = Modifier,
    viewModel: SpendingSocialUpsellScreenViewModel = hiltViewModel<SpendingSocialUpsellScreenViewModelImpl>(),
    earnedWageAccessViewModel: EarnedWageAccessOnboardingViewModel = hiltViewModel(),
    eventTracking: SpendingSocialUpsellScreenEvents,
    showCta: Boolean = true,
    isNemoFlow: Boolean = false,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    // The appear event goes through this effect wrapper instead of being called straight from the
    // composable body, which runs again on every recomposition.
    LaunchedOnce {
        eventTracking.onAppear()
    }

    // Null until the disclosures first arrive; after that it exposes isFailure and getOrNull, so
    // it holds either the data or a failure.
    val bankingProductDisclosures by viewModel.productDisclosures.collectAsStateWithLifecycle()
    val ewaOnboardingState by earnedWageAccessViewModel.earnedWageAccessOnboardingState.collectAsStateWithLifecycle()

    // A null disclosure value is the only loading signal for this stream; a failed value counts as
    // loaded, so the error branch takes over.
    val isLoadingDisclosure = bankingProductDisclosures == null
    val isLoadingEwaOnboarding = ewaOnboardingState == EWAOnboardingState.LoadingOffering
    // Either stream can hold the screen in loading. For example, disclosures loaded but the EWA
    // state still LoadingOffering gives isLoading true and isError false: content shows with
    // skeleton footnotes and disabled buttons.
    val isLoading = isLoadingDisclosure || isLoadingEwaOnboarding

    // The explicit true comparison makes a still-null disclosure count as not failed, rather than
    // turning the null into an error.
    val isErrorDisclosure = bankingProductDisclosures?.isFailure == true
    val isErrorEwaOnboarding = ewaOnboardingState == EWAOnboardingState.OfferingLoadFailure
    val isError = isErrorDisclosure || isErrorEwaOnboarding

    // Null while loading or after a failure; every field read below is null-safe for that reason.
    val data = bankingProductDisclosures?.getOrNull()
    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .background(neutral0),
        scrollContent = {
            Column(
                modifier = Modifier.padding(horizontal = mediumPadding(), vertical = largePadding()),
                verticalArrangement = Arrangement.spacedBy(mediumPadding()),
            ) {
                // Error is checked before loading, so an EWA failure shows the error layout even
                // while disclosures are still null. Retry refetches the disclosures, and the
                // offering too when that is what failed.
                if (isError) {
                    PainterErrorLayout(
                        errorActionConfig = ErrorActionConfig(
                            onClick = {
                                viewModel.fetchBankingProductDisclosures()
                                if (isErrorEwaOnboarding) earnedWageAccessViewModel.getEarnedWageAccessOffering()
                            },
                        ),
                    )
                } else {
                    // The header and value props have no loading state and render at once; only
                    // the footnotes take the loading flag.
                    HeaderSection()
                    // A null count reaches the third value prop as an empty format argument, not
                    // as a placeholder.
                    ValuePropSection(numberOfAtmsNationwide = data?.numberOfAtmsNationwide)
                    FootnoteSection(
                        isLoading = isLoading,
                        numberOfAtmsNationwide = data?.numberOfAtmsNationwide,
                        coreOutOfNetworkAtmFee = data?.coreOutOfNetworkAtmCharge,
                        instantTransferFees = data?.instantPayTransferFees,
                    )
                }
            }
        },
        pinnedContent = {
            if (!isError && showCta) {
                // Both buttons live in the pinned slot, so they stay visible while the body
                // scrolls; the slot is empty when there is an error or showCta is false.
                Column(
                    modifier = Modifier.padding(mediumPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The tracking call runs even when onPrimaryButtonClick is null, so a tap is
                    // still reported when no navigation is wired.
                    FilledButton(
                        modifier = Modifier.testTag("spending_upsell_continue_button"),
                        text = if (isNemoFlow) {
                            // The nemo flow only changes the primary label; click handling and
                            // tracking are the same.
                            stringResource(R.string.common_get_started)
                        } else {
                            stringResource(R.string.spending_upsell_primary_cta)
                        },
                        enabled = !isLoading,
                        onClick = {
                            eventTracking.tapContinue()
                            onPrimaryButtonClick?.invoke()
                        },
                    )
                    // Like the primary button, it is disabled until both streams leave loading,
                    // and it reports tapLater before the optional callback.
                    TextButton(
                        modifier = Modifier.testTag("spending_upsell_later_button"),
                        text = stringResource(R.string.spending_upsell_secondary_cta),
                        enabled = !isLoading,
                        onClick = {
                            eventTracking.tapLater()
                            onSecondaryButtonClick?.invoke()
                        },
                    )
                }
            }
        },
    )
}

/**
 * Header block: a card image with a check-mark tag pill over its lower edge, then a centred title
 * and description.
 */
@Composable
private fun HeaderSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // BottomCenter alignment stacks the pill on top of the image, anchored to the image's
        // bottom edge.
        Box(
            contentAlignment = Alignment.BottomCenter,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_debit_with_shadow),
                contentDescription = null,
            )
            // Modifier order matters here. The first padding lifts the pill off the image's bottom
            // edge. Clip and background then paint the circle-shaped pill, and the last padding
            // sets the space inside it around the icon and label.
            Row(
                modifier = Modifier
                    .padding(bottom = mediumPadding())
                    .clip(CircleShape)
                    .background(brand800)
                    .padding(
                        start = smallPadding(),
                        top = dimensionResource(R.dimen.gsa_upsell_header_tag_top_padding),
                        bottom = dimensionResource(R.dimen.gsa_upsell_header_tag_bottom_padding),
                        end = smallPadding(),
                    ),
                horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.gsa_upsell_header_tag_icon_size))
                        .alignByBaseline(),
                    tint = neutral0,
                )
                Text(
                    text = stringResource(R.string.spending_upsell_header_tag),
                    style = workmateTypography.smallMedium.withColor(
                        neutral0,
                    ),
                )
            }
        }
        Text(
            text = stringResource(R.string.spending_upsell_title),
            style = workmateTypography.title.withColor(
                neutral1900,
            ),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.spending_upsell_desc),
            modifier = Modifier.padding(top = smallPadding()),
            style = workmateTypography.small.withColor(
                neutral1200,
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders one bordered card per value prop, then the extra card from MoreValueProps. One card
 * style instance is shared, so every card gets the same shape.
 */
@Composable
private fun ValuePropSection(modifier: Modifier = Modifier, numberOfAtmsNationwide: Int?) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        val cardStyle = SurfaceCardStyleDefaults()
        // The list is rebuilt on each composition because its strings come from stringResource and
        // depend on the current ATM count.
        spendingValueProps(numberOfAtmsNationwide).forEach { prop ->
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("spending_upsell_value_prop_card"),
                shape = cardStyle.shape,
                color = neutral200,
                border = BorderStroke(
                    width = hairlineWidth(),
                    color = neutral600,
                ),
            ) {
                Row(
                    modifier = Modifier.padding(mediumPadding()),
                    horizontalArrangement = Arrangement.spacedBy(smallPadding()),
                    verticalAlignment = Alignment.Top,
                ) {
                    Image(
                        painter = painterResource(id = prop.icon),
                        contentDescription = null,
                    )
                    Column(
                        verticalArrangement = Arrangement.spacedBy(xxxSmallPadding()),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = prop.headline,
                            modifier = Modifier.testTag("spending_value_prop_card_headline"),
                            style = workmateTypography.headline.withColor(
                                neutral1900,
                            ),
                        )
                        Text(
                            text = prop.body,
                            modifier = Modifier
                                .padding(top = xSmallPadding())
                                .testTag("spending_value_prop_card_body"),
                            style = workmateTypography.body.withColor(
                                neutral1400,
                            ),
                        )
                        // The footer line is drawn only when the prop carries one.
                        prop.footer?.let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(top = xSmallPadding()),
                                style = workmateTypography.body.withColor(
                                    neutral1400,
                                ),
                                textAlign = TextAlign.Left,
                            )
                        }
                    }
                }
            }
        }
        MoreValueProps(modifier = modifier, cardStyle = cardStyle)
    }
}

/**
 * Three props in fixed display order. Only the third depends on data: its body formats the ATM
 * count through characterSuffixFormatted, or uses an empty string when the count is null.
 */
@Composable
private fun spendingValueProps(numberOfAtmsNationwide: Int?) = listOf(
    SpendingValueProp(
        headline = stringResource(R.string.spending_upsell_value_prop_1_headline),
        body = stringResource(R.string.spending_upsell_value_prop_1_body),
        icon = Illustration.COIN.id,
    ),
    SpendingValueProp(
        headline = stringResource(R.string.spending_upsell_value_prop_2_headline),
        body = stringResource(R.string.spending_upsell_value_prop_2_body),
        icon = Illustration.DOLLAR_BOLT.id,
    ),
    SpendingValueProp(
        headline = stringResource(R.string.spending_upsell_value_prop_3_headline),
        body = stringResource(
            R.string.spending_upsell_value_prop_3_body,
            numberOfAtmsNationwide?.characterSuffixFormatted() ?: "",
        ),
        icon = Illustration.THUMBS_UP.id,
    ),
)

/**
 * Uses the same shape, fill and hairline border as the value-prop cards, so it lines up visually
 * with them.
 */
@Composable
private fun MoreValueProps(modifier: Modifier = Modifier, cardStyle: SurfaceCardStyleDefaults) {
    Surface(
        modifier = modifier
            .fillMaxWidth(),
        shape = cardStyle.shape,
        color = neutral200,
        border = BorderStroke(
            width = hairlineWidth(),
            color = neutral600,
        ),
    ) {
    }
}

private fun boldFirstSentence(
    text: String,
): AnnotatedString = buildAnnotatedString {
    val dotIndex = text.indexOf('.')
    if (dotIndex >= 0) {
        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
            append(text.substring(0, dotIndex + 1))
        }
        append(text.substring(dotIndex + 1))
    } else {
        append(text)
    }
}

/**
 * Each footnote gets its own SkeletonCrossfade, so all lines switch together from skeleton to text
 * when isLoading turns false.
 */
@Composable
private fun FootnoteSection(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    numberOfAtmsNationwide: Int?,
    coreOutOfNetworkAtmFee: Double?,
    instantTransferFees: InstantPayTransferFees?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        // The strings are built even while loading, with empty fee and count arguments; the
        // skeleton hides those partial texts until data arrives.
        footnotes(numberOfAtmsNationwide, coreOutOfNetworkAtmFee, instantTransferFees)
            .forEach { line ->
                SkeletonCrossfade(
                    isLoading = isLoading,
                ) {
                    Text(
                        text = line,
                        style = workmateTypography.footnote.withColor(
                            neutral1200,
                        ),
                    )
                }
            }
    }
}

/**
 * Eight footnotes in display order, each an AnnotatedString so that the fifth one can carry a link
 * span.
 */
@Composable
private fun footnotes(
    numberOfAtmsNationwide: Int?,
    coreOutOfNetworkAtmFee: Double?,
    instantTransferFees: InstantPayTransferFees?,
) = listOf(
    buildAnnotatedString { append(stringResource(R.string.spending_upsell_footnote_1)) },
    buildAnnotatedString { append(stringResource(R.string.spending_upsell_footnote_2)) },
    buildAnnotatedString { append(stringResource(R.string.spending_upsell_footnote_3)) },
    buildAnnotatedString {
        // Takes percentage, minimum and maximum from the instant-pay fees. If the fees object or
        // any one field is null, only that argument becomes an empty string; the resource is still
        // formatted.
        append(
            stringResource(
                R.string.spending_upsell_footnote_4,
                instantTransferFees?.percentage?.percentString() ?: "",
                instantTransferFees?.minimum?.currencyUSDString() ?: "",
                instantTransferFees?.maximum?.currencyUSDString() ?: "",
            ),
        )
    },
    buildAnnotatedString {
        // The out-of-network ATM fee is supplied for both the second and third format arguments of
        // this resource, after the comma-formatted ATM count.
        append(
            stringResource(
                R.string.spending_upsell_footnote_5_1,
                numberOfAtmsNationwide?.commaFormatted() ?: "",
                coreOutOfNetworkAtmFee?.currencyUSDString() ?: "",
                coreOutOfNetworkAtmFee?.currencyUSDString() ?: "",
            ),
        )
        // Separates the formatted sentence from the link text, since the two parts are appended
        // without any joining whitespace.
        append(" ")
        // Every piece appended between pushLink and pop becomes the clickable URL span, with the
        // brand colour and underline given here.
        pushLink(
            LinkAnnotation.Url(
                stringResource(R.string.spending_upsell_footnote_5_url),
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = brand800,
                        textDecoration = TextDecoration.Underline,
                    ),
                ),
            ),
        )
        append(stringResource(R.string.spending_upsell_footnote_5_link))
        // Closes the link span; without it the closing text below would also be linked.
        pop()
        append(stringResource(R.string.spending_upsell_footnote_5_2))
    },
    buildAnnotatedString { append(stringResource(R.string.spending_upsell_footnote_6)) },
    buildAnnotatedString { append(stringResource(R.string.spending_upsell_footnote_7)) },
    buildAnnotatedString { append(stringResource(R.string.spending_upsell_footnote_8)) },
)

/**
 * Whole-screen preview with no-op events; the view models come from the default hiltViewModel
 * parameters.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun SpendingSocialUpsellPreview() {
    GustoTheme {
        SpendingSocialUpsellScreen(
            eventTracking = object : SpendingSocialUpsellScreenEvents {
                override fun onAppear() = Unit
                override fun tapContinue() = Unit
                override fun tapLater() = Unit
            },
        )
    }
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun HeaderSectionPreview() {
    PaddedPreviewWrapper {
        HeaderSection()
    }
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ValuePropSectionPreview() {
    PaddedPreviewWrapper {
        // A null ATM count previews the third value prop with an empty argument in place of the
        // count.
        ValuePropSection(numberOfAtmsNationwide = null)
    }
}

@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FootnoteSectionPreview() {
    // All-null inputs with isLoading false show the footnotes with their data arguments left
    // empty.
    PaddedPreviewWrapper {
        FootnoteSection(
            isLoading = false,
            numberOfAtmsNationwide = null,
            coreOutOfNetworkAtmFee = null,
            instantTransferFees = null,
        )
    }
}

/**
 * Gives the section previews the same background and padding as the screen's scroll column, so
 * they look as they do in place.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PaddedPreviewWrapper(
    content: @Composable () -> Unit,
) {
    GustoTheme {
        Column(
            modifier = Modifier
                .background(neutral0)
                .padding(horizontal = mediumPadding(), vertical = largePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
