/*
 * Inflates and binds a two-label row; configure sets the title and its details in one call, and no
 * XML attributes are read.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewValuePropRowBinding

class ValuePropRow(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Bound right after inflation so configure can reach both labels.
     */
    val viewBinding: ViewValuePropRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_value_prop_row, this, true)
        viewBinding = ViewValuePropRowBinding.bind(this)
    }

    /**
     * Both strings are non-null, so callers must supply text for each label.
     */
    fun configure(title: String, details: String) {
        viewBinding.tvValueProp.text = title
        viewBinding.tvValuePropDetails.text = details
    }
}
