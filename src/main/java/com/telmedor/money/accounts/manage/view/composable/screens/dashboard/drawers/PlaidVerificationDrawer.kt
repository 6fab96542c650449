/*
 * Puts a bottom drawer on the given scaffold. The drawer holds a title, a detail paragraph, a
 * numbered list built from a string-array resource, and a Continue button.
 * showPlaidVerificationDrawer installs PlaidVerificationDrawer as the drawer content and gives it
 * a dismiss callback bound to that same scaffold. Pressing the button runs the caller's action
 * first and then that dismiss callback, so the drawer closes after the action.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.annotatedStringArray
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.money.accounts.R

fun showPlaidVerificationDrawer(
  scaffold: GustoScaffoldViewModel,
  onContinuePressed: () -> Unit,
) {
  scaffold.updateBottomDrawer {
    it.copyWithContent {
      PlaidVerificationDrawer(
        onContinuePressed = onContinuePressed,
        onExit = remember(scaffold) { { scaffold.updateBottomDrawer { it.copyDismissed() } } },
      )
    }
  }
}

@Composable
fun PlaidVerificationDrawer(
  onContinuePressed: () -> Unit,
  onExit: () -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(neutral0)
      .padding(largePadding()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    GustoText(
      text = stringResource(R.string.manage_accounts_verify_drawer_title),
      style = workmateTypography.title.withColor(neutral1900),
    )

    GustoText(
      modifier = Modifier.padding(top = smallPadding()),
      text = stringResource(R.string.manage_accounts_verify_drawer_detail),
      style = workmateTypography.body.withColor(neutral1900),
    )

    val bullets = annotatedStringArray(R.array.manage_accounts_microdeposit_bullets)

    bullets.forEachIndexed { index, bullet ->
      Row(
        modifier = Modifier.padding(top = smallPadding()),
        verticalAlignment = Alignment.Top,
      ) {
        // Numbers are one-based: the entry at index 0 shows as "1." and the entry at index 2 as
        // "3.".
        GustoText(
          modifier = Modifier.padding(horizontal = xxxSmallPadding()),
          text = "${index + 1}.",
          style = workmateTypography.body.withColor(neutral1900),
        )
        // weight(1F) gives this text the row's remaining width, so a long entry wraps beside its
        // number instead of running past it.
        GustoText(
          modifier = Modifier.padding(start = xxxSmallPadding()).weight(1F),
          text = bullet,
          style = workmateTypography.body.withColor(neutral1900),
        )
      }
    }

    // The click lambda is keyed on both callbacks, so it is rebuilt when either one changes. It
    // calls onContinuePressed before onExit, so the caller's action runs while the drawer is still
    // open.
    FilledButton(
      modifier = Modifier.padding(top = mediumPadding()),
      textRes = R.string.common_continue,
      onClick = remember(onContinuePressed, onExit) { { onContinuePressed(); onExit() } },
    )
  }
}
