package com.telmedor.money.pay.paystubs.domain.model

import com.telmedor.money.data.service.fragment.PaycheckDetail

/**
 * This data class is for holding the UI exposed faq data
 * It's part of the data contract between the application layer and the presenters
 */
data class FaqUI(
    val id: String,
    val question: String,
    val answers: List<FaqAnswerUI>,
) {
    companion object {
        /**
         * Answers keep the network order. An empty answer list gives an FaqUI with no answers.
         */
        fun from(network: PaycheckDetail.Item): FaqUI =
            FaqUI(
                id = network.id,
                question = network.question,
                answers = network.answer.map { FaqAnswerUI.from(it) },
            )
    }
}
