/*
 * Holds, for each filing option, the colors, resources and composable slots that a card renderer
 * reads; the enum draws nothing itself. Only APRIL has composable slots, both taken from
 * AprilFilingOptionContent. The other two entries leave those slots null and show a subtitle and a
 * divider instead. The entries and their ordinals follow declaration order.
 */
package com.telmedor.taxtools.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.taxtools.R

/**
 * A way to file taxes offered on the file-taxes landing page, with what its card shows: the
 * border and background, an optional header (icon and/or header content), title, subtitle, custom
 * content below them (it gets the cost display string and the content click) and the CTA row.
 */
enum class TaxFilingOption(
    val borderColor: Color,
    val bgColor: Color,
    @DrawableRes val headerResId: Int?,
    val headerContent: (@Composable RowScope.() -> Unit)?,
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int?,
    val content: (@Composable ColumnScope.(costDisplayString: String, contentClick: () -> Unit) -> Unit)?,
    val showDivider: Boolean,
    val ctaBgColor: Color?,
    @StringRes val ctaResId: Int,
    val ctaTint: Color,
) {
    /**
     * The only entry with a null subtitleResId, non-null headerContent and content, a ctaBgColor
     * and showDivider false, and the only one with the brand800 border. Its content lambda needs
     * the caller to pass the cost display string and the content click.
     */
    APRIL(
        borderColor = brand800,
        bgColor = neutral0,
        headerResId = R.drawable.ic_gusto_april_logo,
        headerContent = AprilFilingOptionContent.recommendedTag,
        titleResId = R.string.tax_tools_filing_option_april_title,
        subtitleResId = null,
        content = AprilFilingOptionContent.detailsContent,
        showDivider = false,
        ctaBgColor = brand100,
        ctaResId = R.string.tax_tools_filing_option_april_cta,
        ctaTint = brand800,
    ),
    /**
     * Has a header drawable but no headerContent, so its header is an image only. It also has a
     * subtitle, a divider and a null ctaBgColor.
     */
    TURBOTAX(
        borderColor = neutral300,
        bgColor = neutral0,
        headerResId = R.drawable.illustration_gusto_plus_turbotax,
        headerContent = null,
        titleResId = R.string.tax_tools_filing_option_turbotax_title,
        subtitleResId = R.string.tax_tools_filing_option_turbotax_subtitle,
        content = null,
        showDivider = true,
        ctaBgColor = null,
        ctaResId = R.string.tax_tools_filing_option_turbotax_cta,
        ctaTint = brand800,
    ),
    /**
     * The only entry with both header fields null. Otherwise its colors and flags match the entry
     * above.
     */
    OTHER(
        borderColor = neutral300,
        bgColor = neutral0,
        headerResId = null,
        headerContent = null,
        titleResId = R.string.tax_tools_filing_option_other_title,
        subtitleResId = R.string.tax_tools_filing_option_other_subtitle,
        content = null,
        showDivider = true,
        ctaBgColor = null,
        ctaResId = R.string.tax_tools_filing_option_other_cta,
        ctaTint = brand800,
    ),
}
