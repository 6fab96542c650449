/*
 * Renders the tax filing options screen from the view model's filing status. FilingOptionsRoute
 * reports loading, logs errors and, once the result is complete, builds the list of eligible
 * options and wraps the click callbacks with analytics events. FilingOptionsContent is stateless
 * and lays out a scrolling column of option cards followed by numbered footnotes. OptionCard draws
 * each option's header, title, subtitle, custom content and call-to-action row. The footnote
 * number for TURBOTAX is shared: it is 5 when APRIL is listed (APRIL owns 1–4) and 1 otherwise,
 * and it appears both in the card subtitle and in the footnote.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.lifecycle.Lifecycle
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultURIClickHandler
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxtools.R
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog
import com.telmedor.taxtools.model.FileTaxesUiState
import com.telmedor.taxtools.vm.TaxToolsViewModel

/**
 * Stateful entry point. It shows GustoLoadingScreen until the filing status is Complete, then
 * renders the options. Loading and Error both leave the derived data null, so an error also keeps
 * the loading screen on screen.
 */
@Composable
internal fun FilingOptionsRoute(
    viewModel: TaxToolsViewModel,
    taxToolsCatalog: TaxToolsAndFilingCatalog,
    onLoading: (Boolean) -> Unit,
    onContentClick: (option: TaxFilingOption) -> Unit,
    onCTAClick: (option: TaxFilingOption) -> Unit,
) {
    val uiState = viewModel.fileTaxesUiState
    // Reading uiState.value inside derivedStateOf means only this derived value recomposes the
    // branch below. The cast yields the data for Complete results and null for every other result
    // type.
    val state = remember { derivedStateOf { (uiState.value as? RepoResult.Complete<FileTaxesUiState>)?.data } }

    // Keyed on the current result, so the effect reruns on each transition. For example, Loading
    // followed by Complete calls onLoading(true) and then onLoading(false).
    LaunchedEffect(uiState.value) {
        onLoading.invoke(uiState.value is RepoResult.Loading)
        (uiState.value as? RepoResult.Error)?.exception?.let {
            // Only Error results that actually carry an exception are logged; an Error with a null
            // exception is passed over silently.
            Log.notifyException(it, Log.Severity.ERROR, "Something went wrong querying the filing tax status")
        }
    }

    // show a loading page while we determine the content to render
    state.value?.let { state ->
        LaunchedOnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The page-view event fires on every ON_RESUME while the data is shown, so
                // returning to this screen sends it again.
                taxToolsCatalog.viewPageFileTaxesTaxTools()
            }
        }

        // The order is fixed as APRIL, TURBOTAX, OTHER, and OTHER is always added, so the list
        // holds one to three entries. For example, eligibility for TurboTax alone gives [TURBOTAX,
        // OTHER].
        val options: MutableList<TaxFilingOption> = mutableListOf<TaxFilingOption>().apply {
            if (state.availability.isEligibleForAprilFiling) add(TaxFilingOption.APRIL)
            if (state.availability.isEligibleForTurboTax) add(TaxFilingOption.TURBOTAX)
            add(TaxFilingOption.OTHER)
        }

        val costString = state.costDisplayString
        // This handler receives header-content clicks for every option, not just TURBOTAX. Only
        // APRIL logs the learn-more event before the click is forwarded.
        val onTurboTaxClick = { option: TaxFilingOption ->
            if (option == TaxFilingOption.APRIL) taxToolsCatalog.tapButtonAprilLearnMoreFileTaxesTaxTools()
            onContentClick(option)
        }
        // Logs the tap event that matches the option before forwarding to onCTAClick, so analytics
        // are recorded ahead of any navigation the caller performs.
        val onOptionCTAClick = { option: TaxFilingOption ->
            when (option) {
                TaxFilingOption.APRIL -> taxToolsCatalog.tapButtonAprilFileTaxesTaxTools()
                TaxFilingOption.TURBOTAX -> taxToolsCatalog.tapButtonTurboTaxFileTaxesTaxTools()
                TaxFilingOption.OTHER -> taxToolsCatalog.tapButtonOtherProviderFileTaxesTaxTools()
            }
            onCTAClick(option)
        }
        FilingOptionsContent(options, costString, onTurboTaxClick, onOptionCTAClick)
    } ?: GustoLoadingScreen()
}


