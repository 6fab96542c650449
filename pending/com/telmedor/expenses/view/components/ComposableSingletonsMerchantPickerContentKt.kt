/*
 * Holds six fixed composable lambdas, each calling MerchantPickerBody with a preset query and
 * MerchantPickerUiState, so one state of the body can be rendered in isolation. The callbacks are
 * empty, so typing or choosing a merchant in these renders changes nothing.
 */
package com.telmedor.expenses.view.components

import androidx.compose.runtime.Composable
import com.telmedor.expenses.model.Merchant
import com.telmedor.expenses.vm.MerchantPickerUiState

// Sample content for each MerchantPickerBody state, with no-op callbacks.
object `ComposableSingletons$MerchantPickerContentKt` {
    /**
     * Empty query paired with Idle is the state before any text is entered.
     */
    internal val `lambda$-2068759595`: @Composable () -> Unit = {
        MerchantPickerBody(
            query = "",
            state = MerchantPickerUiState.Idle,
            onQueryChange = {},
            onMerchantSelected = {},
        )
    }

    /**
     * Partial query "Hom" paired with Searching, the state while a lookup is pending.
     */
    internal val `lambda$1178349721`: @Composable () -> Unit = {
        MerchantPickerBody(
            query = "Hom",
            state = MerchantPickerUiState.Searching,
            onQueryChange = {},
            onMerchantSelected = {},
        )
    }

    /**
     * Results with two merchants whose names both begin with the query "Hom".
     */
    internal val `lambda$-1041823723`: @Composable () -> Unit = {
        MerchantPickerBody(
            query = "Hom",
            state = MerchantPickerUiState.Results(
                listOf(
                    Merchant(id = "m-3", name = "Home Depot"),
                    Merchant(id = "m-4", name = "HomeGoods"),
                ),
            ),
            onQueryChange = {},
            onMerchantSelected = {},
        )
    }

    /**
     * Results with an empty list is the no-match case for "XYZ Corp", distinct from both Idle and
     * Error.
     */
    internal val `lambda$334268820`: @Composable () -> Unit = {
        MerchantPickerBody(
            query = "XYZ Corp",
            state = MerchantPickerUiState.Results(emptyList()),
            onQueryChange = {},
            onMerchantSelected = {},
        )
    }

    /**
     * Recents comes with an empty query, listing Starbucks before Amazon.
     */
    internal val `lambda$-281369321`: @Composable () -> Unit = {
        MerchantPickerBody(
            query = "",
            state = MerchantPickerUiState.Recents(
                listOf(
                    Merchant(id = "m-7", name = "Starbucks"),
                    Merchant(id = "m-1", name = "Amazon"),
                ),
            ),
            onQueryChange = {},
            onMerchantSelected = {},
        )
    }

    /**
     * Error keeps the query "Hom", so the failure renders alongside the typed text.
     */
    internal val `lambda$-1004928665`: @Composable () -> Unit = {
        MerchantPickerBody(
            query = "Hom",
            state = MerchantPickerUiState.Error,
            onQueryChange = {},
            onMerchantSelected = {},
        )
    }
}
