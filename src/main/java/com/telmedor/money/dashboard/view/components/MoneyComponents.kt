/*
 * Builds the Compose pieces of the money dashboard: a rounded card shell, two collapsible card
 * styles, an account list, a payroll funding confidence card, spend and income bar charts with
 * summary cards, a line of credit card and a pager indicator, plus their previews. MoneyCard is
 * the shared container, and most other components place their rows inside its Column, so several
 * bodies are written against ColumnScope. Apart from the internal MoneyCollapsibleCard, which
 * keeps its own expanded flag, the components hold no state and send taps out through callbacks
 * such as onCTA, onCardCTA, onManage or onFooterLink. Amounts arrive as formatted strings and are
 * shown or split, never parsed as numbers.
 */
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
import com.telmedor.compose.theme.neutral700
import com.telmedor.compose.theme.neutral1000
import com.telmedor.compose.theme.info900
import com.telmedor.compose.theme.shadow
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.view.model.MoneyFundingCTA
import com.telmedor.money.dashboard.view.model.MoneyUIEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.style.TextOverflow
import com.telmedor.money.dashboard.view.model.MoneyDashboardEvent
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.dashboard.model.MoneyBarUi
import androidx.compose.ui.text.AnnotatedString
import com.telmedor.money.dashboard.model.MoneySummaryCardUi
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.money.dashboard.model.MoneySummaryRowUi
import com.telmedor.compose.GustoText
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.money.dashboard.view.model.MoneyLineOfCreditUi
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Surface
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.R as ComposeR
import kotlinx.collections.immutable.persistentListOf

/**
 * The shadow, the border and the clip all use this one shape, so a card's outline, shadow and
 * background edge always share the same corner radius from RadiusToken.Base.R400.
 */
private val MoneyCardShape = RoundedCornerShape(RadiusToken.Base.R400.value)

/**
 * Sample accounts for the account row and account list previews. The row preview reads only the
 * first entry, and all three share one amount so the list preview shows equal trailing widths.
 */
internal val previewAccounts = listOf(
    MoneyAccountUi("1", "Mercury business checking", "Default · ····4242 · 2 min", "$7,812.64"),
    MoneyAccountUi("2", "Chase business checking", "····5130 · 2 min", "$7,812.64"),
    MoneyAccountUi("3", "Chase savings", "····4067 · 2 min", "$7,812.64"),
)

/**
 * Sample call to action shared by the Low and Medium funding confidence previews. It pairs the
 * explore options string with FundingLowLearnMoreEvent, which is the event the card emits when its
 * CTA row is tapped.
 */
private val previewExploreCta =
    MoneyFundingCTA(
        R.string.money_funding_confidence_explore_options,
        MoneyUIEvent.FundingLowLearnMoreEvent,
    )

/**
 * Full-width card container. Its outline is a shadow when hasShadow is true and a neutral300
 * border otherwise. The shadow or border comes before clip in the chain, so it is drawn outside
 * the clipped area and is not cut off. The background comes after clip, so the surface colour
 * fills only the rounded shape. Content gets ColumnScope, so callers' rows stack vertically and
 * can use weight.
 */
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
                        // Exactly one of the two outline modifiers is chained through then. The
                        // shadow variant is used only by PayrollFundingConfidenceCard in this
                        // code, and every other card gets the border.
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

/**
 * Stateful entry point that keeps its own expanded flag and forwards to the private stateless
 * overload. Named arguments such as initiallyExpanded, ctaText and onCtaClick exist only on this
 * overload, so calls that use them, such as MoneyCharCards, resolve here rather than to the public
 * one that takes expanded and onToggle.
 */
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
    // rememberSaveable keeps the flag across recomposition and saved instance state.
    // initiallyExpanded is read only when no saved value exists, so changing it later does not
    // collapse or expand a card that is already shown.
    var expanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    // The arguments are positional and must follow the private overload's order: modifier, title,
    // subtitle, ctaText, expanded, change callback, CTA callback, content. The change callback
    // writes straight back into the remembered flag.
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

/**
 * Stateless body of the internal collapsible card. Tapping anywhere on the header row calls
 * onExpandedChange with the opposite of expanded, and the body is composed only while expanded is
 * true.
 */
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
            // clickable comes before padding, so the tap area and the ripple cover the whole
            // padded header and not just the text inside it.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable { onExpandedChange(!expanded) }
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title column whatever width remains after the CTA text and
                // the caret are measured, so a long title wraps instead of pushing the caret off
                // the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = WorkbenchTheme.typography.subheading,
                        color = neutral1000,
                    )
                    // A null subtitle emits nothing, so the title alone sits vertically centred in
                    // the header row.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            style = WorkbenchTheme.typography.caption,
                            color = neutral700,
                        )
                    }
                }
                // The CTA text carries its own clickable that calls onCtaClick, separate from the
                // header row's toggle handler, and it is shown only when ctaText is non-null.
                if (ctaText != null) {
                    Text(
                        text = ctaText,
                        style = WorkbenchTheme.typography.subheading,
                        color = info900,
                        modifier =
                            Modifier
                                .clickable { onCtaClick() }
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
                // The caret points up when expanded and down when collapsed. It is decorative,
                // with a null contentDescription, and is tinted neutral700 whatever colours the
                // brand icon has.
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
                    colorFilter = ColorFilter.tint(neutral700),
                )
            }
            // The body leaves the composition when the card collapses, so any remembered state
            // inside content is dropped and created again on the next expansion. The divider
            // appears only together with the body.
            if (expanded) {
                HorizontalDivider(color = neutral300)
                content()
            }
        }
    }
}

