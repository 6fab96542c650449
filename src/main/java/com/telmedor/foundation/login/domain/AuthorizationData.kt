package com.telmedor.foundation.login.domain

/**
 * Sealed interface representing the possible results of authorization.
 */
sealed interface AuthorizationData {

    /**
     * Data class representing the successful authorization with role information and authenticity token.
     *
     * @property roleId The ID of the authorized role.
     * @property authenticityToken The authenticity token associated with the authorized role.
     */
    data class Authorized(val roleId: String, val authenticityToken: String) : AuthorizationData

    /**
     * Singleton object representing the case where the user's roles are not supported.
     */
    object NotSupportedRoles : AuthorizationData
}
