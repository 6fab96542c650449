/*
 * Adapts transaction detail rows to the shared list adapter: each row's type ordinal picks the
 * view to build, and the same type decides how that view is filled. Label, informational and
 * dropdown rows share one key/value view. Footers get a plain styled text view, and image rows get
 * the two-image view. Dropdown choices go back to the caller together with the row's id.
 */
package com.telmedor.android.banking.transaction.view.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.model.TransactionRowID
import com.telmedor.android.banking.transaction.model.TransactionRowUI
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.extensions.visible
import com.telmedor.ui.views.inputs.DropdownItem

/**
 * The view type is the row type's ordinal. A missing item or type falls back to 0, which is the
 * label ordinal, and an unknown ordinal still builds the key/value view.
 */
class CardTransactionDetailItemViewType(
    onDropdownItemSelected: (TransactionRowID, DropdownItem) -> Unit
) : GustoListItemViewType<TransactionRowUI>(
    viewType = { it?.type?.ordinal ?: 0 },
    buildView = { context, viewType ->
        when (viewType) {
            TransactionDetailType.ITEM_TYPE_LABEL.ordinal,
            TransactionDetailType.ITEM_TYPE_INFORMATIONAL.ordinal,
            TransactionDetailType.ITEM_TYPE_DROPDOWN.ordinal -> TransactionDetailItemView(context)
            TransactionDetailType.ITEM_TYPE_FOOTER.ordinal -> footerTextView(context)
            TransactionDetailType.ITEM_TYPE_IMAGES.ordinal -> TransactionDetailImageView(context)
            else -> TransactionDetailItemView(context)
        }
    },
    bindView = { view, item, itemCount, index ->
        when (item.type) {
            TransactionDetailType.ITEM_TYPE_LABEL, TransactionDetailType.ITEM_TYPE_INFORMATIONAL, TransactionDetailType.ITEM_TYPE_DROPDOWN -> {
                val itemView = view as TransactionDetailItemView
                itemView.setKey(item.key)
                itemView.setValue(item.value)
                itemView.showInfoButton(item.type == TransactionDetailType.ITEM_TYPE_INFORMATIONAL)
                if (item.type == TransactionDetailType.ITEM_TYPE_DROPDOWN) {
                    // A selection is forwarded only when the row has an id; rows without one
                    // ignore it.
                    itemView.setDropdownItems(item.dropdownItems, item.initialSelection) { selected ->
                        item.id?.let { id -> onDropdownItemSelected(id, selected) }
                    }
                }
                // The status row is found by comparing its key with the localized status label.
                // Views are recycled, so every other row clears the badge background again.
                if (item.key == itemView.context.getString(R.string.transaction_detail_status)) {
                    val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.badge)
                    drawable?.let { itemView.setValueBackground(it) }
                } else {
                    itemView.setValueBackground(null)
                }
                // The last row has no bottom divider
                itemView.findViewById<View>(R.id.bottom_divider)?.visible(index != itemCount - 1)
            }
            TransactionDetailType.ITEM_TYPE_FOOTER -> {
                (view as TextView).text = item.value
            }
            TransactionDetailType.ITEM_TYPE_IMAGES -> {
                val itemView = view as TransactionDetailImageView
                // getOrNull keeps a list with fewer than two images from throwing; a missing entry
                // is passed on as null.
                itemView.setFirstImage(item.images?.getOrNull(0))
                itemView.setSecondImage(item.images?.getOrNull(1))
            }
        }
    }
)
