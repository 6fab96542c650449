/*
 * One account detail list row: type selects its view, and bundle carries per-type extras such as
 * switch state.
 */
package com.telmedor.android.banking.account

import android.os.Bundle
import android.view.View

data class AccountDetailItemUI(
    val type: DetailItemType,
    val title: String,
    val subtitle: String? = null,
    val callback: ((View) -> Unit)? = null,
    val showRightCaret: Boolean = true,
    val bundle: Bundle? = null
)
