/*
 * Pairs a break's duration in minutes with an optional policy rule identifier.
 */
package com.telmedor.money.timetracking.shift.view

data class BreakValues(val policyRuleUuid: String?, val durationInMins: Int)
