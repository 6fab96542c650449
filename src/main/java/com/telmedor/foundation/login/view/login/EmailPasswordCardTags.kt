/*
 * Identifiers for the email field, password field and sign-in button.
 */
package com.telmedor.foundation.login.view.login

import androidx.annotation.VisibleForTesting

@VisibleForTesting
public enum class EmailPasswordCardTags {
    EMAIL_TEXT_FIELD,
    PASSWORD_TEXT_FIELD,
    SIGN_IN_BUTTON
}
