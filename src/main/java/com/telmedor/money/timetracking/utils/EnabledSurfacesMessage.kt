/*
 * Returns two string resource ids: first the clock-in or clock-out message, then the text naming
 * the enabled surfaces.
 */
package com.telmedor.money.timetracking.utils

import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.timetracking.R

object EnabledSurfacesMessage {

  private val clockInMessage = R.string.surface_message_clock_in

  private val clockOutMessage = R.string.surface_message_clock_out

  fun message(surfaces: List<TimeTrackingSurface>?, isClockedOut: Boolean): List<Int> {
    // A null surfaces list makes both flags false.
    val isKioskEnabled = surfaces?.contains(TimeTrackingSurface.kiosk) == true
    val isWebEnabled = surfaces?.contains(TimeTrackingSurface.web) == true
    val messageId = if (isClockedOut) clockOutMessage else clockInMessage

    // Web text is the fallback, so a null or empty list, or a list without kiosk, yields the web
    // id.
    return when {
      isKioskEnabled && isWebEnabled -> listOf(messageId, R.string.kiosk_web_surface)
      isKioskEnabled -> listOf(messageId, R.string.kiosk_surface)
      else -> listOf(messageId, R.string.web_surface)
    }
  }
}
