package com.telmedor.foundation.login.domain

/**
 * This use case is just a simple abstraction on top of
 * [com.telmedor.foundation.login.model.AuthRepository.requestVoiceVerification] that not just delegates
 * to the data layer but has some other responsibilities like a debounce for multiple calls requests.
 */
interface Request2FACallUseCase {

    /**
     * Requests a voice verification.
     *
     * This use case has an internal debounce meaning that it won't call the API if multiple calls
     * are performed in a short period of time. Right now we are using 8 seconds.
     *
     * @see [com.telmedor.foundation.login.model.AuthRepository.requestVoiceVerification]
     */
    suspend operator fun invoke(): Result<Boolean>
}
