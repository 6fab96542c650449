package com.telmedor.money.timetracking.domain.models

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.telmedor.money.timetracking.domain.enums.BreakType

/**
 * Merges the REST entries of [missingBreaks] into one entry placed first: it keeps the first rest
 * break's times, carries the day's [skippedRestBreakAcknowledgement] and, when more than one rest
 * break was merged, their count in numText. The other entries follow in their order.
 */
fun combineRestBreaks(
    missingBreaks: List<ShiftMissingBreak>,
    skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement?,
): List<ShiftMissingBreak> {
    val (restBreaks, otherBreaks) = missingBreaks.partition { it.breakType == BreakType.REST }
    val mergedRestBreak = restBreaks.firstOrNull()?.copy(
        skippedRestBreakAcknowledgement = skippedRestBreakAcknowledgement,
        numText = if (restBreaks.size > 1) restBreaks.size.toString() else null,
    )
    return listOfNotNull(mergedRestBreak) + otherBreaks
}

/**
 * A missing-break card of a day with several shifts; a tap calls [onClick] when the card can be
 * edited.
 */
@Composable
fun MissingBreakCardView(item: ShiftMissingBreakCardUI, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.canEdit, onClick = onClick),
    ) {
        MissingBreakItemView(item.shiftMissingBreak, LocalContext.current)
    }
}
