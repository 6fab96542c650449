/*
 * Holds fixed composable lambdas that show expense UI components with constant sample data. Each
 * lambda is stored once in a val, so the same instance is reused whenever it is referenced. They
 * share no state and need no call order.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.SpacingToken

object ComposableSingletonsExpensesComponents {
  // region Internal static lambdas
  internal val imageLoadingPlaceholder: @Composable () -> Unit =
      @Composable { ImageLoadingPlaceholder() }
  internal val imageErrorPlaceholder: @Composable () -> Unit =
      @Composable { ImageErrorPlaceholder() }
  internal val expenseTextSample: @Composable () -> Unit =
      @Composable {
        // Builds a new MaterialTypography each time this lambda composes and uses only its h5
        // style; the text is a fixed sample.
        ExpenseText(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            text = "The quick brown fox jumps over the lazy dog",
            style = MaterialTypography().h5
        )
      }
  internal val expenseCheckboxRow: @Composable () -> Unit =
      @Composable {
        // Places the checkboxes side by side with S400 spacing, aligned to the top.
        Row(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
            verticalAlignment = Alignment.Top
        ) {
          // Covers three states in a row: unchecked, checked, and checked with a null callback
          // instead of a no-op lambda.
          ExpenseCheckbox(checked = false, onCheckedChange = {})
          ExpenseCheckbox(checked = true, onCheckedChange = {})
          ExpenseCheckbox(checked = true, onCheckedChange = null)
        }
      }
  internal val expenseButtonColumn: @Composable () -> Unit =
      @Composable {
        Column(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
            horizontalAlignment = Alignment.Start
        ) {
          // Passes no style argument, so this button uses ExpenseButton's default style.
          ExpenseButton(text = "Filled (PRIMARY)", onClick = {})
          ExpenseButton(
              text = "Outlined (SECONDARY)",
              onClick = {},
              style = ExpenseButtonStyle.Outlined
          )
          ExpenseButton(
              text = "Text (TERTIARY)",
              onClick = {},
              style = ExpenseButtonStyle.Text
          )
          // Sets showProgress on an otherwise default button.
          ExpenseButton(text = "Loading", onClick = {}, showProgress = true)
          // Shows the disabled state with the default style, and the next call shows it with
          // Outlined, so both styles have a disabled sample.
          ExpenseButton(text = "Disabled", onClick = {}, enabled = false)
          ExpenseButton(
              text = "Disabled outlined",
              onClick = {},
              enabled = false,
              style = ExpenseButtonStyle.Outlined
          )
        }
      }
  // endregion
}
