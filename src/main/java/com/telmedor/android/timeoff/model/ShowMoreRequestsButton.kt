/*
 * A time-off landing list item that carries a single request count.
 */
package com.telmedor.android.timeoff.model

data class ShowMoreRequestsButton(val count: Int) : TimeOffLandingItem
