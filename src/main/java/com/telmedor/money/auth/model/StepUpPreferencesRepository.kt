package com.telmedor.money.auth.model

/**
 * Resolves the user's phone number.
 */
interface StepUpPreferencesRepository {
    /**
     * @return [Result.success] with the phone number, or [Result.failure] if it could not
     * be fetched.
     */
    suspend fun phoneNumber(): Result<String>
}
