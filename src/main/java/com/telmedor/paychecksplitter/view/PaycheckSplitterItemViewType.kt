/*
 * Builds adapter rows for split items, using a percent editor or an amount editor depending on the
 * current split type. The type's ordinal is the view type, so switching split types makes new rows
 * use the other editor. On each bind a row is enabled only when interaction is allowed and it is
 * not the sole item in a single-item list while receiving. Example: itemCountProvider() returns 1
 * and the item receives pay, so the row is disabled. The row's priority is set to its position
 * plus one, and the delegate is notified when that changes, for example after a drag.
 */
package com.telmedor.paychecksplitter.view

import com.telmedor.paychecksplitter.R
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.paychecksplitter.vm.PaycheckSplitType
import com.telmedor.ui.adapter.GustoListItemViewType

internal class PaycheckSplitterItemViewType(
    val delegate: PaycheckSplitterActionDelegate? = null,
    private val interactionProvider: () -> Boolean,
    private val itemCountProvider: () -> Int,
    private val typeProvider: () -> PaycheckSplitType
) : GustoListItemViewType<SplitItemUI>(
    draggableResId = R.id.iv_drag_icon,
    viewType = { typeProvider().ordinal },
    buildView = { context, viewType ->
        if (viewType == PaycheckSplitType.AMOUNT.ordinal) {
            // Both editors get the delegate passed to this view type.
            PaycheckSplitterEditAmountItemView(context).apply {
                this.delegate = delegate
            }
        } else {
            PaycheckSplitterEditPercentItemView(context).apply {
                this.delegate = delegate
            }
        }
    },
    bindView = { view, item, size, position ->
        view.isEnabled =
            (interactionProvider() && ((item.isReceivingPay && itemCountProvider() > 1) || !item.isReceivingPay))
        when (typeProvider()) {
            PaycheckSplitType.AMOUNT -> {
                with(view as PaycheckSplitterEditAmountItemView) {
                    val actualPriority = position + 1
                    if (item.priority != actualPriority) {
                        this.delegate?.onAnyChange()
                    }
                    item.priority = actualPriority

                    // For amounts, the single option is a receiving item in the last position.
                    // Example: size 3, position 2, so the priority is 3.
                    val isSingleOption = if (item.isReceivingPay && actualPriority == size) {
                        true
                    } else {
                        false
                    }
                    configure(item, isSingleOption)
                }
            }

            else -> {
                with(view as PaycheckSplitterEditPercentItemView) {
                    val actualPriority = position + 1
                    if (item.priority != actualPriority) {
                        this.delegate?.onAnyChange()
                    }
                    item.priority = actualPriority
                    // For percents, only a list with one receiving item counts as single.
                    // configure then forces that item to 100.
                    val isSingleOption = if (size == 1 && item.isReceivingPay) {
                        true
                    } else {
                        false
                    }
                    configure(item, isSingleOption)
                }
            }
        }
    }
)
