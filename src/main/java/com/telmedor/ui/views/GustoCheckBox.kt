/*
 * Combines an inner CheckBox and a title TextView, both inflated from one layout into this
 * FrameLayout, into a single Checkable control. The init block inflates first and then copies the
 * standard text attributes and the openLinks flag from XML onto the title. Checked state, toggling
 * and the change listener all go to the inner box, while enabled state is sent to both children.
 */
package com.telmedor.ui.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.fullstory.FS
import com.telmedor.ui.R

/**
 * Custom implementation of the Gusto CheckBox, used to add a title next to the checkbox.
 */
class GustoCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Checkable {

    private val cbBox by lazy { findViewById<CheckBox>(R.id.cb_box) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gusto_checkbox, this, true)

        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GustoCheckBox,
            defStyleAttr,
            defStyleRes,
        )
        try {
            val titleFont = styledAttributes.getResourceId(R.styleable.GustoCheckBox_android_fontFamily, 0)
            // getResourceId returns the default 0 when the attribute is unset, so a font is loaded
            // only for a positive id.
            if (titleFont > 0) {
                tvTitle.typeface = ResourcesCompat.getFont(context, titleFont)
            }

            val titleColor = styledAttributes.getColor(R.styleable.GustoCheckBox_android_textColor, 0)
            // Zero is the default here, so only a non-zero color replaces the title's layout
            // color.
            if (titleColor != 0) {
                tvTitle.setTextColor(titleColor)
            }

            // This runs after the font step and reuses the title's current typeface, so the chosen
            // font keeps the style; a missing style gives 0.
            val titleStyle = styledAttributes.getInt(R.styleable.GustoCheckBox_android_textStyle, 0)
            tvTitle.setTypeface(tvTitle.typeface, titleStyle)

            val titleSize = styledAttributes.getDimension(R.styleable.GustoCheckBox_android_textSize, 0f)
            if (titleSize > 0f) {
                // getDimension already returns pixels
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            }

            // This always overwrites the layout's all-caps setting, using false when the attribute
            // is absent.
            tvTitle.isAllCaps = styledAttributes.getBoolean(R.styleable.GustoCheckBox_android_textAllCaps, false)

            // A missing text attribute yields null, which clears the title.
            setText(styledAttributes.getText(R.styleable.GustoCheckBox_android_text))

            // This goes through the overridden setter, so the XML value lands on the inner box.
            isChecked = styledAttributes.getBoolean(R.styleable.GustoCheckBox_android_checked, false)

            canOpenLinks(
                styledAttributes.getBoolean(R.styleable.GustoCheckBox_openLinks, false),
            )
        } catch (throwable: Throwable) {
            // Any failure is logged with its stack trace instead of rethrown, so the view still
            // inflates with partial styling.
            FS.log_e(TAG, "An error occurred inflating the View. ${throwable.stackTraceToString()}")
        } finally {
            // Recycling in finally returns the TypedArray even when styling fails.
            styledAttributes.recycle()
        }
    }

    override fun setChecked(checked: Boolean) {
        cbBox.isChecked = checked
    }

    override fun isChecked(): Boolean {
        return cbBox.isChecked
    }

    override fun toggle() {
        cbBox.toggle()
    }

    /**
     * Child views do not follow the parent's enabled state, so both are set explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        cbBox.isEnabled = enabled
        tvTitle.isEnabled = enabled
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        cbBox.setOnCheckedChangeListener(listener)
    }

    fun setText(@StringRes resId: Int?) {
        tvTitle.text = resId?.let(context::getString)
    }

    fun setText(text: CharSequence?) {
        tvTitle.text = text
    }

    /**
     * Taps on link spans need all three settings; passing false removes the movement method.
     */
    fun canOpenLinks(openLinks: Boolean) {
        tvTitle.isClickable = openLinks
        tvTitle.setLinksClickable(openLinks)
        tvTitle.movementMethod = if (openLinks) LinkMovementMethod.getInstance() else null
    }

    companion object {
        private const val TAG = "GustoCheckBox"
    }
}
