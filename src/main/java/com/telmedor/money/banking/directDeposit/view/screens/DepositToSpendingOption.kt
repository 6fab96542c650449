/*
 * A selectable card option that pairs its shown title with whether it stands for the full amount;
 * @Parcelize generates the Parcelable code.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import android.os.Parcelable
import com.telmedor.compose.select.card.SelectCardOption
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DepositToSpendingOption(
    override val title: String,
    val isFullAmount: Boolean,
) : SelectCardOption, Parcelable
