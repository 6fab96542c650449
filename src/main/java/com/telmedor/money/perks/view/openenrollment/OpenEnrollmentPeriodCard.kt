/*
 * Draws a clickable open enrollment card from an OpenEnrollmentPeriodUI.Show model. The public
 * composable lays out an upper row, with a circular status icon beside a title and an optional
 * subtitle, over a tinted lower row holding a fixed call-to-action label and a chevron. Everything
 * that varies by status comes from the model's OpenEnrollmentCardStatus: the icon kind, the icon
 * background color, the title resource and the subtitle. The card does not work any of these out
 * from dates or day counts itself. Private helpers draw the icon and the action row, and four
 * private functions build sample models for different states.
 */
package com.telmedor.money.perks.view.openenrollment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.brand200
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.model.OpenEnrollmentCardStatus
import com.telmedor.money.perks.model.OpenEnrollmentPeriodUI
import com.telmedor.robots.setDrawableId

private const val TAG = "OpenEnrollmentPeriodCard"

/**
 * A card that shows the current state of open enrollment.
 * The state of open enrollment determines the icon and text of the card.
 *
 * @param modifier used to modify the layout of the card.
 * @param model object that contains information about the current state of open enrollment.
 * @param onClick executed when card is clicked.
 */
@Composable
fun OpenEnrollmentPeriodCard(
  modifier: Modifier = Modifier,
  model: OpenEnrollmentPeriodUI.Show,
  onClick: () -> Unit,
) {
  // Corner radius comes from a dimension resource, so the card shape follows the resource value
  // instead of a hard-coded size.
  val shape = RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius))

  // The caller's modifier is chained with then after the built-in width, height and test tag
  // modifiers. It can add to those settings but cannot remove them. Tests must match the test tag
  // strings exactly as written, including the dotted prefix.
  Card(
    onClick = onClick,
    modifier = Modifier
      .wrapContentHeight()
      .fillMaxWidth()
      .testTag("OpenEnrollmentPeriodCardTags.CARD_ROOT")
      .then(modifier),
    shape = shape,
    elevation = CardDefaults.cardElevation(
      defaultElevation = dimensionResource(R.dimen.card_elevation),
    ),
  ) {
    // This single status object supplies the icon, the title resource and the subtitle below, so
    // each of them changes together when the model changes.
    val openEnrollmentPeriodStatus = model.openEnrollmentPeriodStatus

    Column {
      Row(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth()
          .background(color = neutral0)
          .padding(dimensionResource(R.dimen.margin_medium)),
      ) {
        // The icon comes first in the row, so it sits to the left of the text column.
        OpenEnrollmentPeriodIcon(openEnrollmentPeriodStatus)

        // Vertical centering inside the row keeps a title-only column level with the icon, which
        // matters when the subtitle is absent.
        Column(
          modifier = Modifier
            .padding(horizontal = mediumPadding())
            .align(Alignment.CenterVertically),
        ) {
          GustoText(
            modifier = Modifier
              .padding(top = xxSmallPadding())
              .testTag("OpenEnrollmentPeriodCardTags.TITLE"),
            resId = openEnrollmentPeriodStatus.titleRes,
            style = workmateTypography.headline,
          )

          // The subtitle is optional: when it is null, only the title is drawn. The resource
          // string is resolved with the current composition's Context, so formatting arguments are
          // applied at display time.
          openEnrollmentPeriodStatus.subtitle?.let { subtitle ->
            GustoText(
              modifier = Modifier
                .padding(top = xSmallPadding())
                .testTag("OpenEnrollmentPeriodCardTags.SUBTITLE"),
              text = subtitle.getString(LocalContext.current),
              style = workmateTypography.body,
            )
          }
        }
      }

      // The bottom strip looks the same for every status. Its text is a fixed string resource and
      // does not come from the model.
      Row(
        modifier = Modifier
          .wrapContentHeight()
          .fillMaxWidth()
          .background(color = brand200),
      ) {
        CardActionRow(
          modifier = Modifier
            .wrapContentHeight()
            .padding(mediumPadding()),
          text = stringResource(R.string_2.benefits_open_enrollment_period_explore),
        )
      }
    }
  }
}

