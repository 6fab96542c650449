/*
 * Shows an icon, a title and a description from an inflated layout. The content is filled from XML
 * attributes at construction, or later through either configure overload or the individual
 * setters. Both configure overloads route through the same three setters. Child views are looked
 * up lazily, so the first lookup happens only after init has inflated the layout.
 */
package com.telmedor.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.fullstory.FS
import com.telmedor.ui.R

class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * These lazy lookups must not run before the inflate call in init, or findViewById would find
     * nothing.
     */
    private val title by lazy { findViewById<TextView>(R.id.title) }
    private val description by lazy { findViewById<TextView>(R.id.description) }
    private val icon by lazy { findViewById<ImageView>(R.id.icon) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_empty_state, this, true)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmptyStateView,
            0,
            0,
        )
        try {
            // Missing attributes yield null text and icon id 0, which go straight to the setters.
            configure(
                attributes.getString(R.styleable.EmptyStateView_emptyStateTitle),
                attributes.getString(R.styleable.EmptyStateView_emptyStateDescription),
                attributes.getResourceId(R.styleable.EmptyStateView_emptyStateIcon, 0),
            )
        } finally {
            attributes.recycle()
        }
    }

    fun configure(details: EmptyStateViewDetails) {
        setTitle(details.title)
        setDescription(details.description)
        setIcon(details.iconResourceId)
    }

    fun configure(title: String?, description: String?, iconResourceId: Int) {
        this.setTitle(title)
        this.setDescription(description)
        this.setIcon(iconResourceId)
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setDescription(text: String?) {
        description.text = text
    }

    fun setIcon(@DrawableRes imageId: Int) {
        // Sets the drawable through the FullStory FS wrapper instead of calling setImageResource
        // directly.
        FS.Resources_setImageResource(icon, imageId)
    }
}
