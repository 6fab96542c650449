/*
 * Maps the health section of the perks dashboard query to card UI state, choosing the variant from
 * the card status enum. Counting-down and ending-soon statuses build text cards that hold the days
 * left until the federal period ends. Started and ended statuses build image cards whose subtitle
 * combines a short formatted date with the coverage year. Ineligible and unmatched statuses hide
 * the card.
 */
@file:JvmName("OpenEnrollmentPeriodUIKt")

package com.telmedor.money.perks.model

import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral400
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.PerksDashboardQuery
import com.telmedor.money.data.service.type.OEPCardStatus
import com.telmedor.money.perks.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Prints the abbreviated month name and then the zero-padded day, so day 5 shows as 05; the month
 * text follows the default locale.
 */
private val dateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd")

/**
 * hasSeenOpenEnrollmentPeriodCard only drives the badge, because every Show branch sets showBadge
 * to its negation.
 */
fun PerksDashboardQuery.Health.toOpenEnrollmentPeriodUi(
  hasSeenOpenEnrollmentPeriodCard: Boolean
): OpenEnrollmentPeriodUI =
  when (openEnrollmentPeriodCardStatus) {
    // This branch and ENDING_SOON build the same text card and differ only in icon color, brand800
    // here and error800 there.
    OEPCardStatus.COUNTING_DOWN ->
      OpenEnrollmentPeriodUI.Show(
        openEnrollmentPeriodStatus =
          OpenEnrollmentCardStatus.CardText(
            status = openEnrollmentPeriodCardStatus.rawValue,
            daysLeft = numberOfDaysUntilFederalOepEnds,
            iconBackgroundColor = brand800,
            titleRes = R.string.benefits_open_enrollment_period_remaining_title,
          ),
        showBadge = !hasSeenOpenEnrollmentPeriodCard,
      )
    OEPCardStatus.ENDING_SOON ->
      OpenEnrollmentPeriodUI.Show(
        openEnrollmentPeriodStatus =
          OpenEnrollmentCardStatus.CardText(
            status = openEnrollmentPeriodCardStatus.rawValue,
            daysLeft = numberOfDaysUntilFederalOepEnds,
            iconBackgroundColor = error800,
            titleRes = R.string.benefits_open_enrollment_period_remaining_title,
          ),
        showBadge = !hasSeenOpenEnrollmentPeriodCard,
      )
    // openEnrollmentEndDate must be an ISO yyyy-MM-dd string, or parsing throws and the exception
    // leaves this mapper.
    OEPCardStatus.STARTED ->
      OpenEnrollmentPeriodUI.Show(
        openEnrollmentPeriodStatus =
          OpenEnrollmentCardStatus.CardImage(
            status = openEnrollmentPeriodCardStatus.rawValue,
            imageRes = R.drawable.calendar_heart,
            iconBackgroundColor = brand800,
            titleRes = R.string.benefits_open_enrollment_period_started_title,
            subtitle =
              R.string.benefits_open_enrollment_period_started_subtitle.resourceString(
                parseDateString(openEnrollmentEndDate),
                coverageYear.toString(),
              ),
          ),
        showBadge = !hasSeenOpenEnrollmentPeriodCard,
      )
    // Shares STARTED's subtitle shape but uses the ended string, a different drawable and a
    // neutral icon color.
    OEPCardStatus.ENDED ->
      OpenEnrollmentPeriodUI.Show(
        openEnrollmentPeriodStatus =
          OpenEnrollmentCardStatus.CardImage(
            status = openEnrollmentPeriodCardStatus.rawValue,
            imageRes = R.drawable.megaphone_kale,
            iconBackgroundColor = neutral400,
            titleRes = R.string.benefits_open_enrollment_period_ended_title,
            subtitle =
              R.string.benefits_open_enrollment_period_ended_subtitle.resourceString(
                // The state deadline wins when present, else the federal end date
                parseDateString(endDateForStateOep ?: openEnrollmentEndDate),
                coverageYear.toString(),
              ),
          ),
        showBadge = !hasSeenOpenEnrollmentPeriodCard,
      )
    // The else branch also covers statuses not listed here, so unrecognized values hide the card
    // instead of failing.
    OEPCardStatus.INELIGIBLE -> OpenEnrollmentPeriodUI.Hide
    else -> {
      OpenEnrollmentPeriodUI.Hide
    }
  }

/**
 * Converts an ISO local date string to the short card format and leaves parse failures to the
 * caller.
 */
private fun parseDateString(dateString: String): String {
  return LocalDate.parse(dateString).format(dateTimeFormatter)
}
