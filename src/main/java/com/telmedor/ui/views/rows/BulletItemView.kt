/*
 * Shows one bulleted entry with a bullet marker, a title and a description, inflating its layout
 * into itself and filling the three text views through a binding; applyItem fills them from a
 * BulletListItem.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewBulletItemBinding

class BulletItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: ViewBulletItemBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_bullet_item, this, true)
        // The binding is made against this view because the layout was just attached to it, so the
        // inflated children are found here.
        viewBinding = ViewBulletItemBinding.bind(this)
    }

    fun setBullet(@StringRes res: Int) {
        viewBinding.tvBullet.setText(res)
    }

    fun setBullet(text: String) {
        viewBinding.tvBullet.text = text
    }

    fun setTitle(@StringRes res: Int) {
        viewBinding.tvTitle.setText(res)
    }

    fun setTitle(text: String) {
        viewBinding.tvTitle.text = text
    }

    fun setDescription(@StringRes res: Int) {
        viewBinding.tvDesc.setText(res)
    }

    fun setDescription(text: String) {
        viewBinding.tvDesc.text = text
    }

    fun applyItem(bullet: String?, item: BulletListItem) {
        // A null bullet or description leaves the text already set in place instead of clearing
        // it, while the title is always overwritten.
        bullet?.let { setBullet(it) }
        setTitle(item.title)
        item.description?.let { setDescription(it) }
    }
}
