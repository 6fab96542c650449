/*
 * Hosts the calendar screen in an activity and draws it with Compose: a top bar with a close
 * button, a month selector, and an events area that crossfades between loading, loaded and error
 * states. The stateful CalendarScreen gets a CalendarViewModel, collects its view state, and
 * passes that state and the month callbacks down to stateless composables, so previews can drive
 * every level directly. EventList renders loaded rows and hides a row's day badge when the
 * previous event falls on the same day. Card colours come from WorkbenchTheme when it supplies
 * them and fall back to MaterialTheme otherwise. The previews at the end are fed by the sample
 * eventRows.
 */
package com.telmedor.calendar.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.WalletFeatureFlags
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.telmedor.calendar.R
import com.telmedor.calendar.viewmodel.CalendarViewModel
import com.telmedor.calendar.viewmodel.CalendarViewModelFactory
import com.telmedor.calendar.viewmodel.CalendarViewState
import com.telmedor.calendar.viewmodel.EventsViewState
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoAnimatedDrawable
import com.telmedor.compose.GustoText
import com.telmedor.compose.SeasonalPenny
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

class CalendarActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is switched on before super.onCreate and before content is set. Content can
        // therefore reach under the system bars, and the safeDrawingPadding below keeps it clear
        // of them.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        setContent {
            WorkbenchTheme(
                isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
            ) {
                // Closing the screen simply finishes the activity; no result is set.
                CalendarScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .safeDrawingPadding(),
                    onClose = ::finish,
                )
            }
        }
    }
}

/**
 * These are sample rows for the previews only. The first two share dayOfMonth "13", so EventList
 * shows the date badge on the first and a blank placeholder on the second. Every row needs a
 * distinct key, because LazyColumn fails on duplicate keys.
 */
internal val eventRows: List<EventRowUI.Event> = listOf(
    EventRowUI.Event(
        "id1", "Happy Near Year!", null, EventTypeUI.PAID_HOLIDAY_EVENT, 0, 0, "Mon", "13", PreviewData.FIXED_DATE),
    EventRowUI.Event(
        "id2", "Bank Holiday Event", "Some bank holiday event", EventTypeUI.BANK_HOLIDAY_EVENT, 0, 0, "Mon", "13",
        PreviewData.FIXED_DATE),
    EventRowUI.Event(
        "id3", "Time Off", null, EventTypeUI.TIME_OFF_EVENT, 5, 365, "Thurs", "5", PreviewData.FIXED_DATE),
    EventRowUI.Event(
        "id4", "Estimated payday", "For you Dec 20 - Jay 2 pay period.", EventTypeUI.PAY_EVENT_PAYDAY, 8, 365, "Fri",
        "21", PreviewData.FIXED_DATE))

@Composable
fun CalendarScreen(modifier: Modifier = Modifier, onClose: () -> Unit) {
  // The factory builds the view model once per ViewModelStoreOwner, here the activity, so the
  // state survives recomposition and configuration changes.
  val viewModel: CalendarViewModel = viewModel(factory = CalendarViewModelFactory())
  // Each new viewState value triggers recomposition of the stateless overload below.
  val state by viewModel.viewState.collectAsState()
  CalendarScreen(
      state, modifier, onClose, onNextMonth = { viewModel.nextMonth() }, onPrevMonth = { viewModel.prevMonth() })
}

/**
 * This stateless overload takes all state and callbacks as parameters, which lets previews render
 * it without a view model.
 */
@Composable
fun CalendarScreen(
    calendarViewState: CalendarViewState,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onNextMonth: () -> Unit,
    onPrevMonth: () -> Unit
) {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
  // A null title is shown as empty text. Only the close icon is wired up; any other icon click is
  // ignored.
  AppTopBar(
      titleContent = { title -> GustoText(text = title ?: "") },
      appTopBarColorsProvider = AppTopBarColors.Salt,
      leadingTopBarIcon = null,
      trailingTopBarIcons = listOf(AppTopBarIcon.TopBarIconClose),
      onIconClick = { icon ->
        when (icon) {
          AppTopBarIcon.TopBarIconClose -> onClose()
          else -> Unit
        }
      })
    CalendarContent(calendarViewState, onNextMonth, onPrevMonth)
  }
}

@Composable
fun CalendarContent(
    calendarViewState: CalendarViewState,
    onNextMonth: () -> Unit,
    onPrevMonth: () -> Unit,
    modifier: Modifier = Modifier
) {
  Column(
      modifier = modifier.fillMaxSize().background(neutral200),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
        // The month label comes straight from the view state. The arrow buttons only report
        // clicks, and the view model is expected to publish a new label and events.
        MonthSelector(onPrevMonth, onNextMonth, calendarViewState.currentMonthLabel)
        EventContent(calendarViewState.eventsViewState)
      }
}

