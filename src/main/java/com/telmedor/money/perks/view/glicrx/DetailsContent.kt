/*
 * Renders the GlicRx benefit details screen and reports user actions to the analytics catalog.
 * DetailsRoute reads the view model's info state and, only once it is Complete with data, shows
 * DetailsContent. DetailsContent itself is stateless: it lays out a fixed divider above a
 * scrolling column of three sections (card, education, FAQ) plus a footer. Each section reports
 * clicks through plain callbacks, which DetailsContent tags with a SectionLink so that
 * DetailsRoute can pick the matching analytics event before forwarding the raw value to the
 * caller.
 */
package com.telmedor.money.perks.view.glicrx

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.xxElevation
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.text.appendAnnotation
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.GlicRxCatalog
import com.telmedor.money.perks.model.GlicRxCard
import com.telmedor.money.perks.model.GlicRxDetails
import com.telmedor.money.perks.model.GlicRxInfo
import com.telmedor.money.perks.view.insurance.AnnotationType
import com.telmedor.money.perks.view.insurance.FAQ
import com.telmedor.money.perks.view.insurance.PerkDivider
import com.telmedor.money.perks.vm.GlicRxViewModel
import com.telmedor.ui.extensions.capitalize
import java.util.Locale

/**
 * Copies the KALE palette with background, onPrimary and onBackground replaced by the neutral
 * colors, and passes neutral0 and neutral400 positionally as the copy's second and third
 * arguments.
 */
val DETAILS_PALETTE = Palette.KALE.copy(
    Palette.KALE.colors.copy(
        background = neutral0,
        onPrimary = neutral1900,
        onBackground = neutral1900
    ),
    neutral0,
    neutral400
)

/**
 * Emits nothing while glicRxInfoState is not RepoResult.Complete or its data is null, so loading
 * and error states show an empty area here. Each wrapped callback logs its catalog event first and
 * then forwards the plain value, so analytics fires before navigation or intents run.
 */
@Composable
internal fun DetailsRoute(
    modifier: Modifier = Modifier,
    viewModel: GlicRxViewModel,
    catalog: GlicRxCatalog,
    onUrl: (String) -> Unit,
    onPhone: (String) -> Unit,
    onEmail: (String) -> Unit,
    onEnlarge: (GlicRxCard) -> Unit
) {
    (viewModel.glicRxInfoState as? RepoResult.Complete<GlicRxInfo>)?.data?.run {
        // Only ON_RESUME events log the page view, so the view event is sent each time the screen
        // resumes rather than once per composition.
        LaunchedOnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                catalog.viewPageDetailsPageBenefitsGlicRx()
            }
        }
        DetailsContent(
            modifier = modifier,
            card = card,
            details = details,
            onPhone = { type, number ->
                if (type == SectionLink.EDUCATION) {
                    // The phone number is compared by value with the details fields to tell which
                    // education link was tapped. If both fields hold the same number, only the
                    // support event fires. A number matching neither field, and any FAQ phone tap,
                    // logs nothing but is still forwarded.
                    if (number == details.supportPhone) {
                        catalog.tapButtonSupportPhoneDetailsPageBenefitsGlicRx()
                    } else if (number == details.pharmacistPhone) {
                        catalog.tapButtonPharmacistPhoneDetailsPageBenefitsGlicRx()
                    }
                }

                onPhone(number)
            },
            onUrl = { type, url ->
                when (type) {
                    // FAQ links fall into the else branch, so only the prescription search button
                    // and the education site link produce URL analytics.
                    SectionLink.SEARCH_PRESCRIPTIONS ->
                        catalog.tapButtonSearchPrescriptionsDetailsPageBenefitsGlicRx()
                    SectionLink.EDUCATION ->
                        catalog.tapButtonSupportLinkDetailsPageBenefitsGlicRx()
                    else -> Unit
                }

                onUrl(url)
            },
            onEmail = { _, email -> onEmail(email) },
            onFAQ = { catalog.tapButtonFAQDetailsPageBenefitsGlicRx(it) },
            onEnlarge = {
                catalog.tapButtonExpandCardDetailsPageBenefitsGlicRx()
                onEnlarge(it)
            }
        )
    }
}

/**
 * Holds no state: everything shown comes from card and details, and every interaction leaves
 * through the callbacks. The SectionLink passed with each callback is what lets a caller separate
 * the same kind of click made in different sections.
 */
