/*
 * Turns each toolbar menu option style into a factory that builds the option's action view and
 * wraps it in a shared container. PRIMARY_SMALL and LINK build an AppCompatTextView from the
 * option's title, while BUTTON, SECONDARY_BUTTON and ICON build a GustoButton from its title or
 * drawable. Every constant then hands its view and the caller's click listener to
 * focusWrapContainer. The container fixes the child's size and right margin and turns off
 * clipping. On attach, it sets the gravity of a parent ActionMenuView to center vertically when
 * that view's layout params are Toolbar.LayoutParams.
 */
package com.telmedor.ui.toolbar

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.telmedor.ui.R
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.extensions.underline

/**
 * Only PRIMARY_SMALL and LINK read styleId, as a text appearance; the button styles build their
 * views without it.
 */
enum class GustoToolbarMenuButtonStyle(@StyleRes val styleId: Int) {
    PRIMARY_SMALL(R.style.MenuActionItem) {
        override fun createActionView(context: Context, option: GustoToolbarMenuOption, listener: View.OnClickListener): View {
            val actionView = AppCompatTextView(context).also { actionView ->
                actionView.text = option.title
                actionView.textSize = 13f
                actionView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
            // The appearance is applied after textSize, so an appearance that defines its own text
            // size replaces the 13f set above.
            actionView.setTextAppearance(styleId)
            return focusWrapContainer(context, actionView, listener)
        }
    },
    LINK(R.style.MenuActionItem_Link) {
        override fun createActionView(context: Context, option: GustoToolbarMenuOption, listener: View.OnClickListener): View {
            val actionView = AppCompatTextView(context).also { actionView ->
                actionView.text = option.title
                actionView.textSize = 13f
                actionView.underline()
                actionView.ellipsize = TextUtils.TruncateAt.MARQUEE
            }
            actionView.setTextAppearance(styleId)
            return focusWrapContainer(context, actionView, listener)
        }
    },
    BUTTON(R.style.MenuActionItem_Link) {
        override fun createActionView(context: Context, option: GustoToolbarMenuOption, listener: View.OnClickListener): View {
            // Colors are set explicitly after construction with the primary style; a null title
            // leaves the button's text as constructed.
            val actionButton = GustoButton(context, defStyleAttr = R.style.GustoButton_Primary).also { menuButton ->
                menuButton.setBackgroundColor(context.getColor(R.color.button_primary_background))
                menuButton.setTextColor(context.getColor(R.color.button_primary_text_color))
                option.title?.let {
                    menuButton.updateText(it)
                }
            }

            return focusWrapContainer(context, actionButton, listener)
        }
    },
    SECONDARY_BUTTON(R.style.MenuActionItem_Link) {
        override fun createActionView(context: Context, option: GustoToolbarMenuOption, listener: View.OnClickListener): View {
            val actionButton = GustoButton(context, defStyleAttr = R.style.GustoButton_Secondary).also { menuButton ->
                menuButton.setBackgroundColor(context.getColor(R.color.button_secondary_background))
                menuButton.setTextColor(context.getColor(R.color.button_secondary_text_color))
                option.title?.let {
                    menuButton.updateText(it)
                }
                // getDimension returns pixels, the unit elevation expects; among the shown styles
                // only SECONDARY_BUTTON raises its button.
                menuButton.elevation = context.resources.getDimension(R.dimen.card_elevation)
            }
            return focusWrapContainer(
                context,
                actionButton,
                listener
            )
        }
    },
    ICON(R.style.MenuActionItem_Link) {
        override fun createActionView(context: Context, option: GustoToolbarMenuOption, listener: View.OnClickListener): View {
            // No title is applied here, so the icon is the only content; a null drawableRes leaves
            // a transparent button with no icon set by this code.
            val actionButton = GustoButton(context).also { menuButton ->
                menuButton.setBackgroundColor(Color.TRANSPARENT)
                option.drawableRes?.let {
                    menuButton.setIconResource(it)
                }
            }
            return focusWrapContainer(
                context,
                actionButton,
                listener
            )
        }
    };

    /**
     * Creates the actionView for this given style with the [option] content and a [listener] behavior
     */
    abstract fun createActionView(context: Context, option: GustoToolbarMenuOption, listener: View.OnClickListener): View

    /**
     * Wraps the option view in a container with standard layout params and margins
     */
    protected fun focusWrapContainer(context: Context, actionView: View, listener: View.OnClickListener) = FrameLayout(context).also { container ->
        container.addView(actionView.also {
            // The listener is set on the inner view, not on the container, so only taps inside the
            // child's bounds reach it.
            it.setOnClickListener(listener)
            // The fixed width and height come from getDimension and are truncated by toInt, so
            // 47.6px becomes 47.
            it.layoutParams = ViewGroup.MarginLayoutParams(
                context.resources.getDimension(R.dimen.toolbar_menu_item_width).toInt(),
                context.resources.getDimension(R.dimen.toolbar_menu_button_height).toInt()
            ).apply {
                // Only TextView instances get centered text; the check runs while the margin
                // params are being built.
                if (actionView is TextView) {
                    actionView.gravity = Gravity.CENTER
                }
                // The right-only margin spaces adjacent menu items apart; getDimensionPixelSize
                // rounds the value instead of truncating it.
                setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen.margin_medium), 0)
            }
        })
        // The container takes its width from its own dimension, while its height wraps the child's
        // fixed height.
        container.layoutParams = FrameLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.toolbar_menu_container_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        // With clipping off, the child can draw past the container's bounds, for example the
        // SECONDARY_BUTTON elevation shadow.
        container.clipChildren = false
        container.clipToPadding = false
        // The parent is known only after attach. Here v is the container, so its parent is checked
        // for an ActionMenuView, and that view's Toolbar.LayoutParams gravity is changed. Any
        // other parent or params type is left untouched.
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                (v.parent as? ActionMenuView)?.apply {
                    (layoutParams as? Toolbar.LayoutParams)?.apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }
            }

            // Nothing is undone on detach, so the gravity change stays on the ActionMenuView.
            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

}
