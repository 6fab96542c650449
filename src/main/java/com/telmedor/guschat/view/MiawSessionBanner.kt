package com.telmedor.guschat.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.HeadsetMic
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.guschat.R

/**
 * Test tag attached to the banner container.
 */
const val MIAW_SESSION_BANNER_TEST_TAG = "miaw-session-banner"

/**
 * Banner rendered along the top of the chat screen during an active miaw session.
 * Fades and expands in, and fades and shrinks out, via [AnimatedVisibility].
 *
 * @param visible Whether the banner is currently visible.
 * @param onTap Invoked when the user taps the banner.
 * @param modifier Outer [Modifier] applied to the container.
 * @param notificationsEnabled Whether notifications are enabled; selects the subtitle
 *   string. Defaults to `false`.
 * @param applyStatusBarPadding When `true` (default), applies [statusBarsPadding] so the
 *   banner clears the status bar. Callers rendering the banner in isolation can pass
 *   `false`.
 */
@Composable
fun MiawSessionBanner(
  visible: Boolean,
  onTap: () -> Unit,
  modifier: Modifier = Modifier,
  notificationsEnabled: Boolean = false,
  applyStatusBarPadding: Boolean = true,
) {
  // Animating the height as well as the opacity lets the surrounding layout move smoothly instead
  // of jumping.
  val enter = fadeIn() + expandVertically()
  val exit = fadeOut() + shrinkVertically()

  // Once the exit animation finishes, the content below leaves composition, so its strings are
  // only resolved while the banner is shown.
  AnimatedVisibility(
    visible = visible,
    enter = enter,
    exit = exit,
  ) {
    // Resolved here because the semantics lambda below is not a @Composable context.
    val description = stringResource(R.string.miaw_banner_content_description)
    // This holds a resource id, not text; WorkbenchText resolves it through StringData.Resource.
    val subtitle =
      if (notificationsEnabled) R.string.miaw_banner_subtitle_notifications_on
      else R.string.miaw_banner_subtitle_notifications_off
    // One shape is shared by clip, background and border so all three follow the same corners.
    val shape = RoundedCornerShape(RadiusToken.Base.R400.value)
    // Status-bar inset is opt-in via [applyStatusBarPadding]; otherwise a plain
    // [Modifier] is chained in its place.
    val bannerModifier = modifier
      .fillMaxWidth()
      .then(if (applyStatusBarPadding) Modifier.statusBarsPadding() else Modifier)
      .padding(SpacingToken.Base.S400)
      .testTag(MIAW_SESSION_BANNER_TEST_TAG)

    // Modifier order matters here. The outer padding in bannerModifier sits outside the clip and
    // border, so it acts as a margin. This trailing padding sits inside them, so it spaces the
    // content from the border. Clipping before clickable keeps the ripple within the rounded
    // corners.
    Box(
      modifier = bannerModifier
        .clip(shape)
        .background(WorkbenchTheme.colors.successContainer, shape)
        .border(1.dp, WorkbenchTheme.colors.onSuccessContainer, shape)
        .clickable(onClick = onTap)
        .semantics { contentDescription = description }
        .padding(SpacingToken.Base.S400.value),
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // A null description is used because the container's semantics already describes the whole
        // banner. Describing the icon too would have it announced twice.
        Icon(
          imageVector = Icons.Outlined.HeadsetMic,
          contentDescription = null,
          tint = WorkbenchTheme.fixedAccentColors.onSecondaryFixed,
        )

        // weight(1f) gives the text column the remaining width, so long text wraps and the chevron
        // stays at the end of the row.
        Column(
          modifier = Modifier
            .weight(1f)
            .padding(start = SpacingToken.Base.S400),
        ) {
          WorkbenchText(
            stringData = StringData.Resource(R.string.miaw_banner_title),
            typefaceToken = TypefaceToken.Body,
            color = WorkbenchTheme.fixedAccentColors.onSecondaryFixed,
            fontWeight = FontWeight.Medium,
          )
          WorkbenchText(
            stringData = StringData.Resource(subtitle),
            typefaceToken = TypefaceToken.Label,
            modifier = Modifier.padding(top = SpacingToken.Base.S100),
            color = WorkbenchTheme.fixedAccentColors.onSecondaryFixedVariant,
          )
        }

        // Trailing chevron hinting that the banner is tappable.
        Icon(
          imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
          contentDescription = null,
          modifier = Modifier.padding(start = SpacingToken.Base.S400),
          tint = WorkbenchTheme.colors.onSuccessContainer,
        )
      }
    }
  }
}

/**
 * Status-bar padding is off because the preview renders the banner on its own.
 */
@Preview
@Composable
private fun MiawSessionBannerPreview_NotificationsEnabled() {
  WorkbenchTheme(false) {
    MiawSessionBanner(
      visible = true,
      onTap = {},
      notificationsEnabled = true,
      applyStatusBarPadding = false,
    )
  }
}

@Preview
@Composable
private fun MiawSessionBannerPreview_NotificationsDisabled() {
  WorkbenchTheme(false) {
    MiawSessionBanner(
      visible = true,
      onTap = {},
      notificationsEnabled = false,
      applyStatusBarPadding = false,
    )
  }
}
