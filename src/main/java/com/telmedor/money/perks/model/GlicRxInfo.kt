/*
 * Turns the members-perks query result into the GlicRxInfo model, splitting one nullable glicRx
 * block into program details and discount card numbers. The extension reads that block once and
 * fills both parts from it.
 */
package com.telmedor.money.perks.model

import com.telmedor.money.data.service.GlicRxInfoQuery
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import java.security.InvalidParameterException

data class GlicRxInfo(
    val requireActivation: Boolean,
    val details: GlicRxDetails,
    val card: GlicRxCard,
)

fun GlicRxInfoQuery.MembersPerks.asGlicRxInfo(): GlicRxInfo {
    /**
     * A missing glicRx block throws InvalidParameterException instead of yielding a partial model,
     * so any caller must catch it or ensure the block is present.
     */
    val glicRx = glicRx ?: throw InvalidParameterException("No valid data was found")
    return GlicRxInfo(
        requireActivation = glicRx.status == GlicRxEligibilityStatus.ENROLLED,
        details = GlicRxDetails(
            discountPctg = glicRx.discountAmount,
            discountAmount = glicRx.discountAmount,
            displayUrl = glicRx.websiteUrl,
            referralUrl = glicRx.websiteReferralUrl,
            supportPhone = glicRx.phoneNumberSupport,
            pharmacistPhone = glicRx.phoneNumberPharmacistSupport,
        ),
        card = GlicRxCard(
            bin = glicRx.discountCard.bin,
            group = glicRx.discountCard.groupId,
            pcn = glicRx.discountCard.pcn,
            memberId = glicRx.discountCard.memberId,
        )
    )
}
