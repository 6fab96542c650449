/*
 * Suspending use case taking a token and two passwords, returning Result<Boolean>.
 */
package com.telmedor.foundation.login.domain

interface UpdatePasswordUseCase {
    suspend operator fun invoke(
        token: String,
        password: String,
        rePassword: String
    ): Result<Boolean>
}
