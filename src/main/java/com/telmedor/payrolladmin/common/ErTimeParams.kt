package com.telmedor.payrolladmin.common

/**
 * Compile-time parameter constants for the Time Management section:
 * [KEY] names the parameter, the other constants are its values.
 */
object ErTimeParams {
    /**
     * Parameter name is camelCase, while its values below are snake_case.
     */
    const val KEY = "timeState"
    const val SCHEDULING = "scheduling"
    const val TIME_OFF = "time_off"
    const val TIME_TRACKING = "time_tracking"
}
