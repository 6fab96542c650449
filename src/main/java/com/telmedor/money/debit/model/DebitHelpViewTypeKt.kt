/*
 * Provides a list row type that builds a ClickableRow and binds a help item's title in fixed 16sp
 * brand styling, always clearing the description.
 */
package com.telmedor.money.debit.model

import android.util.TypedValue
import com.telmedor.money.debit.R
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.rows.ClickableRow

/**
 * The separator is hidden only when position equals itemCount - 1, so with 4 items only the row at
 * position 3 shows none.
 */
internal val DEBIT_NEED_HELP_VIEW_TYPE = GustoListItemViewType<DebitHelpItemUI>(
  buildView = { context, _ -> ClickableRow(context) },
  bindView = { view, item, itemCount, position ->
    val isLast = position == itemCount - 1
    (view as ClickableRow).setTitle(item.title)
    view.setTitleTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    view.setTitleColor(R.color.brand800)
    view.setTitleTextFont(R.font.centra_medium)
    view.setDescription(null)
    view.showRowSeparator(!isLast)
  },
)
