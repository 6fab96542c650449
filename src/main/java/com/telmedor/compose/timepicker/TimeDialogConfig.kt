package com.telmedor.compose.timepicker

/**
 * Type to configure the [GustoTimePicker]'s initial state.
 */
data class TimeDialogConfig(
    val title: CharSequence? = null,
    val selectedHour: Int? = null,
    val selectedMinute: Int? = null,
    val showAsTextInput: Boolean = false
)
