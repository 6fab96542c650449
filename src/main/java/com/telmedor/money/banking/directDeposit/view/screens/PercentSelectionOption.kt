/*
 * A selectable card option with a title, a nullable WholePercent and an isOther flag that defaults
 * to false; @Parcelize generates its Parcelable implementation.
 */
package com.telmedor.money.banking.directDeposit.view.screens

import android.os.Parcelable
import com.telmedor.compose.select.card.SelectCardOption
import com.telmedor.money.banking.directDeposit.model.WholePercent
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PercentSelectionOption(
    override val title: String,
    val percent: WholePercent?,
    val isOther: Boolean = false
) : SelectCardOption, Parcelable
