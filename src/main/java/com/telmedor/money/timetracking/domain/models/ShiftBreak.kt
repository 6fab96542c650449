/*
 * Models a break within a shift and renders it as one item in a list. toShiftBreak builds a
 * ShiftBreak from a BreakUI, filling in the break type and paid status it is given.
 * BREAK_ITEM_VIEW_TYPE first creates a padded ComposeView, then on each bind turns a ShiftBreak
 * into a time-range label and a type label. It passes these, with the break's flags, to
 * BreakItemView, which draws the row and any warning or auto-added notes.
 */
package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.capitalize

/**
 * A null endTime is shown as an open break ending "now" when bound; isShort and isLate are never
 * null here, unlike voluntarilyInvalid.
 */
data class ShiftBreak(
    val startTime: DateTime,
    val endTime: DateTime?,
    val breakType: String?,
    val paidStatus: String?,
    val voluntarilyInvalid: Boolean?,
    val isShort: Boolean,
    val isLate: Boolean,
    val isAutoAdded: Boolean = false
)

/**
 * buildView ignores viewTypeId; each created view gets the same layout and padding.
 */
val BREAK_ITEM_VIEW_TYPE =
  GustoListItemViewType<ShiftBreak>(
    buildView = { context: Context, viewTypeId: Int ->

      // Create the view
      ComposeView(context).apply {
        // Assign the layout
        layoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        ).also {
          // setPadding targets the ComposeView from apply, giving equal top and bottom padding of
          // margin_small, truncated to whole pixels.
          val value = context.resources.getDimension(R.dimen.margin_small).toInt()
          setPadding(0, value, 0, value)
        }
      }
    },
    bindView = { viewHolder, item, _, _ ->

      // Set the retrieved content to the view
      (viewHolder as? ComposeView)?.setContent {
        // The "h:mma" pattern gives e.g. "12:40AM", lowercased to "12:40am".
        val startTimeText = item.startTime.toString("h:mma").lowercase()
        val nowText = LocalResources.current.getString(R.string.now)
        // The localized "now" text is lowercased too, on the next line, so an open break reads
        // like "12:40am - now".
        val endTimeText = item.endTime?.toString("h:mma") ?: nowText
        val timeLabelText = "$startTimeText - ${endTimeText.lowercase()}"

        // Without a break type the type label is empty, even if a paid status is set.
        val typeLabelText = if (item.breakType != null) {
          val breakType = BreakType.fromBackendValue(item.breakType)
          // isPaid is true only when paidStatus equals "paid" ignoring case; a null status counts
          // as not paid. The value returned is invoked to get the text.
          val paidOrUnpaidText =
            getBreakDutyResourceString(breakType, isPaid = item.paidStatus?.lowercase() == "paid")()
          // The format gets the capitalized paid status, the lowercased break type and the
          // paid/unpaid text, in that order.
          LocalResources.current.getString(
            R.string.shift_summary_formatted_label,
            item.paidStatus?.capitalize(),
            item.breakType.lowercase(),
            paidOrUnpaidText,
          )
        } else {
          ""
        }
        BreakItemView(
          timeLabelText,
          typeLabelText,
          item.voluntarilyInvalid,
          item.isShort,
          item.isLate,
          item.isAutoAdded,
        )
      }
    },
  )

/**
 * Null isShort or isLate become false; isAutoInserted is carried over as isAutoAdded.
 */
fun BreakUI.toShiftBreak(breakType: String?, paidStatus: String?): ShiftBreak {
  return ShiftBreak(
    this.startTime,
    this.endTime,
    breakType,
    paidStatus,
    this.voluntarilyInvalid,
    this.isShort ?: false,
    this.isLate ?: false,
    isAutoAdded = this.isAutoInserted,
  )
}

/**
 * Lays out two equal-weight columns: the time range on the left, and on the right the type label
 * with optional subtexts below it.
 */
@Composable
fun BreakItemView(
  timeText: String,
  breakText: String,
  voluntarilyInvalid: Boolean?,
  isShort: Boolean,
  isLate: Boolean,
  isAutoAdded: Boolean,
) {
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    GustoText(
      modifier = Modifier.weight(1f),
      text = timeText,
      style = workmateTypography.androidTypography.body1.copy(
        fontSize = 16.sp,
        lineHeight = 21.sp,
      ).withColor(neutral1200),
    )
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      GustoText(
        text = breakText,
        style = workmateTypography.androidTypography.body1.copy(
          fontSize = 16.sp,
          lineHeight = 21.sp,
        ).withColor(neutral1200),
      )
      // The warning line appears only for short or late breaks; when both apply, one combined
      // label is used instead of two.
      if (isShort || isLate) {
        @StringRes val warningBreakLabelResId = when {
          isShort && isLate -> R.string.shift_summary_short_delayed_break_subtext_label
          isShort -> R.string.shift_summary_short_break_subtext_label
          else -> R.string.shift_summary_delayed_break_subtext_label
        }
        // A null voluntarilyInvalid adds no suffix; true or false appends a bracketed voluntary or
        // involuntary note to the warning.
        val voluntarilyInvalidLabel = when (voluntarilyInvalid) {
          true -> " (${stringResource(R.string.skipped_break_voluntary)})"
          false -> " (${stringResource(R.string.skipped_break_involuntary)})"
          else -> ""
        }
        GustoText(
          text = "${stringResource(warningBreakLabelResId)}$voluntarilyInvalidLabel",
          style = workmateTypography.small.withColor(neutral1200),
        )
      }
      // The auto-added note is independent of the warning and gets its own top spacing.
      if (isAutoAdded) {
        GustoText(
          modifier = Modifier.padding(top = SpacingToken.Base.S200.value),
          text = stringResource(R.string.shift_summary_auto_added_break_subtext_label),
          style = Typeface.size75.withColor(neutral1200),
        )
      }
    }
  }
}

/**
 * All flags are set so the preview shows the combined warning, the involuntary suffix and the
 * auto-added note together.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BreakItemViewPreview() {
  BreakItemView(
    timeText = "12:40am - 12:45am",
    breakText = "Meal break (unpaid)",
    voluntarilyInvalid = false,
    isShort = true,
    isLate = true,
    isAutoAdded = true,
  )
}