/**
 * Takes no view model, which lets previews and tests call it directly with any option list and
 * cost string.
 */
@Composable
internal fun FilingOptionsContent(
    options: List<TaxFilingOption>,
    costDisplayString: String,
    onContentClick: (TaxFilingOption) -> Unit,
    onCTAClick: (TaxFilingOption) -> Unit,
) {
    GustoTheme(palette = TAX_TOOLS_PALETTE) {
        // Presence in the list, not its position, decides which footnote blocks are shown and how
        // the TURBOTAX footnote is numbered.
        val hasApril = options.contains(TaxFilingOption.APRIL)
        val hasTurbotax = options.contains(TaxFilingOption.TURBOTAX)

        // April section has footnotes 1-4 and turbotax has 5
        val turboFootnoteNumber = if (hasApril) 5 else 1

        // Padding is applied before verticalScroll, so the horizontal inset stays outside the
        // scrolling area. The traversal group keeps accessibility focus ordered within this
        // column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .semantics { isTraversalGroup = true }
                .padding(horizontal = mediumPadding())
                .verticalScroll(rememberScrollState()),
        ) {
            // The test tag is the string resource's integer id written as text, not the localized
            // title.
            GustoText(
                Modifier.testTag(R.string.tax_tools_filing_options_title.toString()),
                R.string.tax_tools_filing_options_title,
                style = workmateTypography.title,
            )
            GustoText(
                Modifier
                    .testTag(R.string.tax_tools_filing_options_subtitle.toString())
                    .padding(vertical = smallPadding()),
                R.string.tax_tools_filing_options_subtitle,
                style = workmateTypography.body.withColor(neutral1400),
            )

            // Cards follow the order of options, and each card receives the same cost string and
            // footnote number.
            options.forEach { option ->
                OptionCard(
                    option = option,
                    costDisplayString = costDisplayString,
                    turboTaxFootnoteNumber = turboFootnoteNumber,
                    onHeaderContentClick = onContentClick,
                    onCTAClick = onCTAClick,
                )
            }

            if (hasApril) {
                // Each footnote's number is passed as a format argument. The first footnote also
                // receives the cost string, so its text changes with costDisplayString.
                val footnotes = listOf(
                    stringResource(R.string.tax_filling_footer_1, 1, costDisplayString),
                    stringResource(R.string.tax_filling_footer_2, 2),
                    stringResource(R.string.tax_filling_footer_3, 3),
                    stringResource(R.string.tax_filling_footer_4, 4)
                )

                // Each footnote's own text doubles as its test tag. The URI click handler lets
                // links annotated in the resource text be opened.
                footnotes.forEach {
                    GustoText(
                        text = it,
                        modifier = Modifier
                            .testTag(it)
                            .padding(vertical = xSmallPadding()),
                        style = workmateTypography.footnote.withColor(neutral1400),
                        onAnnotationClick = defaultURIClickHandler(),
                    )
                }
            }

            if (hasTurbotax) {
                // The number is prepended as plain text, not superscript, with no separator before
                // the resource text. With APRIL present this renders "5" directly followed by the
                // footnote body.
                val turboFootnote = buildAnnotatedString {
                    append(turboFootnoteNumber.toString())
                    append(annotatedStringResource(id = R.string.tax_filling_footer_5))
                }

                GustoText(
                    text = turboFootnote,
                    modifier = Modifier
                        .testTag(turboFootnote.toString())
                        .padding(vertical = xSmallPadding()),
                    style = workmateTypography.footnote.withColor(neutral1400),
                    onAnnotationClick = defaultURIClickHandler(),
                )
            }
            // Adds vertical space below the last footnote so the content does not end flush with
            // the bottom of the scroll area.
            Spacer(modifier = Modifier.padding(vertical = mediumPadding()))
        }
    }
}

/**
 * Draws one option inside a TaxToolCard, using the option's colors, optional header, title,
 * subtitle, custom content, divider and call-to-action row, in that order.
 */
