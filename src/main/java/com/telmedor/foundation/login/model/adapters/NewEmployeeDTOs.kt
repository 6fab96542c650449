/*
 * Maps a new-employee response onto a UserAccount using its id, email and second-factor flags,
 * plus a password supplied by the caller.
 */
package com.telmedor.foundation.login.model.adapters

import com.telmedor.foundation.session.UserAccount

fun NewEmployeeResponse.toUserAccount(password: String): UserAccount =
    UserAccount(
        id,
        null,
        "",
        "",
        email,
        password,
        is2FAEnabled = secondFactorActive,
        isTOTPEnabled = totpEnabled,
        isSecondFactorRequired = secondFactorRequired
    )
