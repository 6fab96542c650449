/*
 * A custom Toolbar that inflates its own back, close, title, icon, progress-bar and filter-badge
 * views and forwards back and close presses to a delegate. Construction reads the XML attributes,
 * falling back to a theme-level style, then sets the colours, progress layout and visibilities. A
 * global layout listener finds the first child of the ActionMenuView on every layout pass and
 * stores it as the menu item. It also applies any queued visibility to that item and syncs its
 * enabled state. Progress style decides, through ConstraintSet edits, where the progress bar and
 * the title sit.
 */
package com.telmedor.ui.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.telmedor.compose.view.EdgeToEdgeLayoutPosition
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.ui.R
import com.telmedor.ui.animations.ColorChangeAnimation
import com.telmedor.ui.buttons.GustoButton
import com.telmedor.ui.databinding.ToolbarGustoBinding
import com.telmedor.ui.extensions.dontClip
import com.telmedor.ui.extensions.dpToPx
import com.telmedor.ui.extensions.firstChild
import com.telmedor.ui.extensions.getActivity
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.setVisible
import com.telmedor.ui.extensions.visible

/**
 * A null defStyleAttr is passed to Toolbar as 0.
 */
class GustoToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : Toolbar(context, attrs, defStyleAttr ?: 0) {

    companion object {
        /**
         * Sentinel returned when the style attribute is absent from XML; -1 is never a valid enum
         * ordinal, so it cannot be confused with a real style.
         */
        private const val CUSTOM_STYLE_NOT_SET = -1
    }

    /**
     * Alpha values that updateEnabled applies to disabled and enabled views.
     */
    private val opacityDisabled = 0.3f
    private val opacityEnabled = 1f

    private val viewBinding: ToolbarGustoBinding
    private lateinit var progressStyle: GustoToolbarProgressStyle
    private lateinit var toolbarStyle: ToolbarStyle
    /**
     * The first child of the ActionMenuView, captured by the global layout listener; it stays null
     * until a layout pass has found a menu view.
     */
    private var menuItem: View? = null
    /**
     * The last visibility passed to showClose, kept so the toolbarMenu setter can apply it again
     * when the menu changes.
     */
    private var closeRequested = false
    /**
     * Visibility asked for by showMenuOptions before menuItem existed; the layout listener applies
     * it once and then clears it.
     */
    var pendingMenuItemVisibility: Int? = null

    var delegate: GustoToolbarDelegate? = null
        set(value) {
            if (field != value) {
                field = value
                // Clearing the delegate falls back to the hosting activity if it implements
                // GustoToolbarDelegate. The nested assignment runs this setter again with a
                // non-null value, so it does not recurse further. Setting null while the field is
                // already null skips the fallback.
                if (value == null) {
                    getActivity()?.let { activity ->
                        if (activity is GustoToolbarDelegate) {
                            delegate = activity
                        }
                    }
                }
            }
        }

    var toolbarMenu: List<GustoToolbarMenuOption>? = null
        set(value) {
            // Lists are compared by equality, so assigning an equal list does nothing.
            if (field != value) {
                field = value
                // A non-empty menu forces the close button hidden, so the stored close request is
                // replayed to apply or lift that rule.
                showClose(closeRequested)
                getActivity()?.invalidateOptionsMenu()
            }
        }