@Composable
fun EventContent(eventsViewState: EventsViewState) {
  // Crossfade animates whenever eventsViewState changes to an unequal value. Each branch renders
  // the state handed to the lambda, not the outer parameter, so the outgoing content keeps showing
  // its own state while it fades out.
  Crossfade(targetState = eventsViewState) { state ->
    when (state) {
      is EventsViewState.Loading -> {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
          GustoAnimatedDrawable(
              modifier = Modifier.align(Alignment.Center),
              imageSize = dimensionResource(R.dimen.loading_image_size),
              resId = SeasonalPenny.currentSeasonPenny().resId)
        }
      }
      is EventsViewState.Loaded -> {
        EventList(state.eventRows)
      }
      is EventsViewState.Error -> {
        // Keyed on the error state, the log runs once when that error enters composition, not on
        // every recomposition. A different, unequal Error instance logs again.
        LaunchedEffect(state) { state.logEventsError() }
        GustoText(text = "Oops, something went wrong")
      }
    }
  }
}

@Composable
fun EventList(eventRows: List<EventRowUI>, modifier: Modifier = Modifier) {

  // Because of spacedBy, each spacer item adds the spacing on top of its own size. The first and
  // last rows therefore sit further from the edges than rows sit from each other.
  LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(mediumPadding())) {
    item { Spacer(modifier = Modifier.size(mediumPadding())) }
    // Keep track of the previous day so that we don't repeat it for events on the same day
    itemsIndexed(eventRows, key = { _, row -> row.key }) { index, eventRow ->
      when (eventRow) {
        is EventRowUI.Event -> {
          // This looks back only at earlier Event rows and skips DateLabels, so a label between
          // two events on the same day does not bring the badge back. Example: rows [Event "13",
          // Event "13", DateLabel, Event "5"] give previousDay null, "13" and "13". The badge then
          // shows on the first and fourth rows and is hidden on the second.
          val previousDay =
              eventRows.take(index).filterIsInstance<EventRowUI.Event>().lastOrNull()?.dayOfMonth
          // The earlier rows are scanned again for each row, so the work per row grows with its
          // index.
          EventRow(eventRow, previousDay)
        }
        is EventRowUI.DateLabel -> {
          EventDateLabel(eventRow.label)
        }
      }
    }
    item { Spacer(modifier = Modifier.size(mediumPadding())) }
  }
}

@Composable
fun EventDateLabel(label: String) {
  GustoText(
      text = label,
      style = workmateTypography.title.copy(fontSize = 28.sp, lineHeight = 34.sp))
}

@Composable
fun EventRow(event: EventRowUI.Event, previousDay: String?) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // Days are compared as strings, so "5" and "05" count as different days.
    if (event.dayOfMonth != previousDay) {
      DayDate(event.dayOfWeek, event.dayOfMonth)
    } else {
      // The blank box has the same size as the date circle. Cards on a repeated day therefore keep
      // roughly the same left offset as the card above them.
      Box(
          modifier = Modifier.size(dimensionResource(R.dimen.calendar_day_bg_circle_size)))
    }
    Spacer(Modifier.size(mediumPadding()))
    // The weight makes the card fill whatever width remains after the date column and spacer.
    EventCard(event, Modifier.weight(1f))
  }
}

@Composable
fun DayDate(dayOfWeek: String, dayOfMonth: String, modifier: Modifier = Modifier) {
  Column(modifier = modifier.wrapContentWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
      GustoText(
          text = dayOfWeek,
          style = withColor(workmateTypography.smallMedium, neutral1900),
          textAlign = TextAlign.Center)
      Spacer(Modifier.height(dimensionResource(R.dimen.calendar_day_date_spacer_padding)))
      // The circle size comes from the same dimension as EventRow's placeholder. Changing one
      // without the other misaligns cards on repeated days.
      Box(
          modifier =
              Modifier
                  .size(dimensionResource(R.dimen.calendar_day_bg_circle_size))
                  .background( neutral400, CircleShape),
          contentAlignment = Alignment.Center) {
            GustoText(
                text = dayOfMonth,
                modifier = Modifier.padding(top = xxSmallPadding()),
                style = withColor(workmateTypography.subhead, brand900),
                textAlign = TextAlign.Center)
          }
      }
}

