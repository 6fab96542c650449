/*
 * Defines the list item type that renders each ActionMenuItemUI as a CTARow.
 */
package com.telmedor.ui.adapter

import android.content.Context
import android.view.View
import com.telmedor.ui.views.rows.CTARow

/**
 * Every row except the last shows a separator, found by comparing position with count - 1.
 */
val ACTION_MENU_TYPE = GustoListItemViewType(
    buildView = { context: Context, position: Int ->
        CTARow(context)
    },
    bindView = { view: View, item: ActionMenuItemUI, count: Int, position: Int ->
        val ctaRow = view as CTARow
        val isLastItem = position >= count - 1
        ctaRow.setCTA(item.text)
        ctaRow.showRowSeparator(!isLastItem)
    }
)