    init {
        // Attaching to this Toolbar puts the layout's views directly under it, which is why the
        // binding is made from this.
        LayoutInflater.from(context).inflate(R.layout.toolbar_gusto, this, true)
        viewBinding = ToolbarGustoBinding.bind(this)

        viewBinding.ibBack.setOnClickListener {
            delegate?.toolbarDidPressBack(this)
        }

        viewBinding.ibClose.setOnClickListener {
            delegate?.toolbarDidPressClose(this)
        }
        ViewCompat.setAccessibilityHeading(viewBinding.tvTitle, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GustoToolbar, 0, 0)
        try {
            // The styleable integer is used as an index into ToolbarStyle.values(), so it must be
            // a valid ordinal.
            var styleValue = typedArray.getInt(R.styleable.GustoToolbar_style, CUSTOM_STYLE_NOT_SET)
            if (styleValue == CUSTOM_STYLE_NOT_SET) {
                // Style attribute was not set through XML, check for theme default
                val typedValue = TypedValue()
                // Reads the style from the theme's gustoToolbarTheme resource and falls back to
                // WHITE when that resource has no style value.
                context.theme.resolveAttribute(R.attr.gustoToolbarTheme, typedValue, true)
                context.obtainStyledAttributes(typedValue.resourceId, R.styleable.GustoToolbar).apply {
                    styleValue = getInt(R.styleable.GustoToolbar_style, ToolbarStyle.WHITE.ordinal)
                    recycle()
                }
            }

            // The default duration animates the background from its current colour, or from
            // transparent when it is not a ColorDrawable.
            applyStyle(ToolbarStyle.values()[styleValue])
            setProgressStyle(GustoToolbarProgressStyle.values()[typedArray.getInt(R.styleable.GustoToolbar_progressStyle,
                GustoToolbarProgressStyle.PROGRESS_GONE.ordinal)])

            // Defaults are back shown, close hidden and menu shown.
            showBack(typedArray.getBoolean(R.styleable.GustoToolbar_showBack, true))
            showClose(typedArray.getBoolean(R.styleable.GustoToolbar_showClose, false))
            showTitle(typedArray.getBoolean(R.styleable.GustoToolbar_showTitle, false))
            // setTitle calls showTitle on its own. With showTitle=true and no title, the title
            // still ends hidden.
            setTitle(typedArray.getString(R.styleable.GustoToolbar_title))
            // At this point menuItem is still null, so this only queues pendingMenuItemVisibility
            // for the layout listener.
            showMenuOptions(typedArray.getBoolean(R.styleable.GustoToolbar_showMenuOptions, true))
            setIcon(typedArray.getDrawable(R.styleable.GustoToolbar_icon))

            dontClip()
            setupEdgeToEdgeHandling(listOf(EdgeToEdgeLayoutPosition.TOP))

            // This runs on every layout pass, not once. The menu view is looked up again each time
            // because invalidateOptionsMenu can rebuild it.
            viewTreeObserver.addOnGlobalLayoutListener {
                (children.find { it is ActionMenuView } as? ActionMenuView)?.let { actionMenuView ->
                    actionMenuView.dontClip()
                    actionMenuView.firstChild()?.let { view ->

                        (view as? ViewGroup)?.let { layout ->
                            layout.dontClip()

                            // When the first menu child is a ViewGroup holding a GustoButton, that
                            // button takes the toolbar's own enabled state.
                            layout.children.find { it is GustoButton }?.let { button ->
                                updateEnabled(button, isEnabled)
                            }
                        }

                        this.menuItem = view

                        this.pendingMenuItemVisibility?.let { menuItemVisibility ->
                            view.visibility = menuItemVisibility
                            this.pendingMenuItemVisibility = null
                        }


                        // Image menu items are widened to icon size plus horizontal margin, for
                        // example 24 + 16 = 40 px. The width check avoids replacing the layout
                        // params, and so requesting layout again, on every pass.
                        val iconSize = context.resources.getDimension(R.dimen.toolbar_icon_size).toInt()
                        val margin = context.resources.getDimension(R.dimen.toolbar_content_hor_mar).toInt()
                        (view as? ImageView)?.let { imageView ->
                            if (imageView.layoutParams.width != (iconSize + margin)) {
                                imageView.layoutParams = ActionMenuView.LayoutParams(
                                    iconSize + margin,
                                    imageView.layoutParams.height
                                )
                            }
                        }
                    }
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if applying a style throws.
            typedArray.recycle()
        }
    }

    /**
     * The enabled state reaches the back button, the close button and the captured menu item, each
     * dimmed by updateEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enableBack(enabled)
        enableClose(enabled)
        enableOptions(enabled)
    }

    fun getToolbarStyle(): ToolbarStyle {
        return toolbarStyle
    }

    fun setProgressStyle(style: GustoToolbarProgressStyle) {
        viewBinding.pbProgress.let {
            progressStyle = style
            // PROGRESS_GONE only hides the bar and keeps whatever drawable and height it had
            // before.
            it.visible(progressStyle != GustoToolbarProgressStyle.PROGRESS_GONE)

            when (progressStyle) {
                GustoToolbarProgressStyle.CENTER_WHITE -> {
                    it.progressDrawable = AppCompatResources.getDrawable(it.context, R.drawable.progress_white_rounded)
                    setProgressBarHeight(it.resources.getDimension(R.dimen.progress_bar_centered_height).toInt())
                }
                GustoToolbarProgressStyle.CENTER_RED -> {
                    it.progressDrawable = AppCompatResources.getDrawable(it.context, R.drawable.progress_red_rounded)
                    setProgressBarHeight(it.resources.getDimension(R.dimen.progress_bar_centered_height).toInt())
                }
                GustoToolbarProgressStyle.BOTTOM_RED -> {
                    it.progressDrawable = AppCompatResources.getDrawable(it.context, R.drawable.progress_red)
                    setProgressBarHeight(it.resources.getDimension(R.dimen.progress_bar_below_height).toInt())
                }
                else -> {}
            }

            // Constraints are rebuilt after the visibility change because setTitleConstraints
            // reads the bar's current visibility.
            updateViewConstraints()
        }
    }

    fun applyStyle(style: ToolbarStyle, duration: Long = 250) {
        toolbarStyle = style
        viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, style.textColor))
        viewBinding.ibBack.setImageDrawable(ContextCompat.getDrawable(context, style.backDrawable))
        viewBinding.ibClose.setImageDrawable(ContextCompat.getDrawable(context, style.closeDrawable))
        overflowIcon = ContextCompat.getDrawable(context, style.overflowDrawable)
        // A duration of 0 sets the background at once. Any other value animates from the current
        // colour to the style's colour over that many milliseconds.
        if (duration == 0L) {
            setBackgroundColor(ContextCompat.getColor(context, style.backColor))
        } else {
            ColorChangeAnimation.build(
                    (background as? ColorDrawable)?.color ?: Color.TRANSPARENT,
                    ContextCompat.getColor(context, style.backColor),
                    duration)
                    { animatedValue ->
                        setBackgroundColor(animatedValue.toInt())
                    }.start()
        }
    }

    fun enableBack(enable: Boolean) {
        updateEnabled(viewBinding.ibBack, enable)
    }

    fun showBack(visible: Boolean) {
        viewBinding.ibBack.setVisible(visible)
    }

    fun enableClose(enable: Boolean) {
        updateEnabled(viewBinding.ibClose, enable)
    }

    /**
     * The request is stored before the menu check so it survives while a non-empty menu hides the
     * button. For example, showClose(true) with one menu option leaves the button gone; clearing
     * toolbarMenu later shows it.
     */
    fun showClose(visible: Boolean) {
        closeRequested = visible
        viewBinding.ibClose.run {
            this@GustoToolbar.toolbarMenu?.let {
                if (it.isNotEmpty()) {
                    this.gone()
                    return
                }
            }
            this@run.setVisible(visible)
        }
    }

    /**
     * A null or empty title also hides the title view.
     */
    fun setTitle(title: String? = null) {
        viewBinding.tvTitle.run {
            text = title
            showTitle(!title.isNullOrEmpty())
        }
    }

    fun showTitle(visible: Boolean) {
        viewBinding.tvTitle.visible(visible)
    }

    /**
     * hiddenVisibility lets callers pass View.INVISIBLE so the hidden item keeps its space. Before
     * the menu item exists, the value is queued instead of applied.
     */
    fun showMenuOptions(visible: Boolean, hiddenVisibility: Int = View.GONE) {
        val visibility: Int = if (visible) {
            View.VISIBLE
        } else {
            hiddenVisibility
        }

        if (this.menuItem != null) {
            this.menuItem?.visibility = visibility
            this.pendingMenuItemVisibility = null
        } else {
            this.pendingMenuItemVisibility = visibility
        }
    }

    fun setIcon(@DrawableRes iconRes: Int, @ColorRes colorFilter: Int? = null, height: Int? = null) {
        setIcon(ContextCompat.getDrawable(context, iconRes), colorFilter, height)
    }

    fun setIcon(icon: Drawable?, @ColorRes colorFilter: Int? = null, height: Int? = null) {
        viewBinding.ivIcon.setImageDrawable(icon)
        colorFilter?.let {
            viewBinding.ivIcon.setColorFilter(ContextCompat.getColor(context, it), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        // height is given in dp and converted to pixels before it is set.
        height?.let {
            viewBinding.ivIcon.layoutParams = viewBinding.ivIcon.layoutParams.apply {
                this.height = context.dpToPx(it)
            }
        }
        // A null icon hides the icon view.
        showIcon(icon != null)
    }

    fun showIcon(visible: Boolean) {
        viewBinding.ivIcon.visible(visible)
    }

    fun setProgress(progress: Int) {
        // Passes true so the progress change is animated.
        viewBinding.pbProgress.setProgress(progress, true)
    }

    fun enableOptions(enable: Boolean) {
        // Any open overflow menu is closed first. Until the layout listener has captured menuItem,
        // the enable change touches nothing else.
        hideOverflowMenu()
        this.menuItem?.let { updateEnabled(it, enable) }
    }

    /**
     * Each call replaces the click listener; a null onClick leaves the badge clickable but doing
     * nothing.
     */
    fun showFilterBadge(count: Int, onClick: (() -> Unit)? = null) {
        viewBinding.tvFilterCount.text = count.toString()
        viewBinding.clFilterOption.visibility = View.VISIBLE
        viewBinding.clFilterOption.setOnClickListener { onClick?.invoke() }
    }

    fun removeFilterBadge() {
        viewBinding.clFilterOption.visibility = View.GONE
        viewBinding.clFilterOption.setOnClickListener(null)
    }

    /**
     * Clones the container's current constraints, edits them and applies them back. titleOnly
     * skips the progress-bar edits.
     */
    private fun updateViewConstraints(titleOnly: Boolean = false) {
        val set = ConstraintSet()
        set.clone(viewBinding.clContentContainer)

        if (!titleOnly) {
            setProgressBarConstraints(set)
        }
        setTitleConstraints(set)

        set.applyTo(viewBinding.clContentContainer)
    }

    private fun setProgressBarConstraints(constraintSet: ConstraintSet) {
        val parent = viewBinding.clContentContainer.id
        val progressBar = viewBinding.pbProgress.id
        val backButton = viewBinding.ibBack.id
        val closeButton = viewBinding.ibClose.id
        val horMargin = resources.getDimension(R.dimen.toolbar_content_hor_mar).toInt()

        // Centred styles stretch the bar vertically across the container, between the back and
        // close buttons with a horizontal margin. BOTTOM_RED clears the top constraint so the bar
        // runs full width along the bottom edge.
        when(progressStyle) {
            GustoToolbarProgressStyle.CENTER_WHITE, GustoToolbarProgressStyle.CENTER_RED -> {
                constraintSet.connect(progressBar, ConstraintSet.TOP, parent, ConstraintSet.TOP)
                constraintSet.connect(progressBar, ConstraintSet.BOTTOM, parent, ConstraintSet.BOTTOM)
                constraintSet.connect(progressBar, ConstraintSet.START, backButton, ConstraintSet.END, horMargin)
                constraintSet.connect(progressBar, ConstraintSet.END, closeButton, ConstraintSet.START, horMargin)
            }
            GustoToolbarProgressStyle.BOTTOM_RED -> {
                constraintSet.clear(progressBar, ConstraintSet.TOP)
                constraintSet.connect(progressBar, ConstraintSet.BOTTOM, parent, ConstraintSet.BOTTOM)
                constraintSet.connect(progressBar, ConstraintSet.START, parent, ConstraintSet.START, 0)
                constraintSet.connect(progressBar, ConstraintSet.END, parent, ConstraintSet.END, 0)
            }
            else -> {}
        }
    }

    private fun setTitleConstraints(constraintSet: ConstraintSet) {
        val parent = viewBinding.clContentContainer.id
        val title = viewBinding.tvTitle.id
        val progressBar = viewBinding.pbProgress.id
        val closeButton = viewBinding.ibClose.id
        val titleEndMargin = resources.getDimension(R.dimen.toolbar_title_end_mar).toInt()

        // The title's end is always held off the close button by the end margin.
        constraintSet.connect(title, ConstraintSet.END, closeButton, ConstraintSet.START, titleEndMargin)

        // With a centred style and a visible bar, the title sits just above the bar. In every
        // other case it is centred vertically in the container.
        if (progressStyle == GustoToolbarProgressStyle.CENTER_WHITE
            || progressStyle == GustoToolbarProgressStyle.CENTER_RED) {
            if (viewBinding.pbProgress.visibility == View.VISIBLE) {
                constraintSet.clear(title, ConstraintSet.TOP)
                val titleBottomMar = resources.getDimension(R.dimen.toolbar_title_bottom_mar).toInt()
                constraintSet.connect(title, ConstraintSet.BOTTOM, progressBar, ConstraintSet.TOP, titleBottomMar)
                return
            }
        }

        constraintSet.connect(title, ConstraintSet.TOP, parent, ConstraintSet.TOP, 0)
        constraintSet.connect(title, ConstraintSet.BOTTOM, parent, ConstraintSet.BOTTOM, 0)
    }

    private fun setProgressBarHeight(height: Int) {
        viewBinding.pbProgress.run {
            // The height is written into the current layout params and reassigned so the new
            // height takes effect.
            this.layoutParams = this.layoutParams.apply {
                this.height = height
            }
        }
    }

    // *********** Helpers **********************

    private fun updateEnabled(view: View, enable: Boolean) {
        // Alpha is derived from isEnabled after it is assigned, so it follows the state the view
        // actually accepted.
        view.let { currentView ->
            currentView.isEnabled = enable
            currentView.alpha = if (currentView.isEnabled) opacityEnabled else opacityDisabled
        }
    }
}
