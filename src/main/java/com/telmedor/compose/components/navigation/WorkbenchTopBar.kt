package com.telmedor.compose.components.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.foundations.asPainter
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor

/** Maximum number of lines a [TopBarTitleStyle.Collapsible] title may wrap to. */
private const val LARGE_TITLE_MAX_LINES: Int = 3

/** Maximum number of lines a [TopBarTitleStyle.Inline] title may wrap to. */
private const val SMALL_TITLE_MAX_LINES: Int = 2

/** Extra start padding applied to text titles. */
private val TitleStartInsetDelta = SpacingToken.Base.S100.value

/** Moves the navigation and action icons inward from the bar's edges. */
private val ActionIconEdgeOffsetDelta = SpacingToken.Base.S50.value

/**
 * Count badge insets are measured inward from the control's top-end corner. They are smaller than
 * the dot's because the count badge is larger.
 */
private val CountBadgeHorizontalInset = 1f.dp

private val CountBadgeVerticalInset = 2f.dp

private val DotBadgeHorizontalInset = 6f.dp

private val DotBadgeVerticalInset = 10f.dp

/**
 * Caps the branded title image at 48dp tall. Smaller images keep their natural size.
 */
private val BrandedImageMaxHeight = 48f.dp

/**
 * A top app bar with interchangeable title content.
 *
 * Wraps Material 3's top-app-bar family: [TopBarTitleContent.Text] shows a text title,
 * [TopBarTitleContent.BrandedImage] shows a centered image, and [TopBarTitleContent.None] shows no
 * title.
 *
 * @param titleContent The title content.
 * @param titleStyle The structural treatment of a text title. [TopBarTitleStyle.Collapsible] uses a
 *   medium app bar; [TopBarTitleStyle.Inline] uses a single-row app bar. Ignored for
 *   [TopBarTitleContent.None] and [TopBarTitleContent.BrandedImage].
 * @param inverse Whether the bar uses the fixed dark brand colors.
 * @param navigationAction Optional action shown at the start of the bar.
 * @param primaryAction Optional rightmost action.
 * @param secondaryAction Optional secondary trailing action, placed to the start of [primaryAction].
 * @param scrollBehavior Optional scroll behavior connecting the bar with scrollable content.
 * @param navigationRecessed Whether the navigation action sits recessed in a filled circular
 *   container (the theme's surfaceContainerHigh) instead of on the bar's own color.
 */
@Composable
fun WorkbenchTopBar(
    titleContent: TopBarTitleContent,
    modifier: Modifier = Modifier,
    titleStyle: TopBarTitleStyle = TopBarTitleStyle.Collapsible,
    inverse: Boolean = false,
    navigationAction: TopBarNavigationAction? = null,
    primaryAction: TopBarAction? = null,
    secondaryAction: TopBarAction? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    navigationRecessed: Boolean = false,
) {
  // The slot colors cover content that reads the app bar's content color. The plain color is also
  // passed to icons and text that set their own tint.
  val (colors, visibleContentColor) = workbenchTopBarColors(inverse = inverse)
  // Emits nothing when there is no navigation action, so the bar shows an empty navigation slot.
  val navigationIcon: @Composable () -> Unit = {
    navigationAction?.let { action ->
      IconButton(
        onClick = action.onClick,
        // Shifts the icon inward from the start edge.
        modifier =
          Modifier.offset(x = ActionIconEdgeOffsetDelta)
            .then(action.testTag?.let { Modifier.testTag(it) } ?: Modifier),
        colors =
          if (navigationRecessed) {
            IconButtonDefaults.iconButtonColors(containerColor = WorkbenchTheme.colors.surfaceContainerHigh)
          } else {
            IconButtonDefaults.iconButtonColors()
          },
      ) {
        Icon(
          asset = action.icon,
          contentDescription = action.contentDescription,
          tint = visibleContentColor,
        )
      }
    }
  }
  // Secondary is emitted before primary so that primary ends up at the end edge of the row.
  val actions: (@Composable RowScope.() -> Unit) = {
    // Equal negative offsets move both actions inward with their spacing unchanged.
    secondaryAction?.let { action ->
      Box(modifier = Modifier.offset(x = -ActionIconEdgeOffsetDelta)) {
        WorkbenchTopBarAction(action = action, contentColor = visibleContentColor)
      }
    }
    primaryAction?.let { action ->
      Box(modifier = Modifier.offset(x = -ActionIconEdgeOffsetDelta)) {
        WorkbenchTopBarAction(action = action, contentColor = visibleContentColor)
      }
    }
  }
  // titleStyle is read only in the text branch. Empty and branded bars ignore it.
  when (titleContent) {
    is TopBarTitleContent.None ->
        TopAppBar(
          title = {},
          modifier = modifier,
          navigationIcon = navigationIcon,
          actions = actions,
          colors = colors,
          scrollBehavior = scrollBehavior,
        )
    is TopBarTitleContent.BrandedImage ->
        CenterAlignedTopAppBar(
          title = {
            Image(
              painter = titleContent.image.asPainter(),
              contentDescription = titleContent.contentDescription?.asString(),
              // `Inside` only scales the image down, never up.
              modifier = Modifier.heightIn(max = BrandedImageMaxHeight),
              contentScale = ContentScale.Inside,
            )
          },
          modifier = modifier,
          navigationIcon = navigationIcon,
          actions = actions,
          colors = colors,
          scrollBehavior = scrollBehavior,
        )
    is TopBarTitleContent.Text -> {
      // Resolved once here so both title styles show the same string.
      val title = titleContent.title.asString()
      // Material 3 sizes the medium bar's expanded title with headlineSmall and the single-row and
      // collapsed titles with titleLarge, so overriding just these two restyles the titles. Only
      // text titles get this override.
      MaterialTheme(typography = topBarTypography()) {
        when (titleStyle) {
          TopBarTitleStyle.Collapsible ->
              MediumTopAppBar(
                title = {
                  Text(
                    text = title,
                    color = visibleContentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = LARGE_TITLE_MAX_LINES,
                    modifier = Modifier.padding(start = TitleStartInsetDelta),
                  )
                },
                modifier = modifier,
                navigationIcon = navigationIcon,
                actions = actions,
                colors = colors,
                scrollBehavior = scrollBehavior,
              )
          TopBarTitleStyle.Inline ->
              TopAppBar(
                title = {
                  Text(
                    text = title,
                    color = visibleContentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = SMALL_TITLE_MAX_LINES,
                    modifier = Modifier.padding(start = TitleStartInsetDelta),
                  )
                },
                modifier = modifier,
                navigationIcon = navigationIcon,
                actions = actions,
                colors = colors,
                scrollBehavior = scrollBehavior,
              )
        }
      }
    }
  }
}

