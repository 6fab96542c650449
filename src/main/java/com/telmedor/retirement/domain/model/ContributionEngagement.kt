package com.telmedor.retirement.domain.model

/**
 * Coarse engagement state of the user's retirement contributions.
 */
enum class ContributionEngagement {
    /** Contributing enough to get the full employer match. */
    MAXIMIZING_MATCH,

    /** Contributing but not getting the full employer match. */
    NOT_MAXIMIZING_MATCH,

    /** Contribution is paused. */
    PAUSED,

    /** No contribution. */
    NONE,
}
