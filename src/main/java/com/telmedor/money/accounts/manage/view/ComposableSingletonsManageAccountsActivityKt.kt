/*
 * Holds one shared composable lambda that runs TransferLimitDrawer inside a column scope, so each
 * use reuses the same instance.
 */
package com.telmedor.money.accounts.manage.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telmedor.money.banking.connectedAccounts.view.TransferLimitDrawer

internal object ComposableSingletonsManageAccountsActivityKt {

    val `lambda-1269613990`: @Composable (ColumnScope.() -> Unit) = {
        TransferLimitDrawer()
    }
}