@Composable
fun DetailsContent(
    modifier: Modifier = Modifier,
    card: GlicRxCard,
    details: GlicRxDetails,
    onPhone: (SectionLink, String) -> Unit,
    onUrl: (SectionLink, String) -> Unit,
    onEmail: (SectionLink, String) -> Unit,
    onFAQ: (String) -> Unit,
    onEnlarge: (GlicRxCard) -> Unit
) {
    // The palette applies to everything below, so the theme-driven colors of the whole screen come
    // from DETAILS_PALETTE.
    GustoTheme(palette = DETAILS_PALETTE) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sits outside the scrolling column, so the divider stays fixed at the top while the
            // content scrolls.
            GustoDivider(color = neutral400)
            // weight(1F) gives this column all height left below the divider, which bounds the
            // area verticalScroll needs. Background comes before padding, so the grey also fills
            // the horizontal padding. The caller's modifier is chained last, so it applies inside
            // the scroll container rather than to the outer column.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .background(neutral200)
                    .padding(horizontal = mediumPadding())
                    .verticalScroll(rememberScrollState())
                    .then(modifier),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Forwards the card emitted by the expand icon unchanged.
                GlicRxCard(card = card) { onEnlarge(it) }
                // The search button always opens details.referralUrl. Phone numbers and link
                // targets come from the section, and each is tagged EDUCATION here.
                GlicRxEducation(
                    details = details,
                    onSearch = { onUrl(SectionLink.SEARCH_PRESCRIPTIONS, details.referralUrl) },
                    onPhone = { onPhone(SectionLink.EDUCATION, it) },
                    onLink = { onUrl(SectionLink.EDUCATION, it) }
                )
                // The result is an analytics key. For example "What's this?" loses its apostrophe
                // and question mark, splits into "Whats" and "this", and each word goes through
                // capitalize, joined as first_second. \p{Punct} covers only ASCII punctuation, so
                // a typographic apostrophe is kept. Two consecutive spaces create an empty word
                // and thus a double underscore.
                GlicRxQA(
                    onItemClick = {
                        // Strips punctuation and joins the capitalized words with underscores
                        onFAQ(it.replace("""\p{Punct}""".toRegex(), "").split(" ").mapIndexed { index, word ->
                            if (index > 0) "_${word.capitalize()}" else word.capitalize()
                        }.joinToString(""))
                    },
                    onUrlClick = { onUrl(SectionLink.FAQ, it) },
                    onPhoneClick = { onPhone(SectionLink.FAQ, it) },
                    onEmailClick = { onEmail(SectionLink.FAQ, it) }
                )
                // Footer text is read from an annotated string resource, so any styling comes from
                // the resource.
                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = xLargePadding(), bottom = xxxLargePadding()),
                    text = annotatedStringResource(R.string.glicrx_footer),
                    style = withColor(workmateTypography.footnote, neutral1400)
                )
            }
        }
    }
}

/**
 * Shows the card fields in two label rows, each followed by a value row. Every cell has weight .5,
 * so labels and values line up in two equal columns. Only the expand icon reacts to touch, and it
 * passes back the same card it was given.
 */
@Composable
private fun ColumnScope.GlicRxCard(card: GlicRxCard, onEnlarge: (GlicRxCard) -> Unit) {
    Card(
        modifier = Modifier
            .padding(top = largePadding())
            .shadow(elevation = xxElevation(), shape = RoundedCornerShape(dimensionResource(R.dimen.glicrx_card_corner_radius)))
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The test tag is the drawable's resource id turned into a string, so tests can
                // find the image by that id.
                Image(
                    modifier = Modifier
                        .padding(mediumPadding())
                        .testTag(R.drawable.ic_glicrx_logo.toString()),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_glicrx_logo),
                    contentDescription = null
                )
                // The weighted spacer takes the free width and pushes the expand icon to the end
                // of the row.
                Spacer(Modifier.weight(1F))
                // clickable comes before padding, so the padding is part of the touch area.
                Image(
                    modifier = Modifier
                        .clickable { onEnlarge(card) }
                        .padding(mediumPadding())
                        .testTag(R.drawable.ic_expand.toString()),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_expand),
                    contentDescription = null
                )
            }
            // Uses the same start and end padding as the value rows below, which keeps the label
            // and value columns aligned.
            Row(
                modifier = Modifier.padding(start = mediumPadding(), top = largePadding(), end = mediumPadding()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                GustoText(
                    modifier = Modifier.weight(.5F),
                    resId = R.string.glicrx_card_bin,
                    style = withColor(workmateTypography.footnote, neutral1400)
                )
                GustoText(
                    modifier = Modifier.weight(.5F),
                    resId = R.string.glicrx_card_group,
                    style = withColor(workmateTypography.footnote, neutral1400)
                )
            }
            // The smaller top padding keeps each value close to its label, while label rows use
            // largePadding to separate the pairs.
            Row(
                modifier = Modifier.padding(start = mediumPadding(), top = xxSmallPadding(), end = mediumPadding()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                GustoText(
                    modifier = Modifier.weight(.5F),
                    text = card.bin,
                    style = withColor(workmateTypography.body, neutral1900)
                )
                GustoText(
                    modifier = Modifier.weight(.5F),
                    text = card.group,
                    style = withColor(workmateTypography.body, neutral1900)
                )
            }
            Row(
                modifier = Modifier.padding(start = mediumPadding(), top = largePadding(), end = mediumPadding()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                GustoText(
                    modifier = Modifier.weight(.5F),
                    resId = R.string.glicrx_card_pcn,
                    style = withColor(workmateTypography.footnote, neutral1400)
                )
                GustoText(
                    modifier = Modifier.weight(.5F),
                    resId = R.string.glicrx_card_id,
                    style = withColor(workmateTypography.footnote, neutral1400)
                )
            }
            Row(
                modifier = Modifier.padding(start = mediumPadding(), top = xxSmallPadding(), end = mediumPadding()),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                GustoText(
                    modifier = Modifier.weight(.5F),
                    text = card.pcn,
                    style = withColor(workmateTypography.body, neutral1900)
                )
                GustoText(
                    modifier = Modifier.weight(.5F),
                    text = card.memberId,
                    style = withColor(workmateTypography.body, neutral1900)
                )
            }
            // The padded text sits inside a grey box, so the grey strip spans the card's width
            // below a medium top gap.
            Box(
                modifier = Modifier
                    .padding(top = mediumPadding())
                    .background(neutral200),
                contentAlignment = Alignment.TopStart
            ) {
                GustoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding()),
                    resId = R.string.glicrx_card_footer,
                    style = withColor(workmateTypography.bodyMedium, neutral1400)
                )
            }
        }
    }
}

