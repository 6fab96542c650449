/*
 * Holds typed references to the views of the fragment_coworker_note layout under a
 * ConstraintLayout root: continue and skip GustoButtons, a TextInputEditText with its
 * TextInputLayout, a title TextView and a divider View. Inflating goes through inflate, which
 * hands the new hierarchy to bind. bind resolves each child by ID and either returns a binding
 * whose fields are all set or throws, naming the first ID it could not find.
 */
package com.telmedor.money.neo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telmedor.money.neo.R;
import com.telmedor.ui.buttons.GustoButton;

public final class FragmentCoworkerNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  /**
   * Bound from its own ID, separately from btnContinue, so both buttons must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final GustoButton btnSkip;

  /**
   * etCoworkerNote and tilCoworkerNote are looked up independently, so finding one does not imply
   * the other is present.
   */
  @NonNull
  public final TextInputEditText etCoworkerNote;

  @NonNull
  public final TextInputLayout tilCoworkerNote;

  @NonNull
  public final TextView tvCoworkerNoteTitle;

  @NonNull
  public final View vBottomDivider;

  private FragmentCoworkerNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull GustoButton btnSkip,
      @NonNull TextInputEditText etCoworkerNote, @NonNull TextInputLayout tilCoworkerNote,
      @NonNull TextView tvCoworkerNoteTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.etCoworkerNote = etCoworkerNote;
    this.tilCoworkerNote = tilCoworkerNote;
    this.tvCoworkerNoteTitle = tvCoworkerNoteTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoworkerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoworkerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout parameters from it without
    // attaching. The attach is then done once by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coworker_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoworkerNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if btn_skip is absent, id is R.id.btn_skip when that lookup returns null. The
    // message names that resource even though btn_continue was found first.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      GustoButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_coworker_note;
      TextInputEditText etCoworkerNote = ViewBindings.findChildViewById(rootView, id);
      if (etCoworkerNote == null) {
        break missingId;
      }

      id = R.id.til_coworker_note;
      TextInputLayout tilCoworkerNote = ViewBindings.findChildViewById(rootView, id);
      if (tilCoworkerNote == null) {
        break missingId;
      }

      id = R.id.tv_coworker_note_title;
      TextView tvCoworkerNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoworkerNoteTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new FragmentCoworkerNoteBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          etCoworkerNote, tilCoworkerNote, tvCoworkerNoteTitle, vBottomDivider);
    }
    // Resolves the ID against the root's resources, turning it into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
