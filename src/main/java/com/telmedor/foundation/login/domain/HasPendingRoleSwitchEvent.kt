package com.telmedor.foundation.login.domain

/**
 * The HasPendingRoleSwitchEvent interface defines a method that checks if there is a pending role switch event in a
 * deep link URL. It takes the URL as an argument and returns a [Result] containing the role ID in a [String]
 */
interface HasPendingRoleSwitchEvent {

    /** Checks if there is a pending role switch event in the deep link URL. */
    suspend operator fun invoke(url: String?): Result<String?>
}
