package com.telmedor.april.view

import android.app.Activity
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.ui.extensions.finishWithTransitionAndResult

class OptimizationCelebrationActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val increaseAmount = intent?.extras?.getDouble(INCREASE_AMOUNT_EXTRA)
    val totalAmount = intent?.extras?.getDouble(TOTAL_AMOUNT_EXTRA)

    // Both amounts are required; without them the screen closes with a canceled result.
    if (increaseAmount == null || totalAmount == null) {
      finishWithTransitionAndResult(Activity.RESULT_CANCELED)
      return
    }
    // The first lambda argument takes the formatted amounts. The trailing lambda finishes with
    // RESULT_OK.
    setContent {
      W4SignCelebrationScreen(
        increaseAmount = increaseAmount.currencyUSDString(true),
        totalAmount = totalAmount.currencyUSDString(true),
      ) {
        finishWithTransitionAndResult(Activity.RESULT_OK)
      }
    }
  }

  companion object {
    /**
     * Callers must put both amounts as doubles under these exact keys.
     */
    const val INCREASE_AMOUNT_EXTRA = "increaseAmount"
    const val TOTAL_AMOUNT_EXTRA = "totalAmount"
  }
}
