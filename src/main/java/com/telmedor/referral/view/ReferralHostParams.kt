/*
 * Declares one parameter key constant shared by referral host callers.
 */
package com.telmedor.referral.view

object ReferralHostParams {
    const val PARAM_FORCE_STANDARD = "force_standard"
}
