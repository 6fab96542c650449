package com.telmedor.money.banking.view

import androidx.annotation.StringRes

/**
 * String resource ids, not text; resolve them before display.
 */
data class TitleUIData(@StringRes val title: Int, @StringRes val subtitle: Int)
