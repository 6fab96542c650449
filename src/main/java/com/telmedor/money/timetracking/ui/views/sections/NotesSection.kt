/*
 * Manages a shift's note: an editable field, a quoted read-only copy for view-only mode, and a
 * horizontal list of the shift's other notes. setupSection wires the focus and text listeners and
 * attaches the adapter, and updateShift then pushes each shift in. The text watcher compares edits
 * against currentShift, which updateShift sets before it calls setText. Because of this, a
 * programmatic update matching the stored note never reaches onNoteChanged. View-only mode comes
 * from the hosting AddHoursInfoProvider found through Section.dataProvider.
 */
package com.telmedor.money.timetracking.ui.views.sections

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.NotesSectionLayoutBinding
import com.telmedor.money.timetracking.domain.models.NOTE_ITEM_VIEW_TYPE
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.ui.adapter.GustoLayoutManager
import com.telmedor.ui.adapter.GustoListAdapter
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.visible

class NotesSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), Section {

    private val notesAdapter: GustoListAdapter<ShiftNote> =
        GustoListAdapter(NOTE_ITEM_VIEW_TYPE)

    private var currentShift: ShiftInfoUI? = null

    private val viewBinding: NotesSectionLayoutBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.notes_section_layout, this)
        viewBinding = NotesSectionLayoutBinding.bind(view)
    }

    fun setupSection(onNoteChanged: (String) -> Unit) = with(viewBinding) {
        etNote.clearFocus()
        // Losing focus also dismisses the soft keyboard.
        etNote.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                etNote.dismissKeyboard()
            }
        }

        etNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only report edits that differ from the note already stored on the shift
                val text = currentShift?.note?.content ?: ""
                // A missing note counts as "". For example, with "ok" stored and "okay" typed, the
                // callback gets "okay". Setting the text back to "ok" reports nothing.
                val isTextChanged = text != s.toString()
                if (isTextChanged) onNoteChanged(s.toString())
            }
        })

        rvPreviousComment.layoutManager = GustoLayoutManager(context, RecyclerView.HORIZONTAL)
        rvPreviousComment.adapter = notesAdapter
    }

    fun updateShift(shift: ShiftInfoUI?) = with(viewBinding) {
        // This assignment must come before setText below, because setText triggers
        // afterTextChanged, which reads currentShift.
        currentShift = shift

        shift?.let {
            shift.note?.content?.let { text ->
                if (etNote.text.toString() != text) {
                    // If the old cursor lies beyond the new text, no selection is set. For
                    // example, a cursor at 5 with new text "abc" (length 3) is skipped.
                    val cursorPosition = etNote.selectionStart
                    etNote.setText(text)
                    if (cursorPosition in 0..text.length) {
                        etNote.setSelection(cursorPosition)
                    }
                }
                // The read-only copy wraps the note in quotes and is only refreshed when the
                // content is non-null.
                tvReadOnlyNote.text = "\"$text\""
            }
            shift.otherNotes?.let { otherNotes ->
                notesAdapter.setItems(otherNotes)
            }
        }

        // A missing provider is treated as editable mode.
        val isViewMode = dataProvider()?.viewOnly ?: false
        if (isViewMode) {
            // INVISIBLE keeps the field's layout space, and this method never sets it back to
            // VISIBLE.
            etNote.visibility = View.INVISIBLE
        }
        tvReadOnlyNote.visible(isViewMode)
        // A null list leaves the adapter's previous items in place and hides the container. An
        // empty list also hides it.
        clNotesContainer.visible(shift != null && shift.otherNotes?.isNotEmpty() == true)

        // The note-required banner is shown only for editable shifts that require a note.
        clNoteRequired.visible(shift != null && shift.isNoteRequired && !isViewMode)
    }
}
