/*
 * Closed set of hoop states; ClosingSoon also carries the minutes remaining.
 */
package com.telmedor.cxsupport.hoop

sealed class HoopState {

    data object Open : HoopState()

    data class ClosingSoon(val minutesRemaining: Int) : HoopState()

    data object Closed : HoopState()

    data object Unknown : HoopState()
}
