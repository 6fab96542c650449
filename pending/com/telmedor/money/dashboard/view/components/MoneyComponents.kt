package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.WorkbenchBrand
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.shadow
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.view.model.MoneyFundingCTA
import com.telmedor.money.dashboard.view.model.MoneyUIEvent

private val MoneyCardShape = RoundedCornerShape(RadiusToken.Base.R400.value)

/**
 * Sample accounts for previews only.
 */
internal val previewAccounts = listOf(
    MoneyAccountUi("1", "Mercury business checking", "Default · ····4242 · 2 min", "$7,812.64"),
    MoneyAccountUi("2", "Chase business checking", "····5130 · 2 min", "$7,812.64"),
    MoneyAccountUi("3", "Chase savings", "····4067 · 2 min", "$7,812.64"),
)

private val previewExploreCta =
    MoneyFundingCTA(
        R.string.money_funding_confidence_explore_options,
        MoneyUIEvent.FundingLowLearnMoreEvent,
    )

@Composable
internal fun MoneyCard(
    modifier: Modifier = Modifier,
    hasShadow: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .then(
                    if (hasShadow) {
                        // A card gets either a shadow or a border, never both.
                        Modifier.shadow(
                            token = ShadowToken.Base.S200,
                            shape = MoneyCardShape,
                        )
                    } else {
                        Modifier.shapeWithBorder(
                            shape = MoneyCardShape,
                            color = neutral300,
                        )
                    },
                ).clip(MoneyCardShape)
                .background(WorkbenchTheme.colors.surface),
        content = content,
    )
}

@Composable
internal fun MoneyCollapsibleCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    initiallyExpanded: Boolean = false,
    ctaText: String? = null,
    onCtaClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // Saved across recreation, so the card stays open or closed after rotation. initiallyExpanded
    // is read only on first composition; changing it later has no effect.
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    // Arguments are positional and the private overload takes modifier first, so reordering either
    // parameter list silently swaps values of the same type.
    MoneyCollapsibleCard(
        modifier,
        title,
        subtitle,
        ctaText,
        expanded,
        { expanded = it },
        onCtaClick,
        content,
    )
}

@Composable
private fun MoneyCollapsibleCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    ctaText: String? = null,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onCtaClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    MoneyCard(modifier = modifier) {
        Column {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onExpandedChange(!expanded) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight takes the leftover width, keeping the CTA and caret at the end; long
                // titles wrap instead of pushing them out.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = WorkbenchTheme.typography.bodyBold,
                        color = WorkbenchTheme.colors.neutral1000,
                    )
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            style = WorkbenchTheme.typography.descriptionRegular,
                            color = WorkbenchTheme.colors.neutral700,
                        )
                    }
                }
                // The CTA's own clickable handles its taps, so pressing it calls onCtaClick
                // without toggling the card.
                if (ctaText != null) {
                    Text(
                        text = ctaText,
                        style = WorkbenchTheme.typography.bodyBold,
                        color = WorkbenchTheme.colors.decorativeBlue700,
                        modifier =
                            Modifier
                                .clickable { onCtaClick() }
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
                // The caret is decorative; the whole header row is the click target.
                Image(
                    painter =
                        if (expanded) {
                            WorkbenchBrand.v2.getCaretUpIconResource()
                        } else {
                            WorkbenchBrand.v2.getCaretDownIconResource()
                        },
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(start = 8.dp)
                            .size(18.dp),
                    colorFilter = ColorFilter.tint(WorkbenchTheme.colors.neutral700),
                )
            }
            // Content leaves the composition when collapsed, so any state it remembers is lost
            // when the card closes.
            if (expanded) {
                HorizontalDivider(color = neutral300)
                content()
            }
        }
    }
}
