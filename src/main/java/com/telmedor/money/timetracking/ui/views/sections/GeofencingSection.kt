/*
 * Shows a shift's clock-in and clock-out geofencing results inside a ConstraintLayout that
 * inflates the location preview layout as its own children. updateShift stores the shift, decides
 * whether each location row is visible from the result's presence and status, and then copies any
 * result messages into the matching text views. setupSection takes no action.
 */
package com.telmedor.money.timetracking.ui.views.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.LocationPreviewSectionLayoutBinding
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.ui.extensions.visible

class GeofencingSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Section {

    /**
     * Inflating with this as the root attaches the layout under this view at construction, so the
     * binding is ready before the first updateShift call.
     */
    private val viewBinding: LocationPreviewSectionLayoutBinding =
        LocationPreviewSectionLayoutBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.location_preview_section_layout, this)
        )

    private var currentShift: ShiftInfoUI? = null

    fun updateShift(shift: ShiftInfoUI?) {
        currentShift = shift

        // A location row is shown only when a geofencing result exists and is required for the tracker
        viewBinding.clStartLocation.visible(
            shift?.clockInGeofencing != null &&
                shift.clockInGeofencing?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER
        )
        // This uses the same rule as the start row: a null shift, a null clock-out result, or
        // NOT_REQUIRED_FOR_TRACKER hides the row.
        viewBinding.clEndLocation.visible(
            shift?.clockOutGeofencing != null &&
                shift.clockOutGeofencing?.status != GeofencingResultStatus.NOT_REQUIRED_FOR_TRACKER
        )

        // Messages are copied even when the row is hidden. A null message leaves the text view's
        // current text unchanged.
        if (shift != null) {
            shift.clockInGeofencing?.message?.let {
                viewBinding.tvStartLocationResult.text = it
            }
        }
        if (shift != null) {
            shift.clockOutGeofencing?.message?.let {
                viewBinding.tvEndLocationResult.text = it
            }
        }
    }

    fun setupSection() {
    }
}
