/*
 * Holds the title and description text that one landing row shows.
 */
package com.telmedor.money.banking.onboarding.common.view.sections

data class ValuePropData(
    val title: String,
    val desc: String,
)
