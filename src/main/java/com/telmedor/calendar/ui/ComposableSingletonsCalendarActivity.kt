/*
 * Holds fixed composable lambdas that draw calendar UI pieces from sample data: spacers for
 * lazy-list slots, one event row and one event card, month selectors, the static event list, and
 * whole content and screen states. Most of them use the shared eventRows list or
 * PreviewData.FIXED_DATE, so each one renders the same output every time. All month-change and
 * close callbacks are empty lambdas, so pressing those controls does nothing here. Each value is
 * built once, when the object is first accessed, and then reused.
 */
package com.telmedor.calendar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.calendar.R
import com.telmedor.calendar.viewmodel.CalendarViewState
import com.telmedor.calendar.viewmodel.EventsViewState
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.workmateTypography

internal object ComposableSingletonsCalendarActivityKt {
  /**
   * A lazy-list item slot with a spacer of no set size, because a plain Modifier adds no height or
   * width.
   */
  internal val `lambda$_1238151842`: @Composable LazyItemScope.() -> Unit =
      {
        Spacer(Modifier)
      }

  /**
   * A lazy-list item that adds vertical space equal to largePadding.
   */
  internal val `lambda$_22672299`: @Composable LazyItemScope.() -> Unit =
      {
        Spacer(modifier = Modifier.height(largePadding()))
      }

  internal val `lambda$_41127386`: @Composable () -> Unit = {
    EventList(eventRows)
  }

  /**
   * Shows one bank-holiday event row inside largePadding, passing "Monday" as the second argument
   * of EventRow.
   */
  internal val `lambda$165203798`: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(largePadding())) {
      EventRow(
        EventRowUI.Event(
          "id",
          "Bank Holiday Event",
          "Some bank holiday event",
          EventTypeUI.BANK_HOLIDAY_EVENT,
          1,
          365,
          "Mon",
          "13",
          PreviewData.FIXED_DATE,
        ),
        "Monday",
      )
    }
  }

  /**
   * Shows the same sample event as a card instead of a row, so the two can be compared side by
   * side.
   */
  internal val `lambda$1501277336`: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(largePadding())) {
      EventCard(
        EventRowUI.Event(
          "id",
          "Bank Holiday Event",
          "Some bank holiday event",
          EventTypeUI.BANK_HOLIDAY_EVENT,
          1,
          365,
          "Mon",
          "13",
          PreviewData.FIXED_DATE,
        ),
      )
    }
  }

  internal val `lambda$_1373035443`: @Composable () -> Unit = {
    MonthSelector({}, {}, "June")
  }

  internal val `lambda$_3966540`: @Composable () -> Unit = {
    Column(
      modifier = Modifier.padding(vertical = mediumPadding()),
      verticalArrangement = Arrangement.spacedBy(mediumPadding()),
    ) {
      // Draws every row of eventRows in a plain Column with no laziness; each row is indented by
      // largePadding and spaced mediumPadding apart.
      for (row: EventRowUI in eventRows) {
        Box(modifier = Modifier.padding(horizontal = largePadding())) {
          // Date labels show only their label text, while events go to EventRow with null as the
          // second argument, unlike the single-row sample above, which passes "Monday".
          when (row) {
            is EventRowUI.DateLabel -> EventDateLabel(row.label)
            is EventRowUI.Event -> EventRow(row, null)
          }
        }
      }
    }
  }

  /**
   * Stacks a month selector above the static list on a neutral200 background that fills the
   * available space.
   */
  internal val `lambda$2098464631`: @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize().background(neutral200)) {
      MonthSelector({}, {}, "February 2025")
      EventListStaticPreview()
    }
  }

  internal val `lambda$_553322245`: @Composable () -> Unit = {
    EventContent(EventsViewState.Loaded(eventRows))
  }

  /**
   * Wraps the Loaded events in a CalendarViewState together with the month title.
   */
  internal val `lambda$784289321`: @Composable () -> Unit = {
    CalendarContent(
      CalendarViewState("February 2025", EventsViewState.Loaded(eventRows)),
      {},
      {},
    )
  }

  /**
   * A DateLabel is put before the shared rows, so the screen's list begins with "Label".
   */
  internal val `lambda$_409341760`: @Composable () -> Unit = {
    CalendarScreen(
      calendarViewState = CalendarViewState(
        "January 2025",
        EventsViewState.Loaded(
          listOf(EventRowUI.DateLabel("Label", PreviewData.FIXED_DATE)) + eventRows,
        ),
      ),
      onPrevMonth = {},
      onNextMonth = {},
      onClose = {},
    )
  }

  /**
   * The CharSequence argument is ignored: the title always comes from the calendar_title string
   * resource, full width, with small side padding and a smaller top padding.
   */
  internal val `lambda$735599434`: @Composable (CharSequence) -> Unit =
      { _ ->
        Text(
          text = stringResource(R.string.calendar_title),
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = smallPadding(), end = smallPadding(), top = xSmallPadding()),
          style = workmateTypography.title.copy(color = neutral1900),
        )
      }
}
