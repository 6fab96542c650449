package com.telmedor.foundation.login.domain

/**
 * Use case to persist the "remember email" preference.
 */
interface RememberEmailUseCase {
    /**
     * On success, the Result carries the repository's saved flag; errors arrive as Result.failure.
     */
    suspend operator fun invoke(mustRemember: Boolean): Result<Boolean>
}
