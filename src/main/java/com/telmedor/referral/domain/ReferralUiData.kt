/*
 * Holds one referral tab's texts, link, step pairs, terms, share message and the tab it belongs
 * to.
 */
package com.telmedor.referral.domain

import com.telmedor.referral.view.ReferralTabDestination

data class ReferralUiData(
    val title: String,
    val subtitle: String,
    val referralLink: String,
    val referralConditions: List<Pair<String, String>>,
    val termsData: TermsUiData,
    val shareText: String,
    val tag: ReferralTabDestination
)
