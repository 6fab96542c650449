/*
 * Tells the list adapter how to show each BankingStatementUI. The selector maps header items to
 * type 0, and it maps every other item, including a null one, to type 1. The factory builds the
 * view for a type, and the binder fills that view from the item.
 */
@file:JvmName("BankingStatementViewTypeKt")

package com.telmedor.android.banking.statements.view

import android.content.Context
import android.view.View
import com.telmedor.android.banking.statements.model.BankingStatementUI
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.SectionHeader
import com.telmedor.ui.views.rows.ClickableRow

// View type 0 is a year section header, 1 is a statement row.
val BANKING_STATEMENT_VIEW_TYPE: GustoListItemViewType<BankingStatementUI> =
    GustoListItemViewType(0, { item ->
        if (item?.isSectionHeader == true) 0 else 1
    }, { context, viewType ->
        when (viewType) {
            // Any type other than 0 gets a ClickableRow, which matches the only other value the
            // selector returns.
            0 -> SectionHeader(context)
            else -> ClickableRow(context)
        }
    }, { view, item, _, _ ->
        when (item.isSectionHeader) {
            true -> {
                (view as? SectionHeader)?.setText(item.year)
            }
            false -> {
                (view as? ClickableRow)?.apply {
                    // Only the short month name is shown; the row does not display the title or
                    // the url.
                    configureLabels(
                        item.monthStr,
                        null,
                        null
                    )
                    showRowSeparator(true)
                }
            }
        }
    })
