package com.telmedor.foundation.appupdate.devoverride

import com.telmedor.foundation.appupdate.domain.UpdateOutcome

/**
 * Dev-menu override for [com.telmedor.foundation.appupdate.domain.UpdateOutcome]. Bound
 * via [com.telmedor.foundation.appupdate.di.DevOverrideModule] (`@BindsOptionalOf`), so the
 * binding may be absent.
 */
interface UpdateGovernanceDevOverride {
    /** Returns null to defer to the network decision; non-null short-circuits. */
    suspend fun outcomeOverride(): UpdateOutcome?

    companion object {
        const val KEY_OUTCOME_OVERRIDE = "dev.update_governance.outcome_override"
        // -1 matches no case in fromValue, so storing it clears the override. The stored ints
        // persist in prefs, so existing values must keep their meaning.
        const val VALUE_NONE = -1
        const val VALUE_ALLOWED = 0
        const val VALUE_SUGGESTED = 1
        const val VALUE_BLOCKED = 2
        const val VALUE_OS_WARNING = 3
        const val VALUE_OS_UNSUPPORTED = 4

        // VALUE_NONE and any other unmapped int give null, so an unknown value falls back to the
        // network decision.
        fun fromValue(value: Int): UpdateOutcome? = when (value) {
            VALUE_ALLOWED -> UpdateOutcome.Allowed
            VALUE_SUGGESTED -> UpdateOutcome.Suggested
            VALUE_BLOCKED -> UpdateOutcome.Blocked
            VALUE_OS_WARNING -> UpdateOutcome.OsWarning
            VALUE_OS_UNSUPPORTED -> UpdateOutcome.OsUnsupported
            else -> null
        }
    }
}