/**
 * Builds the education sections in a fixed order, each a headline followed by body content spaced
 * by xLargePadding. Only three elements act on input: the search button calls onSearch, and the
 * two phone lines pass the raw numbers from details to onPhone. The site line passes the tag of
 * its tapped annotation to onLink.
 */
@Composable
private fun ColumnScope.GlicRxEducation(
    details: GlicRxDetails,
    onSearch: () -> Unit,
    onPhone: (String) -> Unit,
    onLink: (String) -> Unit
) {
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_education_how_to,
        style = workmateTypography.headline
    )
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xSmallPadding()),
        resId = R.string.glicrx_education_how_to_answer,
        style = workmateTypography.body
    )
    OutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding()),
        onClick = onSearch,
        textRes = R.string.glicrx_education_how_to_cta,
        startIcon = R.drawable.ic_external_link
    )
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_education_how_works,
        style = workmateTypography.headline
    )
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xSmallPadding()),
        resId = R.string.glicrx_education_how_works_amswer,
        style = workmateTypography.body
    )
    // Centers the shield icon vertically beside the text. The text takes the remaining width
    // through weight, so it wraps instead of pushing past the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier
                .size(dimensionResource(R.dimen.glicrx_card_education_shield_size)),
            painter = painterResource(R.drawable.ic_plus_shield),
            contentDescription = null
        )
        // details.discountAmount goes through asCurrency and is inserted into the info string's
        // format argument.
        GustoText(
            modifier = Modifier
                .padding(start = smallPadding())
                .weight(1F),
            text = stringResource(R.string.glicrx_education_how_works_info, details.discountAmount.asCurrency()),
            style = workmateTypography.body
        )
    }

    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_education_how_use,
        style = workmateTypography.headline
    )
    // List order sets the numbering: the string at index 0 gets bullet "1", index 2 gets "3".
    // Adding a resource here adds a numbered row with no other change.
    listOf(
        R.string.glicrx_education_how_use_answer_1,
        R.string.glicrx_education_how_use_answer_2,
        R.string.glicrx_education_how_use_answer_3
    ).forEachIndexed { index, answer ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Clipping to CircleShape before background makes the fill a circle, and the number is
            // centered inside it.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.glicrx_card_education_bullet_size))
                    .clip(CircleShape)
                    .background(neutral1900),
                contentAlignment = Alignment.Center
            ) {
                GustoText(
                    text = "${index + 1}",
                    style = withColor(workmateTypography.footnote, neutral0),
                    textAlign = TextAlign.Center
                )
            }
            // The text gets weight(1F) so long answers wrap beside the fixed-size bullet.
            GustoText(
                modifier = Modifier
                    .padding(start = mediumPadding())
                    .weight(1F),
                resId = answer,
                style = workmateTypography.body
            )
        }
    }

    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_education_discount_pharmacies,
        style = workmateTypography.headline
    )
    // FillWidth scales the image to the full width and keeps its aspect ratio.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = largePadding()),
        painter = painterResource(R.drawable.ic_pharmacies),
        contentDescription = null,
        contentScale = ContentScale.FillWidth
    )
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = mediumPadding()),
        resId = R.string.glicrx_education_discount_pharmacies_footer,
        style = withColor(workmateTypography.footnote, neutral1400)
    )

    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_education_need_help,
        style = workmateTypography.headline
    )
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xSmallPadding()),
        resId = R.string.glicrx_education_need_help_answer,
        style = workmateTypography.body
    )
    // The formatted number is for display only, and the click sends the unformatted
    // details.supportPhone. DetailsRoute relies on that when it compares the value with the
    // details fields.
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xxSmallPadding())
            .clickable { onPhone(details.supportPhone) },
        text = stringResource(R.string.glicrx_education_need_help_phone,
            PhoneNumberUtils.formatNumber(details.supportPhone, Locale.getDefault().country)),
        style = withColor(workmateTypography.bodyMedium, neutral1400)
    )
    // The line is a plain label and a space followed by an annotated link made from displayUrl and
    // referralUrl through appendAnnotation.
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xxSmallPadding()),
        text = with(AnnotatedString.Builder()) {
            append(stringResource(R.string.glicrx_education_need_help_site) + " ")
            appendAnnotation(details.displayUrl, details.referralUrl)
            toAnnotatedString()
        },
        style = withColor(workmateTypography.bodyMedium, neutral1400),
        onAnnotationClick = { annotations ->
            annotations.firstOrNull()?.let { onLink(it.tag) }
        }
    )

    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_education_for_pharmacists,
        style = workmateTypography.headline
    )
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xSmallPadding()),
        resId = R.string.glicrx_education_for_pharmacists_answer,
        style = workmateTypography.body
    )
    // Reuses the need-help phone format string, and clicking sends the raw pharmacistPhone so
    // DetailsRoute can match it.
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xxSmallPadding())
            .clickable { onPhone(details.pharmacistPhone) },
        text = stringResource(R.string.glicrx_education_need_help_phone,
            PhoneNumberUtils.formatNumber(details.pharmacistPhone, Locale.getDefault().country)),
        style = withColor(workmateTypography.bodyMedium, neutral1400)
    )
}

