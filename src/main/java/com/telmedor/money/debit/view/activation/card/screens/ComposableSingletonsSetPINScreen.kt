/*
 * Keeps single instances of composable lambdas for PIN setup. Two draw SetPINScreenContent, one
 * Idle and one Loading, each with three empty callbacks, and three each emit one Text from a
 * string resource.
 */
package com.telmedor.money.debit.view.activation.card.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.money.debit.R
import com.telmedor.money.debit.view.activation.card.SetPinUiState

@Suppress("ktlint:standard-class-naming")
internal object ComposableSingletonsSetPINScreen {

    val lambdaNeg561855750: @Composable () -> Unit = {
        SetPINScreenContent(SetPinUiState.Idle, {}, {}, {})
    }

    val lambdaNeg1873417422: @Composable () -> Unit = {
        SetPINScreenContent(SetPinUiState.Loading, {}, {}, {})
    }

    val lambda1197368883: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.debit_activation_pin))
    }

    val lambdaNeg784021522: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.debit_card_generic_error_title))
    }

    /**
     * This is the only lambda here with a RowScope receiver, so it alone fits Row-content slots.
     * Its label comes from android.R, not the module's R.
     */
    val lambda30709095: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = android.R.string.ok))
    }
}
