/*
 * Shows the savings to-do card: it looks up the title, message and button label from string
 * resources, then passes them with the SAVINGS button test tag and the caller's tap handler to the
 * shared LifeAfterGustoTodoCard.
 */
package com.telmedor.money.banking.lifeaftergusto.view.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.banking.R

@Composable
fun LifeAfterGustoSavingsTodoCard(
  onTap: () -> Unit,
  modifier: Modifier = Modifier,
) {
  LifeAfterGustoTodoCard(
    title = stringResource(id = R.string.life_after_gusto_savings_todo_title),
    message = stringResource(id = R.string.life_after_gusto_savings_todo_message),
    buttonLabel = stringResource(id = R.string.life_after_gusto_savings_todo_button),
    buttonTestTag = LifeAfterGustoTodoTestTag.SAVINGS,
    onTap = onTap,
    modifier = modifier,
  )
}

@Preview
@Composable
private fun LifeAfterGustoSavingsTodoCardPreview() {
  WorkbenchTheme(false) {
    // The preview passes an empty lambda, so tapping the card in tooling does nothing.
    LifeAfterGustoSavingsTodoCard(onTap = {})
  }
}
