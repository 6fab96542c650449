/*
 * Maps each server update-requirement value onto the outcome the app acts on, one to one for the
 * four actionable cases.
 */
package com.telmedor.foundation.appupdate.model

import com.telmedor.foundation.appupdate.domain.UpdateOutcome
import com.telmedor.money.data.service.type.MobileUpdateRequirement

/**
 * Converts the wire-format [MobileUpdateRequirement] into the domain-side
 * [UpdateOutcome] variant.
 */
public fun MobileUpdateRequirement.toDomain(): UpdateOutcome =
    when (this) {
        MobileUpdateRequirement.REQUIRED -> UpdateOutcome.Blocked
        MobileUpdateRequirement.SUGGEST_APP_UPDATE -> UpdateOutcome.Suggested
        MobileUpdateRequirement.SUGGEST_OS_UPDATE -> UpdateOutcome.OsWarning
        MobileUpdateRequirement.OS_UNSUPPORTED -> UpdateOutcome.OsUnsupported
        // UNKNOWN__ is Apollo's fallback for values missing from this client's schema, so new
        // server values allow use rather than block.
        MobileUpdateRequirement.NOT_REQUIRED,
        MobileUpdateRequirement.UNKNOWN__,
        -> UpdateOutcome.Allowed
    }
