/*
 * Enumerates security-related profile items, each carrying the string resource for its label.
 */
package com.telmedor.money.profile.model

import androidx.annotation.StringRes
import com.telmedor.money.R

enum class SecurityItem(@StringRes val strRes: Int) {
    ITEM_BIOMETRICS(R.string.profile_biometric_permission_label),
    ITEM_2FA(R.string.profile_2fa),
    ITEM_ACCOUNT_EMAIL(R.string.profile_account_email),
    ITEM_PASSWORD(R.string.common_password),
    ITEM_DATA_CONSENT_PREFERENCES(R.string.data_consent_preferences),
    ITEM_CLEAR_DATA(R.string.clear_data);
}