@Composable
fun EventCard(event: EventRowUI.Event, modifier: Modifier = Modifier) {
  val isPayday = event.eventType == EventTypeUI.PAY_EVENT_PAYDAY
  // eventColors is null when WorkbenchTheme supplies no colours. Every use below then falls back
  // to a MaterialTheme or LocalContentColor value.
  val eventColors = eventCardColors(isPayday)
  val cardShape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
  val backgroundColor =
      eventColors?.card ?: MaterialTheme.colors.surface

  Card(modifier = modifier, shape = cardShape, backgroundColor = backgroundColor, elevation = defaultElevation()) {
    Row(
        modifier =
            modifier.padding(
                horizontal = mediumPadding(),
                vertical = dimensionResource(R.dimen.calendar_event_card_vertical_padding)),
        verticalAlignment = Alignment.Top) {
          Column(
              modifier = Modifier.weight(1f).padding(top = xxSmallPadding()),
              verticalArrangement = Arrangement.spacedBy(xSmallPadding())) {
                GustoText(
                    text = event.title,
                    style = withColor(workmateTypography.body, eventColors?.title ?: MaterialTheme.colors.primary))
                // The description line appears only when the event has one, so the column's
                // spacing between lines applies only to the lines that are present.
                event.description?.let {
                  GustoText(
                      text = it,
                      style = withColor(workmateTypography.small, eventColors?.description ?: MaterialTheme.colors.primaryVariant))
                }
                // The "Day x of y" line shows only for events that span more than one day. A count
                // of 0 or 1 hides it.
                if (event.multiDayCount > 1) {
                  GustoText(
                      text = "Day ${event.multiDayPosition} of ${event.multiDayCount}",
                      style = withColor(workmateTypography.footnote, eventColors?.multiDay ?: MaterialTheme.colors.secondary))
                }
              }
          // The spacer sits inside the let, so an event type without a drawable leaves no empty
          // gap at the card's end.
          event.eventType.drawableRes?.let { drawableRes ->
            Spacer(Modifier.size(mediumPadding()))
            Icon(
                painter = painterResource(drawableRes),
                contentDescription = "event type icon",
                modifier = Modifier.size(mediumPadding()).align(Alignment.CenterVertically),
                tint = eventColors?.icon ?: LocalContentColor.current)
          }
        }
  }
}

@Composable
private fun eventCardColors(isPayday: Boolean): EventCardColors? {
  // Both theme colour sets must be present. If either is missing the function returns null and
  // EventCard uses its fallback colours.
  val colors = WorkbenchTheme.colorsOrNull ?: return null
  val fixedAccent = WorkbenchTheme.fixedAccentColorsOrNull ?: return null
  // Paydays get the dark fixed-accent card with on-dark text and icon. Every other type uses the
  // regular surface roles.
  return if (isPayday) {
    EventCardColors(
        card = fixedAccent.darkBrand,
        title = fixedAccent.onDarkBrand,
        description = colors.surfaceContainerLow,
        multiDay = colors.surfaceVariant,
        icon = fixedAccent.onDarkBrand
    )
  } else {
    EventCardColors(
        card = colors.surface,
        title = colors.onSurface,
        description = colors.secondary,
        multiDay = colors.outline,
        icon = colors.primary
    )
  }
}

@Composable
fun MonthSelector(
    onPrevMonth: () -> Unit,
    onNextMonth: () -> Unit,
    currentMonthLabel: String,
    modifier: Modifier = Modifier
) {
  Row(
      modifier =
          modifier
              .fillMaxWidth()
              .padding(vertical = xSmallPadding(), horizontal = largePadding())
              .wrapContentHeight(),
      verticalAlignment = Alignment.Top) {
        MonthButton(R.drawable.ic_caret_round_left, onClick = onPrevMonth)
        // The weighted label takes all space between the two buttons, which keeps the arrows
        // pinned to the edges and the centred label between them.
        GustoText(
          modifier = Modifier.weight(1f).align(Alignment.CenterVertically).padding(top = xSmallPadding()),
            text = currentMonthLabel,
            style = withColor(workmateTypography.androidTypography.h4, neutral1900),
            textAlign = TextAlign.Center)
        MonthButton(R.drawable.ic_caret_round_right, onClick = onNextMonth)
      }
}

