/*
 * Two handlers, each taking a String, for viewing and clicking the card.
 */
package com.telmedor.money.perks.model

data class OpenEnrollmentCardCallbacks(val onView: (String) -> Unit, val onClick: (String) -> Unit)
