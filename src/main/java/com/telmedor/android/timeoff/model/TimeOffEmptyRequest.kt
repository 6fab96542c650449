/*
 * A single time-off landing list item that holds no data of its own.
 */
package com.telmedor.android.timeoff.model

object TimeOffEmptyRequest : TimeOffLandingItem