// Card with a header row that toggles expandable content, followed by an
// optional action row.
@Composable
fun MoneyCollapsibleCard(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    expanded: Boolean = false,
    onToggle: (Boolean) -> Unit = {},
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller owns expanded here and must feed the value from onToggle back in, or taps on the
    // chevron change nothing. The previews pass onToggle = {}, so each of them shows one fixed
    // state.
    MoneyCard(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value)
            ) {
                // The title column takes the remaining width through weight(1f), leaving the
                // chevron button its own size at the end of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value)
                ) {
                    WorkbenchText(
                        text = StringData.RawValue(title),
                        typeface = TypefaceToken.Label,
                        color = WorkbenchTheme.colors.onSurface,
                    )
                    // With no subtitle, only the Label-styled title is shown and the S50 gap is
                    // not used.
                    subtitle?.let {
                        WorkbenchText(
                            text = StringData.RawValue(it),
                            typeface = TypefaceToken.Title,
                            color = WorkbenchTheme.colors.onSurfaceVariant,
                        )
                    }
                }

                // The rotation animates between 0 and 180 degrees, so a single down-chevron icon
                // serves both states and is drawn flipped while expanded.
                val chevronRotation by animateFloatAsState(
                    targetValue = if (expanded) 180f else 0f,
                    label = "chevronRotation"
                )
                
                // Only the chevron button toggles in this overload, unlike the internal one where
                // the whole header row does. It asks for the opposite of the current value and
                // leaves the caller to apply it.
                IconButton(onClick = { onToggle(!expanded) }) {
                    // The content description switches with the state, so accessibility services
                    // announce what a tap will do: collapse while expanded, expand while
                    // collapsed.
                    Icon(
                        painter = painterResource(id = Icons.CHEVRON_DOWN.id),
                        contentDescription = stringResource(
                            if (expanded) R.string.money_collapsible_collapse else R.string.money_collapsible_expand
                        ),
                        modifier = Modifier
                            .size(dimensionResource(IconSize.Small.sizeRes))
                            .rotate(chevronRotation),
                        tint = WorkbenchTheme.colors.primary
                    )
                }
            }

            // The content stays composed during the exit animation and is removed once it is
            // hidden. Expanding grows it vertically while it fades in, and collapsing reverses
            // both.
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
                ) {
                    content()
                }
            }
        }

        // The action row sits outside the padded column, so its divider and tap area span the
        // card's full width. It is added only when actionLabel is non-null.
        if (actionLabel != null) {
            GustoDivider()
            // Role.Button lets accessibility services report the row as a button. clickable comes
            // before padding, so the padded area around the label is part of the tap target.
            Box(
                modifier = Modifier
                    .clickable(
                        onClick = onActionClick,
                        role = Role.Button
                    )
                    .padding(SpacingToken.Base.S400.value),
                contentAlignment = Alignment.Center
            ) {
                WorkbenchText(
                    text = StringData.RawValue(actionLabel),
                    typeface = TypefaceToken.Body,
                    color = WorkbenchTheme.colors.primary,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

// Pill-shaped, tappable button showing an icon next to a label.
@Composable
fun ShortcutButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The pill clip comes first, so the background and ripple follow
    // the pill; then comes clickable, then a minimum height, then inner padding. Because heightIn
    // precedes padding, the minimum height includes the padding, and the caller's modifier is
    // applied outside all of it.
    Row(
        modifier =
        modifier
            .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
            .background(WorkbenchTheme.colors.surfaceVariant)
            .clickable(
                onClick = onClick,
                role = Role.Button,
            )
            .heightIn(min = dimensionResource(R.dimen.money_shortcut_button_min_height))
            .padding(
                horizontal = SpacingToken.Base.S400.value,
                vertical = SpacingToken.Base.S200.value,
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is tinted with the primary colour whatever colours the drawable has. It has no
        // content description because the label beside it already names the button.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.money_shortcut_button_icon_size)),
            colorFilter = ColorFilter.tint(WorkbenchTheme.colors.primary),
        )

        WorkbenchText(
            text = StringData.Resource(labelRes),
            typefaceToken = TypefaceToken.Label,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}

/**
 * A horizontal row showing an account title, subtitle, and a trailing amount.
 *
 * @param modifier Modifier for the row.
 * @param title The primary label for the account.
 * @param subtitle The secondary label.
 * @param amount The balance text shown at the trailing edge.
 * @param leadingIcon Optional composable displayed at the leading edge of the row.
 */
@Composable
fun MoneyAccountRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    amount: String,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // The title column takes weight(1f), so the amount is measured first and keeps its full width
    // at the trailing edge. On a narrow screen, "Mercury business checking" is cut with an
    // ellipsis on one line while "$7,812.64" stays whole.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingToken.Base.S400.value,
                vertical = SpacingToken.Base.S300.value,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
    ) {
        // When leadingIcon is null no box is emitted, so the title starts at the row padding
        // without a gap left for an icon.
        if (leadingIcon != null) {
            // The icon slot has a fixed size from a dimension resource and is clipped to a circle,
            // so whatever the caller draws is centred and cut to a round badge.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.money_account_row_icon_size))
                    .clip(CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                leadingIcon()
            }
        }

        Column(
            modifier = Modifier.weight(1f),
        ) {
            WorkbenchText(
                typography = TypefaceToken.Body,
                content = StringData.RawValue(title),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = WorkbenchTheme.colors.onSurface,
            )
            WorkbenchText(
                typography = TypefaceToken.Caption,
                content = StringData.RawValue(subtitle),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
        }

        // The amount has maxLines = 1 but no ellipsis, and it is unweighted, so the title column
        // shrinks around it.
        WorkbenchText(
            typography = TypefaceToken.Body,
            content = StringData.RawValue(amount),
            maxLines = 1,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}

@Composable
fun MoneyAccountList(
    modifier: Modifier = Modifier,
    accounts: List<MoneyAccountUi>,
    cashBalance: String,
    onViewAll: () -> Unit = {},
    leadingIcon: (@Composable (MoneyAccountUi) -> Unit)? = null,
) {
    // The header comes first, then a single bordered card that holds every account row, separated
    // by S400 spacing.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        MoneyAccountListHeader(cashBalance = cashBalance, onViewAll = onViewAll)

        MoneyCard {
            // A divider goes before every row except the first, so n accounts give n−1 dividers.
            // An empty list still draws the header and an empty card.
            accounts.forEachIndexed { index, account ->
                if (index > 0) {
                    GustoDivider(modifier = Modifier.padding(horizontal = SpacingToken.Base.S400.value))
                }
                // The per-account icon factory is wrapped in a no-argument lambda that captures
                // this row's account. A null factory stays null, and the row then draws no icon
                // slot.
                MoneyAccountRow(
                    title = account.title,
                    subtitle = account.subtitle,
                    amount = account.amount,
                    leadingIcon = leadingIcon?.let { icon -> @Composable { icon(account) } },
                )
            }
        }
    }
}

@Composable
private fun MoneyAccountListHeader(
    cashBalance: String,
    onViewAll: () -> Unit,
) {
    // The header has the title with a view-all action on one row, then the cash balance label and
    // the split-style amount below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WorkbenchText(
                text = StringData.Resource(R.string.money_accounts_title),
                typeface = TypefaceToken.Subheading,
                modifier = Modifier.weight(1f),
                color = WorkbenchTheme.colors.onSurface,
            )
            // The view-all text is clipped to a pill before clickable, so its ripple is rounded.
            // Only vertical padding is added, so its end edge lines up with the title row's end.
            WorkbenchText(
                text = StringData.Resource(R.string.money_accounts_view_all),
                typeface = TypefaceToken.Label,
                modifier = Modifier
                    .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                    .clickable(
                        role = Role.Button,
                        onClick = onViewAll,
                    )
                    .padding(
                        top = SpacingToken.Base.S200.value,
                        bottom = SpacingToken.Base.S200.value,
                    ),
                color = WorkbenchTheme.colors.primary,
            )
        }

        WorkbenchText(
            text = StringData.Resource(R.string.money_accounts_cash_balance),
            typeface = TypefaceToken.Label,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        // This reuses the same split display as the line of credit's available credit.
        CashBalanceAmount(amount = cashBalance)
    }
}

// Splits the amount at its last decimal point so the whole part and the
// fraction can be shown in different styles, aligned by baseline.
@Composable
private fun CashBalanceAmount(amount: String) {
    // lastIndexOf means only the final dot splits the amount. For example, "$12,548.03" becomes
    // "$12,548" in Title style and ".03" in the smaller Subheading style, with the dot kept on the
    // fraction side.
    val decimalIndex = amount.lastIndexOf('.')
    // With no dot, as in "520", the whole string is shown once in Heading style and no Row is
    // built.
    if (decimalIndex == -1) {
        WorkbenchText(
            text = StringData.RawValue(amount),
            style = TypefaceToken.Heading,
            color = WorkbenchTheme.colors.onSurface,
        )
    } else {
        // alignByBaseline overrides the Top alignment for both texts, so the smaller fraction sits
        // on the same text baseline as the larger whole part instead of hanging from its top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            WorkbenchText(
                text = StringData.RawValue(amount.substring(0, decimalIndex)),
                style = TypefaceToken.Title,
                color = WorkbenchTheme.colors.onSurface,
                modifier = Modifier.alignByBaseline(),
            )
            WorkbenchText(
                text = StringData.RawValue(amount.substring(decimalIndex)),
                style = TypefaceToken.Subheading,
                color = WorkbenchTheme.colors.onSurface,
                modifier = Modifier.alignByBaseline(),
            )
        }
    }
}

