/*
 * Shows up to two Base64-encoded images side by side inside one container, decoding each string
 * into a bitmap as it is set. A null for either image hides the shared container.
 */
package com.telmedor.android.banking.transaction.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.android.R
import com.telmedor.android.databinding.TransactionDetailImageLayoutBinding
import com.telmedor.ui.extensions.visible

class TransactionDetailImageView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val viewBinding: TransactionDetailImageLayoutBinding

    init {
        // The layout is inflated into this view first so that bind can find its child views.
        LayoutInflater.from(context).inflate(R.layout.transaction_detail_image_layout, this)
        viewBinding = TransactionDetailImageLayoutBinding.bind(this)
    }

    fun setFirstImage(encodedImage: String?) {
        encodedImage?.let {
            viewBinding.clImageContainer.visible(true)
            viewBinding.ivFirstImage.setImageBitmap(getBitmap(it))
        } ?: viewBinding.clImageContainer.visible(false)
    }

    fun setSecondImage(encodedImage: String?) {
        encodedImage?.let {
            viewBinding.ivSecondImage.setImageBitmap(getBitmap(it))
        } ?: viewBinding.clImageContainer.visible(false)
    }

    private fun getBitmap(encodedImage: String): Bitmap {
        // A string that is not valid Base64 makes decode throw IllegalArgumentException, which is
        // not caught here.
        val decodedBytes = Base64.decode(encodedImage, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
}
