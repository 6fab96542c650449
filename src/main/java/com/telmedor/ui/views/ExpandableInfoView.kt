/*
 * Shows a title row that expands or collapses an info text, swapping between an opened and a
 * closed icon while sliding and fading the text. Tapping the control row flips the stored flag and
 * calls isExpanded(willExpand, animate), which handles every state change. The starting state from
 * XML is applied once, without animation, in the first onLayout, because collapsing moves the text
 * by the view's laid-out height.
 */
package com.telmedor.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewExpandableInfoBinding
import com.telmedor.ui.extensions.visible

class ExpandableInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val viewBinding: ViewExpandableInfoBinding
    private var isExpanded = false
    /**
     * Guards onLayout so the XML start state applies only on the first layout pass; later passes
     * keep the state the user toggled.
     */
    private var initialExpansionSet = false
    private val durationAnimate = 300L
    /**
     * A zero duration makes the non-animated path jump straight to the end state through the same
     * animator calls.
     */
    private var durationImmediate = 0L
    private val alphaOpaque = 1f
    private var alphaTransparent = 0f
    private val closedResourceId: Int
    private val openedResourceId: Int
    private var noTranslation = 0F
    private val startExpanded: Boolean

    init {
        LayoutInflater.from(context).inflate(R.layout.view_expandable_info, this, true)
        viewBinding = ViewExpandableInfoBinding.bind(this)
        // Toggles from the stored flag: a tap while collapsed calls isExpanded(true) with
        // animation.
        viewBinding.clControlContent.setOnClickListener { isExpanded(!isExpanded) }
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableInfoViewAttributes,
            0,
            0,
        )

        try {
            setTitle(attributes.getString(R.styleable.ExpandableInfoViewAttributes_expandableViewTitle))
            setInfo(attributes.getString(R.styleable.ExpandableInfoViewAttributes_expandableViewInfo))
            // The icons fall back to the plus and minus drawables when the attributes are absent.
            closedResourceId = attributes.getResourceId(
                R.styleable.ExpandableInfoViewAttributes_expandableViewClosedIcon,
                R.drawable.ic_plus_dinokale,
            )
            openedResourceId = attributes.getResourceId(
                R.styleable.ExpandableInfoViewAttributes_expandableViewOpenedIcon,
                R.drawable.ic_minus_dinokale,
            )
            setBackgroundColor(
                attributes.getColor(
                    R.styleable.ExpandableInfoViewAttributes_expandableViewBackground,
                    ContextCompat.getColor(context, R.color.brand1100),
                ),
            )
            // Only stored here; applying it needs the laid-out height, so onLayout does that.
            startExpanded = attributes.getBoolean(
                R.styleable.ExpandableInfoViewAttributes_expandableViewIsOpen,
                false,
            )
            showHairline(
                attributes.getBoolean(
                    R.styleable.ExpandableInfoViewAttributes_expandableViewShowHairline,
                    false,
                ),
            )
        } finally {
            attributes.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!initialExpansionSet) {
            // Passing false selects durationImmediate (0 ms), so the initial state appears without
            // visible motion.
            isExpanded(startExpanded, false)
            initialExpansionSet = true
        }
    }

    fun showHairline(show: Boolean) = with(viewBinding) {
        ivHorizontalLine.visible(show)
    }

    /**
     * Records the new state at the end, even though a collapse sets the label to GONE only later,
     * when its animation ends.
     */
    fun isExpanded(willExpand: Boolean, animate: Boolean = true) = with(viewBinding) {
        FS.Resources_setImageResource(
            ivExpandControl,
            if (willExpand) {
                openedResourceId
            } else {
                closedResourceId
            },
        )

        val duration = if (animate) durationAnimate else durationImmediate

        if (willExpand) {
            // Made visible before animating so the slide back to 0 and the fade in can be seen.
            tvInfoLabel.visibility = View.VISIBLE
            tvInfoLabel.animate()
                .translationY(noTranslation)
                .alpha(alphaOpaque)
                .setListener(null)
                .setDuration(duration)
        } else {
            tvInfoLabel.animate()
                .translationY((-height).toFloat())
                .alpha(alphaTransparent)
                .setDuration(duration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Set to GONE only after the slide ends, so the text stays visible while
                        // it animates out.
                        tvInfoLabel.visibility = View.GONE
                    }
                })
        }

        isExpanded = willExpand
    }

    fun setTitle(title: String?) = with(viewBinding) {
        tvTitleLabel.text = title
    }

    fun setInfo(info: String?) = with(viewBinding) {
        tvInfoLabel.text = info
    }
}
