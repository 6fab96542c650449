/*
 * Shows the spending to-do card: it looks up its own title, message and button label from string
 * resources, then passes them with the caller's tap handler and modifier to the shared
 * LifeAfterGustoTodoCard.
 */
package com.telmedor.money.banking.lifeaftergusto.view.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.banking.R

@Composable
fun LifeAfterGustoSpendingTodoCard(
  onTap: () -> Unit,
  modifier: Modifier = Modifier,
) {
  LifeAfterGustoTodoCard(
    title = stringResource(id = R.string.life_after_gusto_spending_todo_title),
    message = stringResource(id = R.string.life_after_gusto_spending_todo_message),
    buttonLabel = stringResource(id = R.string.life_after_gusto_spending_todo_button),
    buttonTestTag = LifeAfterGustoTodoTestTag.SPENDING,
    onTap = onTap,
    modifier = modifier,
  )
}

@Preview
@Composable
private fun LifeAfterGustoSpendingTodoCardPreview() {
  WorkbenchTheme(false) {
    LifeAfterGustoSpendingTodoCard(onTap = {})
  }
}
