/*
 * Builds one warning row for a break that fails validation. The break's paid flag, type and duty
 * become localized strings, and these are passed with the segment's start and end times and the
 * shortened-by minutes to the invalid type's warning builder. The resulting text is shown beside a
 * warning icon. When breakInvalidType is null, a placeholder string is shown instead.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.BreakInvalidType
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.EditShiftInvalidBreak
import com.telmedor.money.timetracking.domain.models.getBreakDutyResourceString
import com.telmedor.money.timetracking.domain.models.getBreakTypeResourceString
import com.telmedor.money.timetracking.domain.models.getIsPaidResourceString
import com.telmedor.ui.extensions.capitalize

import org.joda.time.LocalTime

@Composable
fun EditBreakInvalidBreakWarnings(
    invalidBreak: EditShiftInvalidBreak,
) {
    // A null isPaid counts as unpaid, so both the paid text and the duty text are built for an
    // unpaid break.
    val isPaid = invalidBreak.isPaid == true
    // The paid text is capitalized and the type text is lowercased before both are placed into the
    // warning template.
    val isPaidStr = getIsPaidResourceString(isPaid)().capitalize()
    val breakType = getBreakTypeResourceString(invalidBreak.breakType)().lowercase()
    // Duty text depends on both break type and paid flag, so a meal break gives different wording
    // when paid than when unpaid.
    val breakDuty = getBreakDutyResourceString(invalidBreak.breakType, isPaid)()
    // Whitespace runs in the warning text are collapsed to single spaces
    val warningStr = invalidBreak.breakInvalidType?.getBreakInvalidWarningResourceString(
        isPaidText = isPaidStr,
        breakTypeText = breakType,
        breakDutyText = breakDuty,
        startTime = invalidBreak.forTimeSegmentStartTime?.displayStringMeridian(),
        endTime = invalidBreak.forTimeSegmentEndTime?.displayStringMeridian(),
        shortenedByInMinutes = invalidBreak.shortenedByInMinutes
    )?.invoke()
        ?.replace("\\s+".toRegex(), " ")
        ?: stringResource(com.telmedor.money.timetracking.R.string.empty_string_placeholder)
    // Top alignment keeps the icon level with the first line when the warning text wraps onto
    // several lines.
    Row(
        modifier = Modifier.padding(vertical = mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text.
        Image(
            painter = painterResource(id = R.drawable.ic_break_warning),
            contentDescription = null,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.small_padding))
        )
        GustoText(
            text = warningStr,
            style = Typeface.size100.withColor(color = neutral1200)
        )
    }
}

/**
 * Both segment times use LocalTime.now(), so the preview's start and end times change on each
 * render.
 */
@Composable
@Preview
private fun EditBreakInvalidBreakWarningsPreview() {
    EditBreakInvalidBreakWarnings(
        invalidBreak = EditShiftInvalidBreak(
            breakType = BreakType.MEAL,
            isPaid = false,
            forTimeSegmentStartTime = ClockTime(LocalTime.now()),
            forTimeSegmentEndTime = ClockTime(LocalTime.now()),
            shortenedByInMinutes = 3,
            breakInvalidType = BreakInvalidType.MISSING
        )
    )
}
