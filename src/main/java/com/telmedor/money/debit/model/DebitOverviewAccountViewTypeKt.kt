/*
 * Renders several kinds of debit account rows through one list row type, choosing the view class
 * from the ordinal of each item's AccountItemType. buildView creates a view for that ordinal, and
 * bindView later casts the view back by the item's type, so both must map each type to the same
 * class or the cast throws. Balance rows use InfoRow, the round-up row hosts Compose content, the
 * paycheck row uses PaycheckSplitterAccountRow, and details, ATM and any other ordinal get a
 * ClickableRow.
 */
package com.telmedor.money.debit.model

import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral300
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.roundUpSavings.view.shared.RoundUpSavingsFeatureEntryCell
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.debit.R
import com.telmedor.money.debit.model.AccountItemType.ITEM_TYPE_ACCOUNT_BALANCE
import com.telmedor.money.debit.model.AccountItemType.ITEM_TYPE_ATM
import com.telmedor.money.debit.model.AccountItemType.ITEM_TYPE_AVAILABLE_BALANCE
import com.telmedor.money.debit.model.AccountItemType.ITEM_TYPE_DETAILS
import com.telmedor.money.debit.model.AccountItemType.ITEM_TYPE_PAYCHECK
import com.telmedor.money.debit.model.AccountItemType.ITEM_TYPE_ROUND_UP
import com.telmedor.paychecksplitter.view.PaycheckSplitterAccountRow
import com.telmedor.ui.adapter.GustoListItemViewType
import com.telmedor.ui.views.rows.ClickableRow
import com.telmedor.ui.views.rows.InfoRow

/**
 * A null item or a null type maps to view type 0, the ordinal of the first AccountItemType
 * constant.
 */
val DEBIT_OVERVIEW_ACCOUNT_VIEW_TYPE = GustoListItemViewType<AccountInfoSectionRow>(
  viewType = { it?.type?.ordinal ?: 0 },
  buildView = { context, viewType ->
    when (viewType) {
      ITEM_TYPE_AVAILABLE_BALANCE.ordinal, ITEM_TYPE_ACCOUNT_BALANCE.ordinal -> InfoRow(context)
      // The composition is disposed when the lifecycle of the view tree hosting this ComposeView
      // is destroyed.
      ITEM_TYPE_ROUND_UP.ordinal -> ComposeView(context).apply {
        setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
      }

      ITEM_TYPE_PAYCHECK.ordinal -> PaycheckSplitterAccountRow(context)
      ITEM_TYPE_DETAILS.ordinal, ITEM_TYPE_ATM.ordinal -> ClickableRow(context)
      else -> ClickableRow(context)
    }
  },
  bindView = { view, item, itemCount, position ->
    val isLast = position >= itemCount - 1
    when (item.type) {
      // Here isLast is true once position >= itemCount - 1, so with itemCount 3 the row at
      // position 2 hides its separator.
      ITEM_TYPE_AVAILABLE_BALANCE, ITEM_TYPE_ACCOUNT_BALANCE -> {
        (view as InfoRow)
        view.setTitle(item.title)
        view.setDescription(item.subTitle)
        view.showRowSeparator(!isLast)
      }

      ITEM_TYPE_ROUND_UP -> {
        val roundUpRow = item as? RoundUpFeatureEntrySectionRow
        val statusType = roundUpRow?.statusType
        // This local isLast shadows the outer one and ignores position, so the divider is drawn
        // only when the status is non-null and is neither INELIGIBLE nor UNKNOWN__.
        val isLast = statusType != null && statusType != RoundUpSavingsStatusType.INELIGIBLE && statusType != RoundUpSavingsStatusType.UNKNOWN__
        (view as ComposeView).setContent {
          Column {
            // A non-round-up item, or a null amount, passes an empty string to the cell.
            val amount = roundUpRow?.roundUpAmountForCurrentMonth?.currencyUSDString() ?: ""
            RoundUpSavingsFeatureEntryCell(
              statusType = roundUpRow?.statusType,
              pauseReason = roundUpRow?.pauseReason,
              currentMonthRoundUpAmount = amount,
            )
            if (isLast) {
              Divider(modifier = Modifier
                .padding(start = mediumPadding())
                .background(
                  neutral300
                )
              )
            }
          }
        }
      }

      ITEM_TYPE_PAYCHECK -> {
        (view as PaycheckSplitterAccountRow)
        view.setTitle(item.title)
        // A null subTitle is shown as an empty paycheck amount.
        view.setPaycheckAmount(item.subTitle ?: "")
        view.showRowSeparator(!isLast)
      }

      // These rows use the same 16sp medium title as the help rows, but in brand1000, and show
      // subTitle as the description.
      ITEM_TYPE_DETAILS, ITEM_TYPE_ATM -> {
        (view as ClickableRow).setTitle(item.title)
        view.setTitleTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        view.setTitleColor(R.color.brand1000)
        view.setTitleTextFont(R.font.centra_medium)
        view.setDescription(item.subTitle)
        view.showRowSeparator(!isLast)
      }
    }
  },
)
