/*
 * Holds typed references to the nine child views of the notes_section_layout root, along with the
 * root itself. Callers either go through inflate, which builds the layout from resources and hands
 * the new root to bind, or call bind directly on a root that was inflated elsewhere. bind looks up
 * every child by id in a fixed order. It then either fills the holder or throws an exception
 * naming the first id it could not find.
 */
package com.telmedor.money.timetracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmedor.money.timetracking.R;

/**
 * Instances come only from bind through the private constructor, so every public field refers to a
 * view that was confirmed present at binding time.
 */
public final class NotesSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoteRequired;

  @NonNull
  public final ConstraintLayout clNotesContainer;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final RecyclerView rvPreviousComment;

  @NonNull
  public final TextView tvNoteRequired;

  @NonNull
  public final TextView tvReadOnlyNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private NotesSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoteRequired, @NonNull ConstraintLayout clNotesContainer,
      @NonNull EditText etNote, @NonNull ImageView ivInfoIcon,
      @NonNull RecyclerView rvPreviousComment, @NonNull TextView tvNoteRequired,
      @NonNull TextView tvReadOnlyNote, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clNoteRequired = clNoteRequired;
    this.clNotesContainer = clNotesContainer;
    this.etNote = etNote;
    this.ivInfoIcon = ivInfoIcon;
    this.rvPreviousComment = rvPreviousComment;
    this.tvNoteRequired = tvNoteRequired;
    this.tvReadOnlyNote = tvReadOnlyNote;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Inflating
    // with attach set to true would return the parent instead of the new root, and bind needs the
    // new root.
    View root = inflater.inflate(R.layout.notes_section_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesSectionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break carries exactly the id that
    // failed. Because the lookups follow field order, a layout missing both et_note and tv_title
    // reports et_note.
    missingId: {
      id = R.id.cl_note_required;
      ConstraintLayout clNoteRequired = ViewBindings.findChildViewById(rootView, id);
      if (clNoteRequired == null) {
        break missingId;
      }

      id = R.id.cl_notes_container;
      ConstraintLayout clNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNotesContainer == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_info_icon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.rv_previous_comment;
      RecyclerView rvPreviousComment = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousComment == null) {
        break missingId;
      }

      id = R.id.tv_note_required;
      TextView tvNoteRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteRequired == null) {
        break missingId;
      }

      id = R.id.tv_read_only_note;
      TextView tvReadOnlyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReadOnlyNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NotesSectionLayoutBinding((ConstraintLayout) rootView, clNoteRequired,
          clNotesContainer, etNote, ivInfoIcon, rvPreviousComment, tvNoteRequired, tvReadOnlyNote,
          tvTitle, vDivider);
    }
    // getResourceName gives the full name, for example package:id/et_note, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
