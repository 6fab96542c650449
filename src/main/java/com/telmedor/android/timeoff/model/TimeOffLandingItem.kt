/*
 * Closed set of row kinds the time off landing list can hold.
 */
package com.telmedor.android.timeoff.model

sealed interface TimeOffLandingItem
