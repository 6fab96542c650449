package com.telmedor.manifest.model

/**
 * Reason for a blocked state.
 *
 * @property ONBOARDING_INCOMPLETE Onboarding has not been completed.
 * @property ONBOARDING_ERROR An error occurred during onboarding.
 */
enum class BlockedReason {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal values.
     */
    ONBOARDING_INCOMPLETE,
    ONBOARDING_ERROR,
}
