package com.telmedor.calendar.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.largePadding
import kotlin.jvm.internal.Ref

/**
 * previousDay is shared across rows and holds the day of the last Event composed. Rows do not
 * read it; each reads its predecessor's day from items, so compose order does not matter.
 */
@Composable
internal fun LazyItemScope.EventListItem(
    index: Int,
    items: List<EventRowUI>,
    previousDay: Ref.ObjectRef<String?>
) {
    val item = items[index]
    Box(
        modifier = Modifier
            .padding(horizontal = largePadding()),
        contentAlignment = Alignment.TopStart
    ) {
        when (item) {
            is EventRowUI.DateLabel -> {
                EventDateLabel(item.label)
            }

            is EventRowUI.Event -> {
                // The row reads the day of the nearest earlier Event in items. Date labels are
                // skipped.
                val previousEventDay = (items.subList(0, index)
                    .lastOrNull { it is EventRowUI.Event } as? EventRowUI.Event)?.dayOfMonth
                EventRow(item, previousEventDay)
                // Remember this event's day of month for the following row
                previousDay.element = item.dayOfMonth
            }
        }
    }
}