@Composable
private fun OpenEnrollmentPeriodIcon(status: OpenEnrollmentCardStatus) {
  // Order matters here. The size is set first, then the clip to a circle, so the background drawn
  // afterwards fills a circle rather than a square.
  val imageModifier = Modifier
    .size(
      dimensionResource(R.dimen.card_cta_icon_width),
    )
    .clip(
      CircleShape,
    )
    .background(color = status.iconBackgroundColor)
  Box(
    modifier = imageModifier,
    contentAlignment = Alignment.Center,
  ) {
    // The status subtype chooses the icon content. CardImage draws a decorative drawable and
    // exposes its drawable id through semantics so tests can check which image appears. CardText
    // draws the day count as text, so a daysLeft of 25 shows "25" in white over the status
    // background color.
    when (status) {
      is OpenEnrollmentCardStatus.CardImage -> Image(
        modifier = Modifier
          .testTag("OpenEnrollmentPeriodCardTags.ICON")
          .semantics { setDrawableId(status.imageRes) },
        painter = painterResource(id = status.imageRes),
        contentDescription = null,
      )
      is OpenEnrollmentCardStatus.CardText -> GustoText(
        modifier = Modifier
          .padding(top = xSmallPadding())
          .testTag("OpenEnrollmentPeriodCardTags.DAYS_REMAINING"),
        text = status.daysLeft.toString(),
        style = workmateTypography.title.withColor(neutral0),
      )
    }
  }
}

@Composable
private fun CardActionRow(modifier: Modifier = Modifier, text: String) {
  // Text and chevron are centered vertically so they line up even if the label wraps.
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Weight 1f gives the label all the width left over, which pushes the chevron to the row's
    // end.
    GustoText(
      modifier = Modifier
        .weight(weight = 1f)
        .padding(top = xxxSmallPadding())
        .testTag("OpenEnrollmentPeriodCardTags.CTA"),
      text = text,
      style = workmateTypography.bodyMedium.withColor(brand900),
    )

    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
      contentDescription = null,
      modifier = Modifier.padding(start = xxSmallPadding()),
      tint = brand900,
    )
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun OpenEnrollmentPeriodCard_Started() {
  // Builds a started state, with an image icon and a subtitle formatted from two arguments.
  OpenEnrollmentPeriodCard(
    model = OpenEnrollmentPeriodUI.Show(
      openEnrollmentPeriodStatus =
      OpenEnrollmentCardStatus.CardImage(
        status = "STARTED",
        imageRes = R.drawable.calendar_heart,
        iconBackgroundColor = brand800,
        titleRes = R.string_2.benefits_open_enrollment_period_started_title,
        subtitle = R.string_2.benefits_open_enrollment_period_started_subtitle.resourceString(
          "Dec 15",
          "2025",
        ),
      ),
    ),
    onClick = {},
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun OpenEnrollmentPeriodCard_Green() {
  // Builds a counting-down state with 25 days left and no subtitle, using the brand background
  // color.
  OpenEnrollmentPeriodCard(
    model = OpenEnrollmentPeriodUI.Show(
      openEnrollmentPeriodStatus =
      OpenEnrollmentCardStatus.CardText(
        status = "COUNTING_DOWN",
        daysLeft = 25,
        iconBackgroundColor = brand800,
        titleRes = R.string_2.benefits_open_enrollment_period_remaining_title,
        subtitle = null,
      ),
    ),
    onClick = {},
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun OpenEnrollmentPeriodCard_Red() {
  // Same shape as the 25-day model, but with 5 days left and the error color. The color comes in
  // through the status object because the card does not pick it from daysLeft.
  OpenEnrollmentPeriodCard(
    model = OpenEnrollmentPeriodUI.Show(
      openEnrollmentPeriodStatus =
      OpenEnrollmentCardStatus.CardText(
        status = "ENDING_SOON",
        daysLeft = 5,
        iconBackgroundColor = error800,
        titleRes = R.string_2.benefits_open_enrollment_period_remaining_title,
        subtitle = null,
      ),
    ),
    onClick = {},
  )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun OpenEnrollmentPeriodCard_Ended() {
  // Builds an ended state, with an image icon, a neutral background and a formatted subtitle.
  OpenEnrollmentPeriodCard(
    model = OpenEnrollmentPeriodUI.Show(
      openEnrollmentPeriodStatus =
      OpenEnrollmentCardStatus.CardImage(
        status = "ENDED",
        imageRes = R.drawable.megaphone_kale,
        iconBackgroundColor = neutral400,
        titleRes = R.string_2.benefits_open_enrollment_period_ended_title,
        subtitle = R.string_2.benefits_open_enrollment_period_ended_subtitle.resourceString(
          "Dec 15",
          "2025",
        ),
      ),
    ),
    onClick = {},
  )
}