@Composable
fun MonthButton(iconRes: Int, onClick: () -> Unit) {
  IconButton(onClick = onClick) {
    // The arrows have no content description, so accessibility services do not announce their
    // purpose.
    Icon(painter = painterResource(iconRes), contentDescription = null, tint = brand1000)
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "CalendarScreen", showBackground = true)
@Composable
private fun CalendarScreenPreview() {
  WorkbenchTheme(false) {
    CalendarScreen(
        calendarViewState = CalendarViewState(
            currentMonthLabel = "January 2026",
            eventsViewState = EventsViewState.Loaded(eventRows)),
        onClose = { },
        onNextMonth = { },
        onPrevMonth = { })
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun CalendarContentPreview() {
  WorkbenchTheme(false) {
    CalendarContent(
        calendarViewState = CalendarViewState(
            currentMonthLabel = "January 2026",
            eventsViewState = EventsViewState.Loading),
        onNextMonth = { },
        onPrevMonth = { })
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventContentPreview_Loaded() {
  WorkbenchTheme(false) {
    EventContent(eventsViewState = EventsViewState.Loaded(eventRows))
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventContentPreview_Loading() {
  // This preview renders without WorkbenchTheme.
  EventContent(eventsViewState = EventsViewState.Loading)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventContentPreview_Error() {
  // A bare Throwable is enough here, because the branch only shows fixed text and logs the state.
  EventContent(eventsViewState = EventsViewState.Error(Throwable()))
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "CalendarScreen (static preview)", showBackground = true)
@Composable
fun CalendarContentStaticPreview() {
  WorkbenchTheme(false) {
    CalendarScreen(
        calendarViewState = CalendarViewState(
            currentMonthLabel = "January 2026",
            eventsViewState = EventsViewState.Loaded(eventRows)),
        onClose = {},
        onNextMonth = {},
        onPrevMonth = {})
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventContentStaticPreview_Loaded() {
  // This reuses the list preview directly, so no Crossfade or view state is involved.
  EventListStaticPreview()
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventContentStaticPreview_Loading() {
  // This mirrors EventContent's loading branch. It has to be edited by hand if that branch
  // changes.
  Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      GustoAnimatedDrawable(
          modifier = Modifier.align(Alignment.Center),
          imageSize = dimensionResource(R.dimen.loading_image_size),
          resId = SeasonalPenny.currentSeasonPenny().resId)
    }
  }

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventContentStaticPreview_Error() {
  // This shows the error text alone; unlike the real error branch, nothing is logged.
  GustoText(
      text = "Oops, something went wrong")
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "EventList (shared)", showBackground = true)
@Composable
fun EventListPreview() {
  WorkbenchTheme(false) { EventList(eventRows) }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "EventList (static preview)", showBackground = true)
@Composable
fun EventListStaticPreview() {
  WorkbenchTheme(false) { EventList(eventRows) }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun EventDateLabelPreview() {
  EventDateLabel(label = "Some Date")
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun MonthButton_Preview() {
  MonthButton(R.drawable.ic_caret_round_left) {}
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true, name = "EventRow (shared)")
@Composable
fun EventRowPreview() {
  WorkbenchTheme(false) {
    Column(
        modifier = Modifier.background(neutral200),
        verticalArrangement = Arrangement.spacedBy(xSmallPadding())) {
          EventRow(event = eventRows[0], previousDay = null)
          // eventRows[1] and eventRows[0] are both on day "13", so this row shows the blank
          // placeholder instead of a date badge.
          EventRow(event = eventRows[1], previousDay = eventRows[0].dayOfMonth)
          // eventRows[3] is on day "21" and previousDay is "13", so this row shows its own badge.
          EventRow(event = eventRows[3], previousDay = eventRows[1].dayOfMonth)
        }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun DayDatePreview() {
  DayDate(dayOfWeek = "Mon", dayOfMonth = "12")
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true, name = "EventCard (shared)")
@Composable
fun EventCardPreview() {
  WorkbenchTheme(false) {
    Column(
        modifier = Modifier.background(neutral200),
        verticalArrangement = Arrangement.spacedBy(xSmallPadding())) {
          // A PAY_EVENT_PAYDAY event, so inside WorkbenchTheme this card gets the payday colour
          // scheme.
          EventCard(EventRowUI.Event(
              "12345",
              "Happy Near Year!",
              "for you Dec 20 - Jan 2 pay period",
              EventTypeUI.PAY_EVENT_PAYDAY,
              1,
              0,
              "Fri",
              "31",
              PreviewData.FIXED_DATE))
          // A time-off event with no description, so only the title and, for a multi-day span, the
          // "Day x of y" line appear.
          EventCard(EventRowUI.Event(
              "12346",
              "Time off",
              null,
              EventTypeUI.TIME_OFF_EVENT,
              5,
              365,
              "Thu",
              "30",
              PreviewData.FIXED_DATE))
        }
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true, name = "MonthSelector (shared)")
@Composable
fun MonthSelectorPreview() {
  WorkbenchTheme(false) {
    MonthSelector(
        currentMonthLabel = "January 2026",
        onPrevMonth = { },
        onNextMonth = { })
  }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
fun MonthButtonPreview() {
  MonthButton(R.drawable.ic_caret_round_left, onClick = { })
}
