/*
 * Builds the footer text view used by the detail list, reading its font, color, size and padding
 * from resources.
 */
@file:JvmName("TransactionDetailItemViewKt")

package com.telmedor.android.banking.transaction.view.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.android.R

internal fun footerTextView(context: Context) = TextView(context).apply {
    ResourcesCompat.getFont(context, R.font.gcentra)?.let { typeface = it }
    setTextColor(context.getColor(R.color.neutral1200))
    // getDimension already returns pixels, so the size is set in PX units to avoid scaling it a
    // second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.transaction_detail_footer_text_size))
    val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val padding = resources.getDimension(R.dimen.transaction_detail_footer_padding).toInt()
    setPadding(0, padding, padding, padding)
    setLayoutParams(params)
}