/**
 * Shows a title, then one FAQ entry per Question constant in declaration order, then a divider.
 * Row clicks go straight to onItemClick, so DetailsContent turns whatever string FAQ supplies into
 * its analytics key.
 */
@Composable
private fun ColumnScope.GlicRxQA(
    onItemClick: (String) -> Unit,
    onUrlClick: (String) -> Unit,
    onPhoneClick: (String) -> Unit,
    onEmailClick: (String) -> Unit
) {
    GustoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = xLargePadding()),
        resId = R.string.glicrx_qa_title,
        style = workmateTypography.title
    )
    enumValues<Question>().forEach {
        FAQ(
            it.title,
            it.message,
            0.dp,
            onItemClick,
            { (type, encoded) ->
                when (type) {
                    AnnotationType.LINK -> onUrlClick(encoded)
                    AnnotationType.PHONE -> onPhoneClick(encoded)
                    AnnotationType.EMAIL -> onEmailClick(encoded)
                }
            }
        )
    }

    PerkDivider(modifier = Modifier.padding(top = xSmallPadding()))
}

/**
 * Renders the full screen from sample data, with every callback a no-op.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun GlicRxDetailsContentPreview() {
    val card = GlicRxCard("023518", "GST", "ARX", "123456")
    // The two phone strings differ, so both education phone lines render with separate values.
    val details = GlicRxDetails(0.25, 75.0, "foo.com", "foo.com", "1234567890", "1234567891")
    DetailsContent(
        card = card,
        details = details,
        onPhone = { _, _ -> },
        onUrl = { _, _ -> },
        onEmail = { _, _ -> },
        onFAQ = {},
        onEnlarge = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun GlicRxCardPreview() {
    // The section composables are ColumnScope extensions, so each preview wraps them in a Column
    // to supply that receiver and the weight modifier it allows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GlicRxCard(card = GlicRxCard("023518", "GST", "ARX", "123456")) { }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun GlicRxEducationPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the same sample details as the full-screen preview, so the section renders as it
        // does there.
        GlicRxEducation(details = GlicRxDetails(0.25, 75.0, "foo.com", "foo.com", "1234567890", "1234567891"),
            onSearch = { }, onPhone = { }, onLink = { })
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun GlicRxQAPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Needs no data because the questions come from the Question enum, and all four callbacks
        // are no-ops.
        GlicRxQA(onItemClick = { }, onUrlClick = { }, onPhoneClick = { }, onEmailClick = { })
    }
}
