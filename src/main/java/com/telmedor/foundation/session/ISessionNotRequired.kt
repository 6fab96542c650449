package com.telmedor.foundation.session

/**
 * The session check can be avoided by implementing [ISessionNotRequired] interface
 * and returning true in [ISessionNotRequired.skipSessionCheck]
 */
interface ISessionNotRequired {
    /**
     * Defaults to true, so implementing the interface alone skips the check.
     */
    val skipSessionCheck: Boolean
        get() = true
}
