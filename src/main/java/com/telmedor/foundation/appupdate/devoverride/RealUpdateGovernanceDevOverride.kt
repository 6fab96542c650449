package com.telmedor.foundation.appupdate.devoverride

import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.foundation.preferences.model.PreferencesRepository

/**
 * Reads a raw int pref; a missing value or one without a matching outcome means "no override".
 */
class RealUpdateGovernanceDevOverride(
    private val preferences: PreferencesRepository
) : UpdateGovernanceDevOverride {
    /**
     * A failed preference read, an unset key and an unmapped stored int all come back as null,
     * meaning no override.
     */
    override suspend fun outcomeOverride(): UpdateOutcome? =
        preferences.getPref {
            getInt(UpdateGovernanceDevOverride.KEY_OUTCOME_OVERRIDE, UpdateGovernanceDevOverride.VALUE_NONE)
        }.getOrNull()
            ?.let { UpdateGovernanceDevOverride.fromValue(it) }
}
