/*
 * Binds a value and a single title label on top of ComplexToggleButton. Instances come from
 * inflating a layout whose root is this class, and configure then sets both.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.telmedor.ui.R

class BasicToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ComplexToggleButton(context, attrs, defStyle) {

    private val basicTitle: TextView by lazy {
        findViewById<TextView>(R.id.basicTitle)
    }

    fun configure(value: Any, title: String?) {
        this.value = value
        basicTitle.text = title
    }

    companion object {

        /**
         * Inflates with no parent, so the cast only succeeds when the layout's root element is
         * this class.
         */
        fun inflate(context: Context): BasicToggleButton {
            return LayoutInflater
                .from(context)
                .inflate(
                    R.layout.view_basic_toggle_button,
                    null
                ) as BasicToggleButton
        }
    }
}
