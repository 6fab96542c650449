/*
 * Provides a GustoInput whose hint is set from the city hint string resource when the view is
 * built.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.util.AttributeSet
import com.telmedor.ui.R

open class AddressCityInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GustoInput(context, attrs, defStyleAttr) {

    init {
        hint = context.getString(R.string.address_form_city_hint)
    }
}
