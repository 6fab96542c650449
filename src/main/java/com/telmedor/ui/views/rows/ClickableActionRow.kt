/*
 * Builds a row with a title, a description, an add or edit button, an optional separator and an
 * optional note panel, all settable from XML attributes read once during init. A single click
 * listener is shared by the row and both buttons, and the button style decides which of the two
 * buttons is visible.
 */
package com.telmedor.ui.views.rows

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.ui.R
import com.telmedor.ui.databinding.ViewClickableActionRowBinding
import com.telmedor.ui.extensions.visible

class ClickableActionRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    enum class ButtonStyle {
        ADD, EDIT
    }

    val viewBinding: ViewClickableActionRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_clickable_action_row, this, true)
        viewBinding = ViewClickableActionRowBinding.bind(this)

        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.ClickableActionRow, 0, 0).run {
                try {
                    setTitle(getString(R.styleable.ClickableActionRow_carTitleText))
                    setDescription(getString(R.styleable.ClickableActionRow_carDescriptionText))
                    setButtonStyle(
                        when (getInt(
                            R.styleable.ClickableActionRow_carButtonStyle,
                            ButtonStyle.ADD.ordinal
                        )) {
                            ButtonStyle.ADD.ordinal -> ButtonStyle.ADD
                            ButtonStyle.EDIT.ordinal -> ButtonStyle.EDIT
                            else -> error("invalid button style param")
                        }
                    )
                    showRowSeparator(getBoolean(R.styleable.ClickableActionRow_carShowSeparator, false))
                    showNote(getBoolean(R.styleable.ClickableActionRow_carShowNote, false))
                    setNoteText(getString(R.styleable.ClickableActionRow_carNoteText))
                } finally {
                    this.recycle()
                }
            }
        }
    }

    fun showRowSeparator(show: Boolean) {
        viewBinding.rowSeparator.visible(show)
    }

    /**
     * The same listener goes to the row and to both buttons, so a tap on either button reports the
     * same callback as a tap on the row.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        viewBinding.gbEditBtn.setOnClickListener(l)
        viewBinding.gbAddBtn.setOnClickListener(l)
    }

    fun setTitle(text: String?) {
        viewBinding.tvTitle.text = text
    }

    fun setDescription(text: String?) {
        viewBinding.tvDescription.text = text
    }

    /**
     * Exactly one of the two buttons is visible at a time.
     */
    fun setButtonStyle(style: ButtonStyle) {
        viewBinding.gbAddBtn.visible(style == ButtonStyle.ADD)
        viewBinding.gbEditBtn.visible(style != ButtonStyle.ADD)
    }

    fun showNote(show: Boolean) {
        viewBinding.clPleaseNote.visible(show)
    }

    fun setNoteText(text: String?) {
        viewBinding.tvInfo.text = text
    }
}