@Composable
private fun OptionCard(
    option: TaxFilingOption,
    costDisplayString: String,
    turboTaxFootnoteNumber: Int,
    onHeaderContentClick: (option: TaxFilingOption) -> Unit,
    onCTAClick: (option: TaxFilingOption) -> Unit,
) {
    TaxToolCard(
        modifier = Modifier.padding(vertical = xSmallPadding()),
        strokeWidth = dimensionResource(R.dimen.tax_tool_card_border_width_2x),
        borderColor = option.borderColor,
        bgColor = option.bgColor
    ) {
        // The header row is created only when the option has an icon, header content, or both.
        if (option.headerContent != null || option.headerResId != null) {
            // a card header with a leading icon and/or something above the title text
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When an icon is present, the weighted spacer pushes headerContent to the row's
                // end. Without an icon, headerContent starts at the row's leading edge.
                option.headerResId?.let {
                    // icon
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(it.toString())
                            .padding(horizontal = mediumPadding())
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                // headerContent is invoked with the RowScope receiver, so it can use row modifiers
                // such as weight.
                option.headerContent?.invoke(this)
            }
        }

        GustoText(
            Modifier
                .testTag(option.titleResId.toString())
                .padding(
                    start = mediumPadding(),
                    top = largePadding(),
                    end = mediumPadding()
                ),
            option.titleResId,
            style = workmateTypography.headline,
        )

        // Only TURBOTAX appends a superscript footnote marker at 0.8em, and it uses the same
        // number as its footnote. The custom content that follows receives the cost string and a
        // click lambda already bound to this option.
        option.subtitleResId?.let { resId ->
            GustoText(
                text = if (option == TaxFilingOption.TURBOTAX) buildAnnotatedString {
                    append(annotatedStringResource(id = resId))
                    withStyle(
                        SpanStyle(
                            fontSize = 0.8.em,
                            baselineShift = BaselineShift.Superscript
                        )
                    ) {
                        append(turboTaxFootnoteNumber.toString())
                    }
                } else annotatedStringResource(id = resId),
                modifier = Modifier
                    .testTag(resId.toString())
                    .padding(horizontal = mediumPadding())
                    .padding(top = xSmallPadding()),
                style = workmateTypography.body.withColor(neutral1400)
            )
        }

        // custom content
        option.content?.invoke(this, costDisplayString) { onHeaderContentClick(option) }

        // divider + cta
        GustoDivider(
            modifier = Modifier.padding(
                start = mediumPadding(),
                top = mediumPadding(),
                end = mediumPadding()
            ),
            alpha = if (option.showDivider) ContentAlpha.high else 0f,
        )

        // The divider above this row stays in the layout at alpha 0 when showDivider is false,
        // which keeps card heights consistent. The whole row is clickable, and a null ctaBgColor
        // falls back to the theme surface color.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCTAClick(option) }
                .background(option.ctaBgColor ?: MaterialTheme.colors.surface)
                .padding(all = mediumPadding()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The test tag joins the enum name and the integer resource id with an underscore, so
            // it stays unique per option.
            GustoText(
                Modifier
                    .testTag(option.name + "_" + option.ctaResId)
                    .weight(1f),
                option.ctaResId,
                style = workmateTypography.bodyMedium.withColor(option.ctaTint),
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = smallPadding())
                    .size(dimensionResource(R.dimen.filing_option_card_chevron_size)),
                tint = option.ctaTint,
            )
        }
    }
}

/**
 * Preview with APRIL only, so its footnotes 1–4 appear and no TURBOTAX footnote is shown.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FilingOptionsAprilContentPreview() {
    FilingOptionsContent(listOf(TaxFilingOption.APRIL), "$1337", {}, {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FilingOptionsTwoContentPreview() {
    // Without APRIL, the TURBOTAX superscript marker and its footnote are both numbered 1.
    FilingOptionsContent(listOf(TaxFilingOption.TURBOTAX, TaxFilingOption.OTHER), "$1337", {}, {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FilingOptionsAllContentPreview() {
    // Entries covers every option, which exercises all five footnotes with TURBOTAX numbered 5.
    FilingOptionsContent(TaxFilingOption.entries, "$1337", {}, {})
}
