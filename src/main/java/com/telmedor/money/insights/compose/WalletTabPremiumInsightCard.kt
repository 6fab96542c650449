/*
 * Draws a dismissible promo card: a body-text row and a tinted action row inside a shadowed
 * surface, with an up-arrow image overlapping the card's top-left corner and a close image
 * overlapping its top-right corner. One interaction source ties the two click areas together. The
 * whole card body is clickable with no indication of its own, while the action row draws the
 * ripple from that same source, so a press anywhere on the card ripples only the action row. The
 * arrow's measured pixel size is stored in state and fed back into a spacer, so the body text
 * starts to the right of the arrow.
 */
package com.telmedor.money.insights.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp

import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.insights.R

@Composable
fun WalletTabPremiumInsightCard(
  desc: String?,
  actionText: String?,
  modifier: Modifier = Modifier,
  onLearnMorePressed: () -> Unit,
  onDismissPressed: () -> Unit,
) {
  // TopEnd alignment puts the close image in the top-right corner, on top of the card drawn before
  // it.
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopEnd
  ) {
    // Shared between the clickable card box and the action row's indication; without it the ripple
    // would not follow presses outside the action row.
    val interactionSource = remember { MutableInteractionSource() }
    val overlayOffset = dimensionResource(R.dimen.premium_insight_overlay_offset)

    // actionText is used only as the accessibility click label; the visible action text always
    // comes from the string resource.
    val actionContentDescription =
      actionText ?: stringResource(R.string.premium_insight_learn_more)

    // learn more button
    Box(
      modifier = Modifier
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClickLabel = actionContentDescription,
          onClick = onLearnMorePressed
        ),
      contentAlignment = Alignment.TopStart
    ) {
      // measured size of the up arrow drawable
      var widthPixels by remember { mutableIntStateOf(0) }
      // Both sizes start at 0, so the first frame reserves no space; once the arrow is measured,
      // the state change recomposes the spacer at the arrow's real size.
      var heightPixels by remember { mutableIntStateOf(0) }
      Surface(
        shape = SurfaceCardStyleDefaults().shape,
        color = SurfaceCardStyleDefaults().color,
        shadowElevation = SurfaceCardStyleDefaults().elevation,
      ) {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
        ) {
          // card description
          Row(
            modifier = Modifier
              .padding(end = mediumPadding(), bottom = smallPadding()),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // positions the up arrow image accurately without affecting the positions of views in this row
            val density = LocalDensity.current
            // Converts the stored pixels to dp for the current density. For example, a 48 px arrow
            // at density 2.0 gives a 24 dp spacer. The offset moves only where the spacer is
            // placed, not the room it takes in the row, so the text still starts after its full
            // width.
            Spacer(Modifier
              .size(
                width = with(density) { widthPixels.toDp() },
                height = with(density) { heightPixels.toDp() }
              )
              .offset(-overlayOffset, -overlayOffset)
            )

            // weight(1f) gives the text whatever width the spacer leaves, so long descriptions
            // wrap instead of pushing the row wider.
            Text(
              text = desc ?: stringResource(R.string.premium_insight_body_text),
              modifier = Modifier
                .weight(1f)
                .padding(horizontal = smallPadding()),
              style = workmateTypography.androidTypography
                .body1
                .copy(fontSize = 16.sp, lineHeight = 21.sp).withColor(neutral1900)
            )
          }

          // "Learn More" action
          Row(
            modifier = Modifier
              .background(brand200)
              .indication(
                interactionSource = interactionSource,
                indication = ripple(),
              )
              .height(IntrinsicSize.Min)
              .padding(mediumPadding()),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // Semantics are cleared so screen readers do not read this label a second time; the
            // enclosing clickable already announces actionContentDescription.
            Text(
              text = stringResource(R.string.premium_insight_learn_more),
              modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics {},
              style = workmateTypography.list.Medium().withColor(brand900),
            )
            Image(
              painter = painterResource(R.drawable.ic_caret_round_right),
              contentDescription = null,
            )
          }
        }
      }

      // up arrow drawable
      Image(
        painter = painterResource(R.drawable.ic_up_arrow),
        contentDescription = null,
        modifier = Modifier
          .onGloballyPositioned {
            // Captures the arrow's laid-out size in pixels on every layout pass. A new value
            // triggers recomposition of the spacer above.
            widthPixels = it.size.width
            heightPixels = it.size.height
          }
          .offset(-overlayOffset, -overlayOffset),
      )
    }

    // close button
    val closeButtonContentDescription = stringResource(R.string.dismiss_content_description)
    val closeButtonClickLabel = stringResource(R.string.dismiss_click_label)
    // The positive x and negative y offset push the close image out past the card's top-right
    // corner. Clipping to a circle keeps its press ripple round. The image has no content
    // description of its own; the semantics block supplies the description and the Button role
    // instead.
    Image(
      painter = painterResource(R.drawable.ic_close_salt_and_black),
      contentDescription = null,
      modifier = Modifier
        .offset(overlayOffset, -overlayOffset)
        .clip(CircleShape)
        .clickable(
          onClickLabel = closeButtonClickLabel,
          onClick = onDismissPressed,
        )
        .semantics {
          contentDescription = closeButtonContentDescription
          role = Role.Button
        }
    )
  }
}

/**
 * Preview with sample strings, so both the description and the action label are shown non-null.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun WalletTabPremiumInsightCardPreview() {
  Column(modifier = Modifier
    .background(neutral0)
    .padding(largePadding())
  ) {
    WalletTabPremiumInsightCard(
      desc = "Welcome to Premium",
      actionText = "View your benefits",
      onLearnMorePressed = {},
      onDismissPressed = {},
    )
  }
}
