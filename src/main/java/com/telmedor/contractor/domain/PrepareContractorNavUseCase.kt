package com.telmedor.contractor.domain

import com.telmedor.manifest.nav.domain.NavReadiness

/**
 * Use case to prepare all data needed for navigation initialization.
 *
 * It coordinates auth wait, API calls, and manifest resolution, returning a unified
 * Result.
 */
interface PrepareContractorNavUseCase {
    /**
     * Blocked states come back as success; failure means preparation itself threw.
     */
    suspend operator fun invoke(): Result<NavReadiness>
}
