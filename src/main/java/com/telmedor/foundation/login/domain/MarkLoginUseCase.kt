package com.telmedor.foundation.login.domain

/**
 * Use case for marking that a user has logged in.
 */
interface MarkLoginUseCase {
    /**
     * Marks a user as logged in.
     * @return [Result.success] with `true` if login was successfully marked,
     * [Result.failure] if there was an error marking login
     */
    suspend operator fun invoke(): Result<Boolean>
}
