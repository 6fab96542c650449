/*
 * Settings for one GustoDialog: string and color resource ids plus callbacks. A null
 * negativeButton or title leaves that part out, and a null canceledOnTouchOutside keeps the
 * dialog's default.
 */
package com.telmedor.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class DialogConfig(
    @StringRes val message: Int,
    @StringRes val positiveButton: Int = android.R.string.ok,
    @StringRes val negativeButton: Int? = null,
    @StringRes val title: Int? = null,
    @ColorRes val positiveButtonColor: Int? = null,
    @ColorRes val negativeButtonColor: Int? = null,
    val dismissExistingDialog: Boolean = false,
    val positiveCallback: (() -> Unit)? = null,
    val negativeCallback: (() -> Unit)? = null,
    val dismissCallback: (() -> Unit)? = null,
    val canceledOnTouchOutside: Boolean? = null,
)