@Composable
fun PayrollFundingConfidenceCard(
    modifier: Modifier = Modifier,
    confidence: MoneyFundingConfidence,
    onCTA: (MoneyDashboardEvent) -> Unit,
) {
    // The card uses the shadowed MoneyCard variant and passes onCTA through unchanged. The event
    // that reaches it comes from the confidence object's own cta.
    MoneyCard(modifier = modifier, hasShadow = true) {
        PayrollFundingConfidenceCardContent(
            confidence = confidence,
            onCtaClick = onCTA,
        )
    }
}

// Content of the payroll funding confidence card: the confidence status row,
// the estimate and funding stats, and an optional call-to-action row.
@Composable
private fun ColumnScope.PayrollFundingConfidenceCardContent(
  confidence: MoneyFundingConfidence,
  onCtaClick: (MoneyDashboardEvent) -> Unit,
) {
  // The status row's background depends on the confidence kind. High uses successContainer; Medium
  // and Sweep use warningContainer; Low uses errorContainer; any other kind, such as Unavailable
  // or Skipped in the previews, falls to infoContainer.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .background(
          color =
            when (confidence) {
              is MoneyFundingConfidence.High -> WorkbenchTheme.colors.successContainer
              is MoneyFundingConfidence.Medium,
              is MoneyFundingConfidence.Sweep -> WorkbenchTheme.colors.warningContainer
              is MoneyFundingConfidence.Low -> WorkbenchTheme.colors.errorContainer
              else -> WorkbenchTheme.colors.infoContainer
            }
        )
        .padding(SpacingToken.Base.S400.value),
    horizontalArrangement = Arrangement.spacedBy(space = SpacingToken.Base.S200.value),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The icon, its tint and the title all come from the confidence object, so a new kind needs
    // those values and, if it should not get infoContainer, its own branch above.
    Icon(
      painter = painterResource(confidence.iconRes),
      contentDescription = null,
      modifier =
        Modifier.size(dimensionResource(IconSize.Small.sizeRes)),
      tint = confidence.iconTint,
    )
    WorkbenchText(
      StringData.Resource(confidence.titleRes),
      typefaceToken = TypefaceToken.Subheading,
      color = WorkbenchTheme.colors.onSurface,
    )
  }

  // The two stats share the width equally through weight(1f) each, with a wide S600 gap between
  // them, and are aligned at their tops.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(SpacingToken.Base.S400.value),
    horizontalArrangement = Arrangement.spacedBy(space = SpacingToken.Base.S600.value),
    verticalAlignment = Alignment.Top,
  ) {
    // The left stat always uses the fixed estimate label and onSurface for the payroll estimate.
    Stat(
      modifier = Modifier.weight(1f),
      labelRes = R.string.money_funding_confidence_estimate_label,
      amount = confidence.payrollEstimate,
      amountColor = WorkbenchTheme.colors.onSurface,
    )

    // A null amountColor falls back to onSurface, the same colour as the estimate. A kind can set
    // it to colour its shortBy figure differently.
    val amountColor = confidence.amountColor ?: WorkbenchTheme.colors.onSurface
    // Both the label and the amount on the right come from the kind, through fundingRes and
    // shortBy. High in the previews passes "$0.00" here.
    Stat(
      modifier = Modifier.weight(1f),
      labelRes = confidence.fundingRes,
      amount = confidence.shortBy,
      amountColor = amountColor,
    )
  }

  // The CTA is copied to a local val so the null check below smart-casts it for the rest of the
  // block.
  val cta = confidence.cta
  if (cta != null) {
    GustoDivider()
    // remember, keyed on onCtaClick and cta, keeps one click lambda across recompositions until
    // either changes. The lambda sends cta.event, not the CTA itself; the Unavailable preview, for
    // example, would emit ConnectFundingAccountEvent.
    val onClick = remember(onCtaClick, cta) { { onCtaClick(cta.event) } }
    // The whole row is the tap target. The label takes the remaining width, so the chevron sits at
    // the end.
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .clickable(onClick = onClick)
          .padding(SpacingToken.Base.S400.value),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      WorkbenchText(
        text = StringData.Resource(resId = cta.ctaRes),
        typefaceToken = TypefaceToken.Label,
        modifier = Modifier.weight(1f),
        color = WorkbenchTheme.colors.primary,
      )
      Icon(
        painter = painterResource(R.drawable.ic_wb_chevron_right),
        contentDescription = null,
        modifier =
          Modifier.size(dimensionResource(IconSize.Small.sizeRes)),
        tint = WorkbenchTheme.colors.primary,
      )
    }
  }
}

