/*
 * Keeps one composable lambda, built once by composableLambdaInstance and reused, that draws
 * FeedbackSurveyCard with a fixed surveyUrl of "12345" and S400 padding.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.padding

// Singleton composable lambda backing the feedback survey card preview.
internal object `ComposableSingletons$FeedbackSurveyCardKt` {

  @get:JvmName("getLambda\$_1780095150\$gustoPay")
  internal val feedbackSurveyCardPreview =
    composableLambdaInstance(
      -1780095150,
      false,
    ) @Composable {
      FeedbackSurveyCard(surveyUrl = "12345", modifier = Modifier.padding(SpacingToken.Base.S400))
    } as (Composer, Int) -> Unit
}
