package com.telmedor.money.banking.earnedWageAccess.valueProps.view

/**
 * Data model for an individual value prop in the EWA onboarding screen.
 *
 * @property icon Icon resource id.
 * @property title The value prop headline.
 * @property desc The descriptive copy for the value prop.
 * @property footnote Optional footnote shown below [desc]; `null` when absent.
 */
data class ValuePropInfo(
    val icon: Int,
    val title: String,
    val desc: String,
    val footnote: String? = null,
)
