/*
 * Picks one of four alert kinds from which break types have automatic breaks turned on in the
 * given rules.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType

/**
 * Which break types have automatic breaks enabled in the given policy rules.
 */
enum class AutoBreakAlertType {
    NONE,
    BOTH,
    MEAL_ONLY,
    REST_ONLY;

    companion object {
        fun from(rules: List<PolicyRule>): AutoBreakAlertType {
            // Only a true autoBreaksEnabled counts, so null is skipped, and repeated types
            // collapse in the set.
            val enabledTypes = rules.filter { it.autoBreaksEnabled == true }.map { it.type }.toSet()
            val hasMeal = enabledTypes.contains(BreakType.MEAL)
            val hasRest = enabledTypes.contains(BreakType.REST)
            // An empty list gives NONE.
            return when {
                hasMeal && hasRest -> BOTH
                hasMeal -> MEAL_ONLY
                hasRest -> REST_ONLY
                else -> NONE
            }
        }
    }
}
