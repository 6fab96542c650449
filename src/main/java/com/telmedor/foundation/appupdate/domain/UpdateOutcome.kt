/*
 * Possible update check outcomes; Suggested, OsWarning and OsUnsupported share the SoftOutcome
 * subtype.
 */
package com.telmedor.foundation.appupdate.domain

sealed interface UpdateOutcome {
    data object Allowed : UpdateOutcome
    sealed interface SoftOutcome : UpdateOutcome
    data object Blocked : UpdateOutcome
    data object Suggested : SoftOutcome
    data object OsWarning : SoftOutcome
    data object OsUnsupported : SoftOutcome
}
