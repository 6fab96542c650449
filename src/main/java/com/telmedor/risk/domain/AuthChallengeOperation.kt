/*
 * Lists the three decisions a caller can send for a challenge.
 */
package com.telmedor.risk.domain

enum class AuthChallengeOperation {
    Approve,
    Reject,
    Cancel,
}
