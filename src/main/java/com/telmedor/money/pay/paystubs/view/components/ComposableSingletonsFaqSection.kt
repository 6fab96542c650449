/*
 * Holds a composable lambda that renders FaqSection with two sample entries and callbacks that do
 * nothing, padded by the S400 spacing token.
 */
package com.telmedor.money.pay.paystubs.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.money.pay.paystubs.domain.model.FaqAnswerUI
import com.telmedor.money.pay.paystubs.domain.model.FaqCtaUI
import com.telmedor.money.pay.paystubs.domain.model.FaqUI

private val `lambda-1` = @Composable {
  // The first answer carries a FaqCtaUI and the second has a null cta, so both answer forms
  // appear; the toggle callback receives a String and a Boolean, the CTA callback two Strings, and
  // both discard them.
  FaqSection(
    faqs = listOf(
      FaqUI(
        id = "1",
        question = "When will this arrive?",
        answers = listOf(
          FaqAnswerUI(
            text = "Your paycheck will be deposited by the end of your scheduled payday.",
            cta = FaqCtaUI("Learn more", "https://example.com")
          )
        )
      ),
      FaqUI(
        id = "2",
        question = "What if my pay is wrong?",
        answers = listOf(
          FaqAnswerUI(
            text = "Contact your employer if you believe there is an error.",
            cta = null
          )
        )
      )
    ),
    onFaqToggled = { _: String, _: Boolean -> },
    onFaqCtaClicked = { _: String, _: String -> },
    modifier = Modifier.padding(SpacingToken.Base.S400.value)
  )
}
