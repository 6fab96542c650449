package com.telmedor.compose.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.LocalWorkbenchContainerHorizontalPadding
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.HorizontalSpacer
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Titles longer than two lines are ellipsized.
 */
private const val HEADER_TITLE_MAX_LINES: Int = 2

/**
 * The Workbench card: a container with header, body, and footer slots, drawn through
 * [WorkbenchCardPrimitive].
 *
 * The header ([WorkbenchCardHeader]) is either a title label, with an optional dismiss control in
 * the top-end corner, or custom content. The footer ([WorkbenchCardFooter]) is either custom
 * content or a Chinstrap: a clickable band colored by its [ChinstrapRole], with an optional leading
 * role icon, a label and a trailing icon, separated from the body by a divider when the role is
 * [ChinstrapRole.None]. The body is padded horizontally by [WorkbenchCardDefaults.contentPadding].
 */
@Composable
fun WorkbenchCard(
  modifier: Modifier = Modifier,
  elevated: Boolean = true,
  outlined: Boolean = false,
  colors: WorkbenchCardColors = WorkbenchCardDefaults.colors(),
  header: WorkbenchCardHeader = WorkbenchCardHeader.None,
  footer: WorkbenchCardFooter = WorkbenchCardFooter.None,
  body: @Composable ColumnScope.() -> Unit,
) {
  // Only a TitleLabel header can carry a dismiss action; None and Custom headers never show the
  // dismiss control.
  val titleLabel = header as? WorkbenchCardHeader.TitleLabel
  val onDismiss = titleLabel?.onDismiss
  // The outer Box exists so the dismiss control can be layered over the card without taking part
  // in the card's own layout.
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Zero content padding here lets each section set its own insets, so the Chinstrap band can
    // reach the card edges.
    WorkbenchCardPrimitive(
      shape = WorkbenchCardDefaults.shape,
      containerColor = colors.containerColor,
      contentColor = colors.contentColor,
      elevation =
      if (elevated) WorkbenchCardDefaults.elevatedShadow else WorkbenchCardDefaults.flatShadow,
      border =
      if (outlined) {
        BorderStroke(WorkbenchCardDefaults.outlineWidth, colors.outlineColor)
      } else {
        // No border is drawn unless the card is outlined.
        null
      },
      contentPadding = PaddingValues(0.dp),
    ) {
      // Publish the card's content inset to descendants.
      CompositionLocalProvider(
        LocalWorkbenchContainerHorizontalPadding provides WorkbenchCardDefaults.contentPadding,
      ) {
        HeaderSection(header)
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              start = WorkbenchCardDefaults.contentPadding,
              top = bodyTopPadding(header),
              end = WorkbenchCardDefaults.contentPadding,
              bottom = bodyBottomPadding(footer),
            ),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
          content = body,
        )
        FooterSection(footer)
      }
    }
    // The dismiss control is drawn over the card, outside the primitive's content.
    if (onDismiss != null) {
      // Drawn after the primitive, so the Box places it above the card content.
      DismissOverlay(onDismiss = onDismiss, contentColor = colors.contentColor)
    }
  }
}

@Composable
private fun HeaderSection(header: WorkbenchCardHeader) {
  // This when and bodyTopPadding must both cover every header subtype.
  when (header) {
    WorkbenchCardHeader.None -> Unit
    is WorkbenchCardHeader.TitleLabel -> TitleLabelContent(header)
    is WorkbenchCardHeader.Custom -> CustomHeaderContent(header.content)
  }
}

@Composable
private fun TitleLabelContent(header: WorkbenchCardHeader.TitleLabel) {
  // The title ellipsizes after HEADER_TITLE_MAX_LINES lines; its end padding leaves room for the
  // dismiss control when one is shown.
  WorkbenchText(
    text = header.title,
    style = WorkbenchCardDefaults.headerTitleTypeface,
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = WorkbenchCardDefaults.contentPadding,
        top = WorkbenchCardDefaults.contentPadding,
        end = if (header.onDismiss != null) {
          // The dismiss button is overlaid rather than laid out, so this reserved space is what
          // keeps the title text from running under it.
          WorkbenchCardDefaults.headerDismissReservedSpace
        } else {
          WorkbenchCardDefaults.contentPadding
        },
      ),
    color = LocalContentColor.current,
    fontWeight = FontWeight.Medium,
    overflow = TextOverflow.Ellipsis,
    maxLines = HEADER_TITLE_MAX_LINES,
  )
}

/**
 * Overlays the dismiss control in the top-end corner of the card, inset by
 * [WorkbenchCardDefaults.headerDismissOuterInset]. Its ripple uses the theme's onSurfaceVariant
 * color and its icon uses [contentColor].
 */
