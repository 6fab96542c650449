/*
 * Lists the on-demand pay enrollment presentations that WalletFeature can request.
 */
package com.telmedor.android.navigation.model

enum class OnDemandPayExperience {
    CONDENSED,
    EXPANDED,
    EXTERNAL_ACCOUNT,
}
