package com.telmedor.foundation.login.domain

/**
 * Use case for determining if this is the first login.
 * This only checks if there's a previous login, it does not clear the login time.
 */
interface IsFirstLoginUseCase {
    /**
     * Checks if the user has logged in before.
     * @return [Result.success] with `true` if this is the first login, `false` if there was a previous login
     */
    suspend operator fun invoke(): Result<Boolean>
}
