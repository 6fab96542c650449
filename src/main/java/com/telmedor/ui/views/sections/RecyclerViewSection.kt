/*
 * A FrameLayout that inflates a layout holding a section header and a RecyclerView. At
 * construction it reads android:text into the header. After that, it hands a new adapter or new
 * header text straight to those two child views.
 */
package com.telmedor.ui.views.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.ui.R
import com.telmedor.ui.views.SectionHeader

class RecyclerViewSection(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The lazy lookups run only on first access, which happens in init after the inflate call, so
     * findViewById can find the inflated children.
     */
    private val sectionHeader: SectionHeader by lazy { findViewById(R.id.sectionHeader) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_recycler_view_section, this, true)

        val styledAttrs =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionAttributes, 0, 0)

        try {
            sectionHeader.setText(styledAttrs.getString(R.styleable.SectionAttributes_android_text))
        } finally {
            // The styled attributes are recycled in finally, so they are released even if setting
            // the header text throws.
            styledAttrs.recycle()
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }

    fun setText(text: String?) {
        sectionHeader.setText(text)
    }
}