@Composable
private fun BoxScope.DismissOverlay(onDismiss: () -> Unit, contentColor: Color) {
  // The ripple override is scoped to the dismiss button alone and does not reach the rest of the
  // card.
  CompositionLocalProvider(
    LocalRippleConfiguration provides
      RippleConfiguration(color = WorkbenchTheme.colors.onSurfaceVariant),
  ) {
    IconButton(
      onClick = onDismiss,
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(
          top = WorkbenchCardDefaults.headerDismissOuterInset,
          end = WorkbenchCardDefaults.headerDismissOuterInset,
        ),
      colors = IconButtonDefaults.iconButtonColors(
        contentColor = contentColor,
      ),
    ) {
      Icon(
        icon = ActionIcons.CLOSE,
        size = WorkbenchCardDefaults.headerDismissIconSize,
      )
    }
  }
}

@Composable
private fun CustomHeaderContent(content: @Composable () -> Unit) {
  // No bottom padding is applied; the body's top padding, which becomes sectionSpacing under a
  // header, supplies the gap below.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = WorkbenchCardDefaults.contentPadding,
        top = WorkbenchCardDefaults.contentPadding,
        end = WorkbenchCardDefaults.contentPadding,
      ),
    contentAlignment = Alignment.TopStart,
    content = { content() },
  )
}

@Composable
private fun FooterSection(footer: WorkbenchCardFooter) {
  when (footer) {
    WorkbenchCardFooter.None -> Unit
    is WorkbenchCardFooter.Custom -> CustomFooterContent(footer.content)
    is WorkbenchCardFooter.Chinstrap -> ChinstrapContent(footer)
  }
}

@Composable
private fun CustomFooterContent(content: @Composable () -> Unit) {
  // No top padding is applied; the body's bottom contentPadding supplies the gap above the footer.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        start = WorkbenchCardDefaults.contentPadding,
        end = WorkbenchCardDefaults.contentPadding,
        bottom = WorkbenchCardDefaults.contentPadding,
      ),
    contentAlignment = Alignment.TopStart,
    content = { content() },
  )
}

/**
 * The Chinstrap: a clickable band spanning the full card width at the card bottom. The fill and
 * the content color come from the [ChinstrapRole]; the band is separated from the body by a
 * divider only for [ChinstrapRole.None]. The leading role icon is shown only when
 * [WorkbenchCardFooter.Chinstrap.showRoleIcon] is set.
 */
@Composable
private fun ChinstrapContent(chinstrap: WorkbenchCardFooter.Chinstrap) {
  val role = chinstrap.role
  val contentColor = role.contentColor
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The divider is always composed, and made transparent for roles other than None, so the band
    // sits at the same offset for every role.
    HorizontalDivider(
      color =
      when (role) {
        ChinstrapRole.None -> WorkbenchTheme.colors.outlineVariant
        else -> Color.Transparent
      },
    )
    // The role fill and click surface span the full width; only the row content is padded.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .background(role.backgroundColor)
        .clickable(onClick = chinstrap.onClick)
        .padding(all = WorkbenchCardDefaults.contentPadding),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      if (chinstrap.showRoleIcon) {
        Icon(
          icon = role.roleIcon,
          modifier = Modifier.align(Alignment.Top),
          size = WorkbenchCardDefaults.chinstrapRoleIconSize,
          color = contentColor,
        )
        HorizontalSpacer(width = WorkbenchCardDefaults.chinstrapRoleIconLabelGap)
      }
      WorkbenchText(
        text = chinstrap.label,
        style = WorkbenchCardDefaults.chinstrapLabelTypeface,
        modifier = Modifier.weight(weight = 1f),
        color = contentColor,
        fontWeight = FontWeight.Medium,
      )
      HorizontalSpacer(width = WorkbenchCardDefaults.chinstrapLabelTrailingGap)
      Icon(
        icon = chinstrap.trailingIcon,
        size = WorkbenchCardDefaults.chinstrapTrailingIconSize,
        color = contentColor,
      )
    }
  }
}

// A header replaces the body's top content padding with the section spacing.
private fun bodyTopPadding(header: WorkbenchCardHeader): Dp = when (header) {
  // Without a header, the body keeps the full contentPadding above it.
  WorkbenchCardHeader.None -> WorkbenchCardDefaults.contentPadding
  is WorkbenchCardHeader.TitleLabel, is WorkbenchCardHeader.Custom -> WorkbenchCardDefaults.sectionSpacing.value
}

private fun bodyBottomPadding(footer: WorkbenchCardFooter): Dp = when (footer) {
  WorkbenchCardFooter.None -> WorkbenchCardDefaults.contentPadding
  is WorkbenchCardFooter.Custom, is WorkbenchCardFooter.Chinstrap -> WorkbenchCardDefaults.contentPadding
}