// A labelled column that shows a caption above an amount.
@Composable
private fun Stat(
    modifier: Modifier = Modifier,
    labelRes: Int,
    amount: String,
    amountColor: Color
) {
    // A Caption label sits above a Title-styled amount, left aligned. Apart from the texts,
    // callers can change only the amount's colour and the column's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
        horizontalAlignment = Alignment.Start,
    ) {
        WorkbenchText(
            text = StringData.Resource(labelRes),
            typeface = TypefaceToken.Caption,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        WorkbenchText(
            text = StringData.RawValue(amount),
            typeface = TypefaceToken.Title,
            color = amountColor,
        )
    }
}

// Money bar chart: one bar per cycle, scaled to its height fraction, the bar that has a
// current value showing it, with the cycle labels in a row below.
@Composable
fun MoneyBarChart(
    modifier: Modifier = Modifier,
    pastCycleColor: Color,
    currentCycleColor: Color,
    bars: List<MoneyBarUi>
) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every bar slot is given this full height, so the Row's bottom alignment puts all bars on
        // one base whatever their own heights.
        val maxBarHeight = dimensionResource(R.dimen.money_bar_chart_max_height)
        // Only the top corners use this radius, and the bottom corners are set to 0.dp below.
        val cornerRadius = RadiusToken.Base.R200.value
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            // A bar with a curValue is drawn as the current cycle in currentCycleColor. Every
            // other bar is a past cycle in pastCycleColor.
            bars.forEach { bar ->
                val color = if (bar.curValue != null) currentCycleColor else pastCycleColor
                // The outer box reserves an equal-width, full-height slot with S100 side padding.
                // BottomStart alignment makes the inner bar grow up from the bottom.
                Box(
                    modifier =
                      Modifier
                        .weight(1f)
                        .height(maxBarHeight)
                        .padding(
                          horizontal = SpacingToken.Base.S100.value,
                          vertical = 0.dp,
                        ),
                    contentAlignment = Alignment.BottomStart
                ) {
                    // The height is the fraction clamped to 0..1 times the maximum height. If the
                    // maximum were 120dp, 0.3 gives 36dp, 1.5 is clamped to 120dp and −0.2 to 0dp.
                    // The bottom corners are square, so the bar meets the divider flat.
                    Box(
                        modifier =
                          Modifier
                            .fillMaxWidth()
                            .height(Dp(bar.heightFraction.coerceIn(0f, 1f) * maxBarHeight.value))
                            .clip(
                              RoundedCornerShape(
                                topStart = cornerRadius,
                                topEnd = cornerRadius,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                              )
                            )
                            .background(color)
                    )
                    // The value text is drawn over the bar at the slot's bottom-start corner.
                    // Above a 0.25 fraction the bar gets neutral0 text; at or below it, as with
                    // the preview's 0.18 bar, the text uses onSurfaceVariant. The test uses the
                    // unclamped fraction.
                    bar.curValue?.let { curValue ->
                        val valueTextColor =
                          if (bar.heightFraction > 0.25f) {
                              neutral0
                          } else {
                              WorkbenchTheme.colors.onSurfaceVariant
                          }
                        WorkbenchText(
                            textData =
                              StringData.Resource(R.string.money_chart_card_chart_cur_value, curValue),
                            typefaceToken = TypefaceToken.Caption,
                            modifier = Modifier.padding(SpacingToken.Base.S50.value),
                            color = valueTextColor
                        )
                    }
                }
            }
        }
        // The divider spans the chart width, with S200 of padding below it before the labels.
        GustoDivider(
          modifier = Modifier.fillMaxWidth().padding(bottom = SpacingToken.Base.S200.value)
        )
        // The label row repeats the bar row's weight(1f) and S100 side padding and walks bars in
        // the same order, so each centred label falls under its bar.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
          verticalAlignment = Alignment.Bottom,
        ) {
            // Labels are centred within their slot and may wrap, which can make the label row
            // taller than one line.
            bars.forEach { bar ->
                WorkbenchText(
                    textData = StringData.RawValue(bar.label),
                    typefaceToken = TypefaceToken.Caption,
                    modifier =
                      Modifier
                        .weight(1f)
                        .padding(
                          horizontal = SpacingToken.Base.S100.value,
                          vertical = 0.dp,
                        ),
                    color = WorkbenchTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
fun MoneySpendSection(
    modifier: Modifier = Modifier,
    bars: List<MoneyBarUi>,
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit,
) {
    // The spend and income sections differ only in the ChartConfig passed, which supplies the
    // title and both bar colours.
    MoneyChartSection(modifier, ChartConfig.Spend, bars, cards, onCardCTA)
}

@Composable
fun MoneyIncomeSection(
    modifier: Modifier = Modifier,
    bars: List<MoneyBarUi>,
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit,
) {
    MoneyChartSection(modifier, ChartConfig.Income, bars, cards, onCardCTA)
}

// Shared layout of the spend and income sections: title, bar chart, then summary cards.
@Composable
private fun MoneyChartSection(
    modifier: Modifier = Modifier,
    config: ChartConfig,
    bars: List<MoneyBarUi>,
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit,
) {
    // Title, chart and cards are stacked with S400 spacing, and the section fills the width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        // The title resource is resolved here and wrapped in a plain AnnotatedString with no
        // styling spans.
        WorkbenchText(
            text = AnnotatedString(stringResource(config.titleRes)),
            typeface = TypefaceToken.Heading,
            color = WorkbenchTheme.colors.onSurface,
        )

        // The chart gets a fresh Modifier and the config colours, and the bars pass through
        // unchanged.
        MoneyBarChart(Modifier, config.pastCycleColor, config.currentCycleColor, bars)

        // Summary cards follow the chart. An empty list adds an empty column and no cards.
        MoneyCharCards(cards, onCardCTA)
    }
}

@Composable
private fun MoneyCharCards(
    cards: List<MoneySummaryCardUi>,
    onCardCTA: (String) -> Unit
) {
    // Each card uses the internal stateful MoneyCollapsibleCard and starts expanded. Each card
    // keeps its own expanded flag.
    Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value)) {
        // listOfNotNull yields zero or one format argument. A null titleArg resolves titleRes with
        // no arguments; otherwise titleArg fills its first placeholder.
        cards.forEach { ui ->
            MoneyCollapsibleCard(
                title = stringResource(ui.titleRes, *listOfNotNull(ui.titleArg).toTypedArray()),
                subtitle = ui.subtitle,
                initiallyExpanded = true,
                ctaText = stringResource(ui.actionRes),
                onCtaClick = remember(ui, onCardCTA) {
                    {
                        // The click lambda is remembered per card and callback. When path is null,
                        // a tap on the CTA does nothing, as in the income preview.
                        ui.path?.let { onCardCTA(it) }
                    }
                },
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value)
                ) {
                    // Each summary row is drawn as a label and value line with S300 spacing inside
                    // the expanded body.
                    ui.rows.forEach { row ->
                        MoneyHistoricalRow(ui = row)
                    }
                }
            }

        }
    }

}