/** The current Material typography with the top bar's title styles. */
@Composable
private fun topBarTypography() =
    MaterialTheme.typography.copy(
      headlineSmall =
          Typeface.size500.copy(
            lineHeightStyle =
                LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.None,
                )
          ),
      titleLarge =
          Typeface.size200.copy(
            lineHeightStyle =
                LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Proportional,
                    trim = LineHeightStyle.Trim.None,
                )
          ),
    )

/**
 * Draws one trailing action as an icon button or a text button, with an optional badge.
 */
@Composable
private fun WorkbenchTopBarAction(action: TopBarAction, contentColor: Color) {
  when (action) {
    is TopBarAction.Icon -> {
      // The test tag is applied only when the action supplies one.
      val modifier = action.testTag?.let { Modifier.testTag(it) } ?: Modifier
      val contentDescription = action.contentDescription?.asString()
      BadgedActionAnchor(badge = action.badge) {
        IconButton(
          onClick = action.onClick,
          modifier = modifier,
        ) {
          // Trailing icons use IconSize.Large. The navigation icon keeps Icon's default size.
          Icon(
            asset = action.icon,
            contentDescription = contentDescription,
            size = IconSize.Large,
            tint = contentColor,
          )
        }
      }
    }
    is TopBarAction.Text -> {
      val modifier = action.testTag?.let { Modifier.testTag(it) } ?: Modifier
      val text = action.text.asString()
      // The color is set in the style, so the text takes contentColor rather than TextButton's own
      // content color.
      val style: TextStyle =
          Typeface.size100.copy(fontWeight = FontWeight.Medium)
              .withColor(contentColor)
      BadgedActionAnchor(badge = action.badge) {
        TextButton(
          onClick = action.onClick,
          modifier = modifier,
        ) {
          Text(
            text = text,
            style = style,
          )
        }
      }
    }
  }
}

/**
 * Places the control and, when there is a badge, overlays it near the control's top-end corner.
 */
@Composable
private fun BadgedActionAnchor(badge: TopBarBadge?, control: @Composable () -> Unit) {
  // Without a badge, the control is emitted directly and no wrapping Box is added.
  if (badge == null) {
    control()
    return
  }

  // Overlays the badge on the control's top-end corner without changing the control's size.
  Box {
    control()
    // A dot sits further in than a count badge. A count badge is wider and taller, so it needs
    // less inset to stay near the corner.
    val badgeInset =
        when (badge) {
          is TopBarBadge.Dot -> DotBadgeHorizontalInset to DotBadgeVerticalInset
          is TopBarBadge.Count -> CountBadgeHorizontalInset to CountBadgeVerticalInset
        }
    Box(
      modifier =
        Modifier.align(Alignment.TopEnd)
          .offset(x = -badgeInset.first, y = badgeInset.second)
    ) {
      when (badge) {
        is TopBarBadge.Dot ->
            Badge(containerColor = WorkbenchTheme.colors.error)
        is TopBarBadge.Count ->
            Badge(
              containerColor = WorkbenchTheme.colors.error,
              contentColor = WorkbenchTheme.colors.onError,
            ) {
              // The count is shown as its plain decimal value, for example 120 shows as "120".
              Text(text = badge.count.toString())
            }
      }
    }
  }
}

/**
 * Returns the app bar colors along with the content color used for explicit tints. The container
 * stays the same in both scroll states.
 */
@Composable
private fun workbenchTopBarColors(inverse: Boolean = false): WorkbenchTopBarColorValues {
  // Inverse uses the fixed dark brand container with its matching content color.
  val containerColor =
      if (inverse) {
        WorkbenchTheme.fixedAccentColors.darkBrand
      } else {
        WorkbenchTheme.colors.surface
      }
  val visibleContentColor =
      if (inverse) {
        WorkbenchTheme.fixedAccentColors.onDarkBrand
      } else {
        WorkbenchTheme.colors.onSurface
      }
  return WorkbenchTopBarColorValues(
    TopAppBarColors(
      containerColor = containerColor,
      scrolledContainerColor = containerColor,
      navigationIconContentColor = visibleContentColor,
      titleContentColor = visibleContentColor,
      actionIconContentColor = visibleContentColor,
    ),
    visibleContentColor,
  )
}
