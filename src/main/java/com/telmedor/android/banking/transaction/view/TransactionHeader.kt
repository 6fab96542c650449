/*
 * Header view that inflates transaction_header_layout into itself and fills in the amount, title
 * and date text from a TransactionDetailUI. It also loads an optional category icon into an
 * embedded Compose view through Glide.
 */
package com.telmedor.android.banking.transaction.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.android.R
import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import com.telmedor.android.databinding.TransactionHeaderLayoutBinding

class TransactionHeader @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private val viewBinding: TransactionHeaderLayoutBinding
    init {
        // Inflation attaches the layout to this view, so binding to this finds its children.
        LayoutInflater.from(context).inflate(R.layout.transaction_header_layout, this, true)
        viewBinding = TransactionHeaderLayoutBinding.bind(this)
    }

    fun configure(detailUI: TransactionDetailUI) = viewBinding.run {
        tvHeaderAmount.text = detailUI.amount
        tvHeaderDescription.text = detailUI.title
        tvHeaderDateString.text = detailUI.transactionDateString
        // With a null URL, setContent is not called, so an icon from an earlier configure call
        // stays visible.
        detailUI.categoryIconURL?.let { url ->
            cvCategoryIcon.setContent {
                // The image is sized from a dimension resource, and its null content description
                // marks it as decorative for accessibility.
                GlideImage(
                    model = url,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.transaction_header_category_icon_size)),
                    contentDescription = null,
                )
            }
        }
    }
}