/**
 * A money-style card that always displays content.
 * This is a convenience wrapper around [MoneyCard].
 *
 * @param modifier Modifier to be applied to the card
 * @param title is the title of the card
 * @param subtitle is the subtitle of the card
 * @param ctaText is the text of the call to action
 */
@Composable
internal fun MoneyHistoricalCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    ctaText: String? = null,
    onCtaClick: () -> Unit = {},
) {
    // The historical card has no collapse state, so its body is always shown inside a bordered
    // MoneyCard.
    MoneyCard(
        modifier = modifier
    ) {
        // title is passed on as periodThrough and ctaText as detailTitle, so the divider and
        // detail row appear only when ctaText is non-null.
        MoneyHistoricalChartContent(
            title = title,
            subtitle = subtitle,
            ctaText = ctaText,
            onCtaClick = onCtaClick
        )
    }
}

/**
 * Shared content shown in a [MoneyHistoricalCard].
 *
 * @param modifier Modifier to be applied to the content
 * @param title is the title of the card
 * @param subtitle is the subtitle of the card
 * @param ctaText is the text of the call to action button, if null, the button is not shown
 * @param onCtaClick this is the action to be performed when the call to action is clicked
 */
@Composable
private fun MoneyHistoricalChartContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    ctaText: String? = null,
    onCtaClick: () -> Unit = {},
) {
    // This Column supplies the ColumnScope receiver that MoneyHistoricalCardContent needs, and it
    // carries the modifier.
    Column(modifier = modifier) {
        MoneyHistoricalCardContent(
            detailTitle = ctaText,
            periodThrough = title,
            subtitle = subtitle,
            onHistoricalDetail = onCtaClick,
        )
    }
}

