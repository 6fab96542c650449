/*
 * Defines the shared contract for rows in the transfer account list: each row reports its
 * ItemType, optional account, selection flags and display texts.
 */
package com.telmedor.android.banking.transfer.view.types

import android.content.Context
import android.view.View
import com.telmedor.android.banking.transfer.model.TransferAccountUI

interface Account {

    val type: ItemType

    /**
     * Nullable because header rows carry no account.
     */
    val account: TransferAccountUI?

    val isSelectable: Boolean

    val isDefaultSelected: Boolean

    val callToActionString: String?

    val onCheckedListener: (View) -> Unit

    val supplementalDescriptionString: String?

    fun getPrimaryString(ctx: Context): String
}
