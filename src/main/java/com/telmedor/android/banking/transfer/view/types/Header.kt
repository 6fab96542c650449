/*
 * Describes a section header row whose only content is its text. By default it is not selectable
 * and has no account.
 */
package com.telmedor.android.banking.transfer.view.types

import android.content.Context
import android.view.View
import com.telmedor.android.banking.transfer.model.TransferAccountUI

data class Header(
    override val type: ItemType = ItemType.HEADER,
    override val account: TransferAccountUI? = null,
    val headerString: String,
    override val isSelectable: Boolean = false,
    override val callToActionString: String? = null,
    override val supplementalDescriptionString: String? = null
) : Account {

    /**
     * Reading this property always throws IllegalStateException, so no code may read or register a
     * listener for a header row.
     */
    override val onCheckedListener: (View) -> Unit
        get() {
            throw IllegalStateException("Listener registration unsupported on header element type")
        }

    /**
     * Returns headerString as is; the context is unused.
     */
    override fun getPrimaryString(ctx: Context) = headerString

    override val isDefaultSelected: Boolean = false
}
