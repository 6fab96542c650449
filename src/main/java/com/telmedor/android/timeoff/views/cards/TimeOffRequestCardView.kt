/*
 * A request summary card that shows the type, a date or date range, and a status. The status
 * supplies the label, a color resource and an icon resource.
 */
package com.telmedor.android.timeoff.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.CardTimeOffRequestLayoutBinding
import com.telmedor.foundation.util.extensions.format
import org.joda.time.LocalDate

class TimeOffRequestCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(
  ContextThemeWrapper(
    context,
    com.telmedor.ui.R.style.ThemeOverlay_Workbench_NoElevationOverlay
  ), attrs, defStyleAttr
) {

  private val viewBinding = CardTimeOffRequestLayoutBinding.bind(
    inflate(context, R.layout.card_time_off_request_layout, this)
  )

  init {
    radius = context.resources.getDimension(R.dimen.time_off_request_card_radius)
  }

  fun configure(
    type: String,
    startDate: LocalDate,
    endDate: LocalDate,
    status: TimeOffRequestStatus
  ) {
    with(viewBinding) {
      tvTimeOffType.text = type
      // A single-day request shows the weekday with month and day. A request spanning several days
      // shows the start and end as month and day joined by a dash. Neither form shows the year.
      tvTimeOffDates.text = if (startDate.isEqual(endDate)) {
        startDate.format("EEEE, MMM d")
      } else {
        "${startDate.format("MMM d")} - ${endDate.format("MMM d")}"
      }
      tvStatus.apply {
        setText(status.text)
        setTextColor(context.getColor(status.textColor))
        requestLayout()
      }
      // The status icon is set through the FullStory wrapper rather than directly on the
      // ImageView.
      FS.Resources_setImageResource(ivStatusIcon, status.icon)
    }
  }
}
