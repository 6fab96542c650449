/*
 * Two outcome values for a dormant account's verification step, one being None.
 */
package com.telmedor.foundation.login.view.coordinator

enum class DormantVerificationOutcome {
    None,
    ProveNumberEnrolled,
}
