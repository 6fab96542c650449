/*
 * Chooses which link a blocker shows: a support article for the HEALTH product, and a partner link
 * for every other product.
 */
package com.telmedor.money.perks.model

import com.telmedor.money.data.service.type.StrideHealthProduct

enum class StrideBlockerLinkAction {
    PARTNER_LINK, SUPPORT_ARTICLE;

    companion object {
        fun from(blockerType: StrideHealthBlockerType, product: StrideHealthProduct): StrideBlockerLinkAction =
            when (blockerType) {
                StrideHealthBlockerType.ALREADY_OFFERS -> when (product) {
                    StrideHealthProduct.HEALTH -> SUPPORT_ARTICLE
                    else -> PARTNER_LINK
                }
            }
    }
}
