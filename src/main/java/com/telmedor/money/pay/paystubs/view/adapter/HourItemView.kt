/*
 * Row view with an hours title and a detail line, inflated from hours_item_layout and attached to
 * itself. Each string-resource overload resolves the text from the view's context and forwards it
 * to the String overload, which passes it on to updateText.
 */
package com.telmedor.money.pay.paystubs.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.HoursItemLayoutBinding
import com.telmedor.ui.extensions.updateText

class HourItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val viewBinding = HoursItemLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.hours_item_layout, this, true)
    )

    fun setTitle(@StringRes stringResId: Int) {
        setTitle(context.getString(stringResId))
    }

    fun setTitle(text: String?) = viewBinding.tvHours.updateText(text)

    fun setSubtitle(@StringRes stringResId: Int) {
        setSubtitle(context.getString(stringResId))
    }

    fun setSubtitle(text: String?) = viewBinding.tvHoursDetail.updateText(text)
}