// endregion

// region preview
@Composable
private fun MoneyHistoricalCardContentPreview(isDarkTheme: Boolean = false) {
    // Draws the historical card with a CTA in the theme selected by isDarkTheme. The two preview
    // functions below call it once light and once dark.
    WorkbenchTheme(false, darkTheme = isDarkTheme) {
        MoneyHistoricalCard(
            title = "Title",
            subtitle = "Subtitle",
            ctaText = "View payments",
            onCtaClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MoneyHistoricalCardContentPreviewLight() {
    MoneyHistoricalCardContentPreview(isDarkTheme = false)
}

@Preview(showBackground = true)
@Composable
private fun MoneyHistoricalCardContentPreviewDark() {
    MoneyHistoricalCardContentPreview(isDarkTheme = true)
}
// endregion

/**
 * Historical card body: a label with an optional title, followed by an optional tappable detail row.
 *
 * @param detailTitle when non-null, a divider and a clickable row showing it are added.
 * @param onHistoricalDetail invoked when the detail row is tapped.
 */
@Composable
fun ColumnScope.MoneyHistoricalCardContent(
    detailTitle: String?,
    periodThrough: String,
    subtitle: String?,
    onHistoricalDetail: () -> Unit,
) {
    // Only the label block is padded here. The detail row below adds its own padding, so its tap
    // area reaches the card edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
            ) {
                WorkbenchText(
                    text = StringData.RawValue(periodThrough),
                    typeface = TypefaceToken.Label,
                    color = WorkbenchTheme.colors.onSurface,
                )
                subtitle?.let {
                    WorkbenchText(
                        text = StringData.RawValue(it),
                        typeface = TypefaceToken.Title,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                    )
                }
            }
        }
    }
    // The detail row is added outside the padded block, so its divider spans the full width.
    // Nothing is added when detailTitle is null.
    detailTitle?.let { detail ->
        GustoDivider()
        // The text takes weight(1f), so the chevron is pushed to the end. Role.Button tells
        // accessibility services the row acts as a button.
        Row(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onHistoricalDetail)
                .padding(SpacingToken.Base.S400.value),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            WorkbenchText(
                text = StringData.RawValue(detail),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.primary,
                modifier = Modifier.weight(1f),
            )
            Icon(
                painter = painterResource(R.drawable.ic_wb_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(IconSize.Small.sizeRes)),
                tint = WorkbenchTheme.colors.primary,
            )
        }
    }
}

@Composable
private fun MoneyHistoricalRow(ui: MoneySummaryRowUi) {
    // The label and its optional icon share the weighted left part. The value keeps its own width
    // at the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WorkbenchText(
                data = StringData.RawValue(ui.label),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
            // A null iconId adds no icon, and the label stands alone.
            ui.iconId?.let { iconId ->
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(IconSize.Small.sizeRes)),
                    tint = WorkbenchTheme.colors.onSurfaceVariant,
                )
            }
        }
        // isEmphasized draws the value in the error colour; otherwise it uses onSurface.
        WorkbenchText(
            data = StringData.RawValue(ui.value),
            typeface = TypefaceToken.Label,
            color = if (ui.isEmphasized) {
                WorkbenchTheme.colors.error
            } else {
                WorkbenchTheme.colors.onSurface
            },
        )
    }
}

// One dot per page; the selected page's dot is drawn in the stronger colour.
@Composable
private fun MoneySpendPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    selectedPage: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.Top,
    ) {
        // repeat(pageCount) emits one dot per page, and zero or a negative count produces no dots.
        // A selectedPage outside 0 until pageCount leaves every dot in the outline colour.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.money_spend_pager_dot_size))
                    .clip(CircleShape)
                    .background(
                        if (page == selectedPage) {
                            WorkbenchTheme.colors.onSurface
                        } else {
                            WorkbenchTheme.colors.outline
                        },
                    ),
            )
        }
    }
}

