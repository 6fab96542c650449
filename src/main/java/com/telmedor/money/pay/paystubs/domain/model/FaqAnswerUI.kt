package com.telmedor.money.pay.paystubs.domain.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

/**
 * This data class is for holding the UI exposed faq answer data
 * It's part of the data contract between the application layer and the presenters
 */
data class FaqAnswerUI(
    val text: String,
    val cta: FaqCtaUI?,
) {
    companion object {
        /**
         * cta is null whenever the network answer has no cta. The text is copied unchanged.
         */
        fun from(network: PaycheckDetail.Answer): FaqAnswerUI =
            FaqAnswerUI(
                text = network.text,
                cta = network.cta?.let { FaqCtaUI.from(it) },
            )
    }
}
