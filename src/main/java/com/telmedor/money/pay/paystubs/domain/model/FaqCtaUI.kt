package com.telmedor.money.pay.paystubs.domain.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

/**
 * This data class is for holding the UI exposed faq cta data
 * It's part of the data contract between the application layer and the presenters
 */
data class FaqCtaUI(
    val label: String,
    val url: String,
) {
    companion object {
        /**
         * Copies label and url unchanged, without validating or rewriting the url.
         */
        fun from(network: PaycheckDetail.Cta): FaqCtaUI =
            FaqCtaUI(
                label = network.label,
                url = network.url,
            )
    }
}