// Lays out the line of credit title and manage action, the available credit,
// the optional repayment summary and the footer.
@Composable
fun MoneyLineOfCreditCard(
    modifier: Modifier = Modifier,
    lineOfCredit: MoneyLineOfCreditUi,
    onManage: () -> Unit,
    onFooterLink: (String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        // The title takes weight(1f), so the manage action sits at the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WorkbenchText(
                text = StringData.Resource(R.string.money_line_of_credit_title),
                typeface = TypefaceToken.Subheading,
                color = WorkbenchTheme.colors.onSurface,
                modifier = Modifier.weight(1f),
            )
            // The manage action is clipped to a pill before clickable, so its ripple is rounded.
            // S600 start padding keeps it apart from the title, and it has no end padding.
            WorkbenchText(
                text = StringData.Resource(R.string.money_line_of_credit_manage),
                typeface = TypefaceToken.Label,
                color = WorkbenchTheme.colors.primary,
                modifier = Modifier
                    .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                    .clickable(role = Role.Button, onClick = onManage)
                    .padding(
                        start = SpacingToken.Base.S600.value,
                        top = SpacingToken.Base.S200.value,
                        bottom = SpacingToken.Base.S200.value,
                    ),
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value)) {
            WorkbenchText(
                text = StringData.Resource(R.string.money_line_of_credit_available_credit),
                typeface = TypefaceToken.Label,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
            // The available credit reuses the split display. The preview's "520" has no dot, so it
            // shows as a single Heading text.
            CashBalanceAmount(lineOfCredit.availableCredit)
        }
        // A null repayment skips the whole repayment card, leaving only the available credit and
        // the footer.
        lineOfCredit.repayment?.let { repayment ->
            MoneyCard {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = SpacingToken.Base.S400.value),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
                ) {
                    WorkbenchText(
                        text = StringData.Resource(R.string.money_line_of_credit_repayments_title),
                        typeface = TypefaceToken.Subheading,
                        color = WorkbenchTheme.colors.onSurface,
                    )
                    // paidFraction is passed straight to the progress bar without clamping.
                    MoneyProgressBar(repayment.paidFraction)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The two stats take equal halves. Paid is aligned to the start and
                        // outstanding to the end, so the two amounts sit at opposite edges under
                        // the bar.
                        RepaymentStat(
                            Modifier.weight(1f),
                            R.string.money_line_of_credit_paid,
                            repayment.paidAmount,
                            Alignment.Start,
                        )
                        RepaymentStat(
                            Modifier.weight(1f),
                            R.string.money_line_of_credit_outstanding,
                            repayment.outstandingAmount,
                            Alignment.End,
                        )
                    }
                }
            }
        }

        // Forwards the first link or href annotation of the clicked span to onFooterLink.
        val onFooterClick: (List<AnnotatedString.Range<String>>) -> Unit = remember(onFooterLink) {
            { annotations: List<AnnotatedString.Range<String>> ->
                annotations
                    .firstOrNull {
                        // The first range whose tag matches LINK or HREF wins, and ranges with
                        // other tags are skipped. If none match, onFooterLink is not called. The
                        // remember key keeps one lambda instance until onFooterLink changes.
                        it.tag == StringAnnotationStyle.LINK.rawValue ||
                            it.tag == StringAnnotationStyle.HREF.rawValue
                    }
                    ?.let { onFooterLink(it.item) }
            }
        }
        // GustoText passes the annotation ranges at the tapped position to onFooterClick. The
        // footer text and its link spans come from the annotated string resource.
        GustoText(
            text = annotatedStringResource(R.string.money_line_of_credit_footer),
            style = TypefaceToken.Caption.style.copy(color = WorkbenchTheme.colors.onSurfaceVariant),
            modifier = Modifier.padding(vertical = SpacingToken.Base.S300.value),
            onAnnotationClick = onFooterClick,
        )
    }
}

@Composable
private fun RepaymentStat(
    modifier: Modifier = Modifier,
    labelRes: Int,
    amount: String,
    alignment: Alignment.Horizontal,
) {
    // The single alignment argument positions both the label and the amount, so a stat is either
    // start aligned or end aligned as a whole.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
        horizontalAlignment = alignment,
    ) {
        WorkbenchText(
            text = StringData.Resource(labelRes),
            typeface = TypefaceToken.Body,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        WorkbenchText(
            text = StringData.RawValue(amount),
            typeface = TypefaceToken.Subheading,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}

@Composable
private fun MoneyProgressBar(
    fraction: Float,
    modifier: Modifier = Modifier,
) {
    // The track fills the width at a resource height in surfaceVariant and is clipped to a pill.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.money_progress_bar_height))
                .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                .background(color = WorkbenchTheme.colors.surfaceVariant),
    ) {
        // The fill takes fraction of the track width: 0.4 on a 300dp track fills 120dp. It is
        // clipped to a pill too, so the filled end is rounded rather than square.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(fraction)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                    .background(color = WorkbenchTheme.colors.primary),
        )
    }
}


