package com.telmedor.compose.components.navigation.previews

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.navigation.TopBarBadge
import com.telmedor.compose.components.navigation.TopBarNavigationAction
import com.telmedor.compose.components.navigation.TopBarTitleContent
import com.telmedor.compose.components.navigation.TopBarTitleStyle
import com.telmedor.compose.components.navigation.WorkbenchTopBar
import com.telmedor.compose.foundations.ImageData
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.ActionIcons as WorkbenchActionIcons

/** The navigation slot of a [Demo] bar. */
internal sealed interface NavigationIcon {
  /** The bar's own back chevron. */
  data object Back : NavigationIcon

  /** No navigation action. */
  data object None : NavigationIcon

  /** A back action described by [contentDescription]; the bar draws its own chevron for it. */
  data class Builtin(val icon: ImageVector, val contentDescription: String) : NavigationIcon
}

/** The action slots of a [Demo] bar. */
internal sealed interface ActionIcons {
  /** Profile and notifications icons, the notifications one with a dot badge. */
  data object Standard : ActionIcons

  /** Profile and notifications icons, the notifications one with a count badge. */
  data class Count(val count: Int) : ActionIcons

  /** One text action. */
  data class Text(val text: String) : ActionIcons

  /** One text action with a badge; the bar's badges are a dot or a count, so [badge] shows as a dot. */
  data class TextWithBadge(val text: String, val badge: String) : ActionIcons

  /** No actions. */
  data object None : ActionIcons
}

/** The title of a [Demo] bar. */
internal sealed interface TopBarTitle {
  data class Collapsible(val title: String) : TopBarTitle

  data class InlineInverse(val title: String) : TopBarTitle

  data class BrandedImage(
    @DrawableRes val darkLogoResId: Int,
    @DrawableRes val lightLogoResId: Int,
  ) : TopBarTitle
}

/**
 * A [WorkbenchTopBar] built from the preview options: [title] inline unless [titleStyle] says
 * otherwise, no actions unless [actionSlot] gives some.
 */
@Composable
internal fun Demo(
  navigationIcon: NavigationIcon,
  title: String? = null,
  actionSlot: ActionIcons = ActionIcons.None,
  titleStyle: TopBarTitle? = null,
  inverse: Boolean = false,
) {
  val titleContent =
    when (titleStyle) {
      is TopBarTitle.Collapsible -> TopBarTitleContent.Text(StringData.RawValue(titleStyle.title))
      is TopBarTitle.InlineInverse -> TopBarTitleContent.Text(StringData.RawValue(titleStyle.title))
      // The light logo goes on a dark bar: an inverse bar, or the dark theme.
      is TopBarTitle.BrandedImage ->
        TopBarTitleContent.BrandedImage(
          image =
            ImageData.Resource(
              if (inverse || isSystemInDarkTheme()) titleStyle.darkLogoResId else titleStyle.lightLogoResId
            ),
          contentDescription = null,
        )
      null -> title?.let { TopBarTitleContent.Text(StringData.RawValue(it)) } ?: TopBarTitleContent.None
    }
  val navigationAction =
    when (navigationIcon) {
      NavigationIcon.Back -> TopBarNavigationAction(onClick = {})
      NavigationIcon.None -> null
      is NavigationIcon.Builtin ->
        TopBarNavigationAction(contentDescription = navigationIcon.contentDescription, onClick = {})
    }
  val profile =
    TopBarAction.Icon(
      icon = WorkbenchActionIcons.EMPLOYEE,
      contentDescription = StringData.RawValue("Profile"),
      onClick = {},
    )
  val notifications = { badge: TopBarBadge ->
    TopBarAction.Icon(
      icon = WorkbenchActionIcons.NEWS,
      contentDescription = StringData.RawValue("Notifications"),
      badge = badge,
      onClick = {},
    )
  }
  val (primaryAction, secondaryAction) =
    when (actionSlot) {
      ActionIcons.Standard -> profile to notifications(TopBarBadge.Dot)
      is ActionIcons.Count -> profile to notifications(TopBarBadge.Count(actionSlot.count))
      is ActionIcons.Text -> TopBarAction.Text(text = StringData.RawValue(actionSlot.text), onClick = {}) to null
      is ActionIcons.TextWithBadge ->
        TopBarAction.Text(text = StringData.RawValue(actionSlot.text), badge = TopBarBadge.Dot, onClick = {}) to null
      ActionIcons.None -> null to null
    }
  WorkbenchTopBar(
    titleContent = titleContent,
    titleStyle = if (titleStyle is TopBarTitle.Collapsible) TopBarTitleStyle.Collapsible else TopBarTitleStyle.Inline,
    inverse = inverse || titleStyle is TopBarTitle.InlineInverse,
    navigationAction = navigationAction,
    primaryAction = primaryAction,
    secondaryAction = secondaryAction,
  )
}
