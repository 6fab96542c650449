/*
 * Holds the title, description and call-to-action text for a failure state.
 */
package com.telmedor.money.banking.view

data class FailureStatusUIData(val title: String, val desc: String, val cta: String)
