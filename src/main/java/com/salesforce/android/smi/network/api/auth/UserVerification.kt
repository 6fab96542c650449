package com.salesforce.android.smi.network.api.auth

/** Supplies the token that proves who the user is, whenever the messaging service asks for one. */
interface UserVerificationProvider {
    enum class ChallengeReason { Initial, Refresh, Expired, Malformed }

    suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken
}

data class UserVerificationToken(val type: UserVerificationType, val token: String) {
    enum class UserVerificationType { JWT }
}
