/*
 * Steps in handling exposed credentials: warning, awaiting verification, then verified.
 */
package com.telmedor.android.model.auth.ui

enum class ExposedCredentialsState {
    WARN_USER,
    NEEDS_VERIFICATION,
    VERIFIED,
}
