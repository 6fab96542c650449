package com.telmedor.money.auth.model

/** Reasons the auth flow can be blocked. */
enum class AuthBlocker {
    UNSUPPORTED_ROLES,

    EMPLOYEE_UNVERIFIED,
}
