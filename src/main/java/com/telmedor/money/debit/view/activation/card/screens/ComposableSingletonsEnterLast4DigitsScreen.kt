/*
 * Keeps single instances of composable lambdas for last-four-digits entry. One draws
 * EnterLast4DigitsContent in the Idle state with three empty callbacks, and three each emit one
 * Text from a string resource.
 */
package com.telmedor.money.debit.view.activation.card.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.activation.card.DebitCardVerifyLast4UiState

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsEnterLast4DigitsScreen {

    val lambda1556582153: @Composable () -> Unit = {
        EnterLast4DigitsContent(DebitCardVerifyLast4UiState.Idle, {}, {}, {})
    }
    /**
     * The RowScope receiver lets this fill Row-based content slots, and its label is the
     * platform's ok string rather than this module's.
     */
    val lambda156958289: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = android.R.string.ok))
    }

    val lambdaNeg1265782696: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.debit_card_generic_error_title))
    }

    val lambdaNeg323558115: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.debit_activation_last4))
    }
}
