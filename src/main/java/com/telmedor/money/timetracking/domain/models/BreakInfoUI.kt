/*
 * Pairs a break as shown in the UI with its policy rule.
 */
package com.telmedor.money.timetracking.domain.models

data class BreakInfoUI(
    val breakUI: BreakUI,
    val policy: PolicyRule
)
