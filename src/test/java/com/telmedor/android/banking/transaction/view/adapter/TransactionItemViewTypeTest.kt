/*
 * Builds one card transaction row in a real activity and binds two transactions to it in turn. The
 * category icon's visibility must follow the latest item, not the earlier one.
 */
package com.telmedor.android.banking.transaction.view.adapter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The transaction row binder, as a list reuses one row view for another transaction. */
@RunWith(RobolectricTestRunner::class)
class TransactionItemViewTypeTest {

    @Test
    fun aRowReusedForATransactionWithoutAnIconNoLongerShowsTheIconBefore() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that it is in place when the row's views are created.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // buildView and bindView are called directly in place of the list adapter, and the same
        // row instance is reused for both binds.
        val row = CARD_TRANSACTION_ITEM_VIEW_TYPE.buildView(activity, 0)
        val icon = row.findViewById<View>(R.id.cv_category_icon)

        // An item with an icon URL makes the icon visible. This shows the second bind really has
        // something to undo.
        CARD_TRANSACTION_ITEM_VIEW_TYPE.bindView(row, item("tx-1", "https://icons.example/coffee.png"), 2, 0)
        assertEquals(View.VISIBLE, icon.visibility)
        CARD_TRANSACTION_ITEM_VIEW_TYPE.bindView(row, item("tx-2", null), 2, 0)

        assertEquals(View.GONE, icon.visibility)
    }

    /**
     * Only id and iconURL differ between the two items, so the visibility change can only come
     * from the icon URL.
     */
    private fun item(id: String, iconURL: String?) = TransactionItemUI(
        id = id,
        amount = 4.5,
        isCredit = false,
        status = "",
        description = "Coffee",
        availableDate = "Jan 5",
        category = "Food",
        iconURL = iconURL,
        runningBalance = "140.25",
    )
}