@UIModePreviews
@Composable
private fun MoneyAccountRowPreview() {
    // The account row preview uses no leading icon, so the title starts at the row padding.
    WorkbenchTheme(false) {
        Surface {
            // first() throws if previewAccounts is empty.
            val account = previewAccounts.first()
            MoneyAccountRow(
                title = account.title,
                subtitle = account.subtitle,
                amount = account.amount,
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyAccountListPreview() {
    WorkbenchTheme(false) {
        Surface {
            // "$12,548.03" contains a dot, so this preview shows the split whole-and-fraction
            // balance above three rows with two dividers.
            MoneyAccountList(
                accounts = previewAccounts,
                cashBalance = "$12,548.03",
                onViewAll = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardLowPreview() {
    // The Low kind gets the errorContainer status row and the explore CTA row below the stats.
    PayrollFundingConfidenceCardPreview(
        confidence =
            MoneyFundingConfidence.Low(
                payrollEstimate = "$8,092.18",
                shortBy = "$4,680.22",
                cta = previewExploreCta,
            ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardMediumPreview() {
    // Medium shares Sweep's warningContainer background and uses the same CTA as the Low preview.
    PayrollFundingConfidenceCardPreview(
        confidence =
            MoneyFundingConfidence.Medium(
                payrollEstimate = "$8,092.18",
                shortBy = "$4,680.22",
                cta = previewExploreCta,
            ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardHighPreview() {
    // High is built without a cta, so no divider or CTA row is drawn.
    PayrollFundingConfidenceCardPreview(
        confidence =
            MoneyFundingConfidence.High(
                payrollEstimate = "$8,092.18",
                shortBy = "$0.00",
            ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardUnavailablePreview() {
    // Unavailable falls to the infoContainer branch, and its CTA carries
    // ConnectFundingAccountEvent.
    PayrollFundingConfidenceCardPreview(
        MoneyFundingConfidence.Unavailable(
            "--",
            MoneyFundingCTA(
                R.string.money_funding_confidence_connect_account,
                MoneyUIEvent.ConnectFundingAccountEvent,
            ),
        ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardSkippedPreview() {
    // Skipped is built with its default arguments and is shown with the info background.
    PayrollFundingConfidenceCardPreview(MoneyFundingConfidence.Skipped())
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardSweepPreview() {
    // Sweep is built with two positional amounts and uses the warningContainer background.
    PayrollFundingConfidenceCardPreview(MoneyFundingConfidence.Sweep("$8,092.18", "$4,680.22"))
}

@Composable
private fun PayrollFundingConfidenceCardPreview(confidence: MoneyFundingConfidence) {
    WorkbenchTheme(false) {
        // The padding comes first in the card's modifier chain, so it leaves room around the
        // shadow drawn outside the card.
        PayrollFundingConfidenceCard(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            confidence = confidence,
            onCTA = {},
        )
    }
}

@UIModePreviews
@Composable
private fun ShortcutButtonPreview() {
    WorkbenchTheme(false) {
        // The shortcut button preview uses the real drawable and label resources with a no-op
        // click.
        ShortcutButton(
            iconRes = R.drawable.ic_shortcut_send_money,
            labelRes = R.string.money_shortcut_send_payment,
            onClick = {},
        )
    }
}

@UIModePreviews
@Composable
private fun MoneySpendSectionPreview() {
    WorkbenchTheme(false) {
        Surface(modifier = Modifier.fillMaxWidth()) {
            // The first two bars are past cycles; Shopping has a curValue, so it uses the current
            // colour with onSurfaceVariant value text. With no cards, only the title and chart
            // appear.
            MoneySpendSection(
                bars = persistentListOf(
                    MoneyBarUi(label = "Groceries", heightFraction = 1f),
                    MoneyBarUi(label = "Restaurants", heightFraction = 0.3f),
                    MoneyBarUi(label = "Shopping", curValue = "0.0", heightFraction = 0.18f),
                ),
                cards = emptyList(),
                onCardCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyIncomeSectionPreview() {
    WorkbenchTheme(false) {
        Surface(modifier = Modifier.fillMaxWidth()) {
            // With empty bars, the chart draws empty rows around a lone divider. The single card
            // has a null path, so its CTA does nothing.
            MoneyIncomeSection(
                cards = persistentListOf(
                    MoneySummaryCardUi(
                        titleRes = R.string.money_chart_income_card_invoices,
                        subtitle = "$1500.00",
                        actionRes = R.string.money_chart_card_cta,
                        path = null,
                        rows = listOf(MoneySummaryRowUi(label = "Pending deposit", value = "$1500.00")),
                    ),
                ),
                bars = emptyList(),
                onCardCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyLineOfCreditCardPreview() {
    WorkbenchTheme(false) {
        Surface(modifier = Modifier.fillMaxWidth()) {
            // "520" takes the no-dot branch, and the null repayment leaves out the repayment card.
            MoneyLineOfCreditCard(
                lineOfCredit = MoneyLineOfCreditUi(availableCredit = "520", repayment = null),
                onManage = {},
                onFooterLink = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyCollapsibleCardPreview() {
    val title = "Learn more"
    val description =
        "We compare your available balance against your estimated payroll to gauge whether funds will clear in time."
    WorkbenchTheme(false) {
        // expanded and the absent onToggle select the public stateless overload. The card stays
        // open because the default toggle ignores taps.
        MoneyCollapsibleCard(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            title = title,
            expanded = true,
        ) {
            WorkbenchText(text = StringData.RawValue(description), typeface = TypefaceToken.Body)
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyHistoricalCardPreview() {
    WorkbenchTheme(false) {
        Surface(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
        ) {
            // Without ctaText, the card shows only the title block with no divider or detail row.
            MoneyHistoricalCard(
                modifier = Modifier.padding(SpacingToken.Base.S600.value),
                title = "Title",
            )
        }
    }
}

/**
 * Preview content showing the same collapsible card once collapsed and once expanded.
 */
@Composable
private fun MoneyCollapsibleCardPreviewContent(
    collapsedContentDescription: String,
    body: String,
) {
    // Shows the same public card collapsed and expanded, one above the other. Both use no-op
    // toggles, so each stays in its fixed state.
    Column(
        modifier = Modifier.padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        MoneyCollapsibleCard(
            title = "How is my funding confidence calculated?",
            subtitle = "Based on your accounts and upcoming payroll",
            expanded = false,
            onToggle = {},
        ) {
            WorkbenchText(
                data = StringData.RawValue(body),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurface,
            )
        }
        MoneyCollapsibleCard(
            title = "How is my funding confidence calculated?",
            subtitle = "Based on your accounts and upcoming payroll",
            expanded = true,
            onToggle = {},
        ) {
            WorkbenchText(
                data = StringData.RawValue(body),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurface,
            )
        }
    }
}
