/*
 * Radio option pairing an id and a label with a DayTypes value.
 */
package com.telmedor.android.timeoff

import com.telmedor.ui.views.radio.GustoRadioItem

data class TimeOffDurationTypes(
    override val id: Int,
    override val displayValue: String,
    val type: DayTypes
) : GustoRadioItem
