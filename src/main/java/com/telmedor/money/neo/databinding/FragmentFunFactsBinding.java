/*
 * Inflates R.layout.fragment_fun_facts and binds fourteen of its views to final fields, with the
 * root available through getRoot. The views are two buttons, three edit texts, three input
 * layouts, five text views and a divider. inflate builds the view tree and passes the root to
 * bind, which looks up each view by id in turn and calls the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so every returned binding has all
 * fourteen views present.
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

public final class FragmentFunFactsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GustoButton btnContinue;

  @NonNull
  public final GustoButton btnSkip;

  @NonNull
  public final TextInputEditText etFunFactsActor;

  @NonNull
  public final TextInputEditText etFunFactsAnimal;

  @NonNull
  public final TextInputEditText etFunFactsFood;

  @NonNull
  public final TextInputLayout tilFunFactsActor;

  @NonNull
  public final TextInputLayout tilFunFactsAnimal;

  @NonNull
  public final TextInputLayout tilFunFactsFood;

  @NonNull
  public final TextView tvFunFactsActorQuestion;

  @NonNull
  public final TextView tvFunFactsAnimalQuestion;

  @NonNull
  public final TextView tvFunFactsFoodQuestion;

  @NonNull
  public final TextView tvFunFactsSubtitle;

  @NonNull
  public final TextView tvFunFactsTitle;

  @NonNull
  public final View vBottomDivider;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check
   * there.
   */
  private FragmentFunFactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GustoButton btnContinue, @NonNull GustoButton btnSkip,
      @NonNull TextInputEditText etFunFactsActor, @NonNull TextInputEditText etFunFactsAnimal,
      @NonNull TextInputEditText etFunFactsFood, @NonNull TextInputLayout tilFunFactsActor,
      @NonNull TextInputLayout tilFunFactsAnimal, @NonNull TextInputLayout tilFunFactsFood,
      @NonNull TextView tvFunFactsActorQuestion, @NonNull TextView tvFunFactsAnimalQuestion,
      @NonNull TextView tvFunFactsFoodQuestion, @NonNull TextView tvFunFactsSubtitle,
      @NonNull TextView tvFunFactsTitle, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.etFunFactsActor = etFunFactsActor;
    this.etFunFactsAnimal = etFunFactsAnimal;
    this.etFunFactsFood = etFunFactsFood;
    this.tilFunFactsActor = tilFunFactsActor;
    this.tilFunFactsAnimal = tilFunFactsAnimal;
    this.tilFunFactsFood = tilFunFactsFood;
    this.tvFunFactsActorQuestion = tvFunFactsActorQuestion;
    this.tvFunFactsAnimalQuestion = tvFunFactsAnimalQuestion;
    this.tvFunFactsFoodQuestion = tvFunFactsFoodQuestion;
    this.tvFunFactsSubtitle = tvFunFactsSubtitle;
    this.tvFunFactsTitle = tvFunFactsTitle;
    this.vBottomDivider = vBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunFactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false during inflation, and parent, when given, only supplies layout
    // parameters. The root is added with addView before binding, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fun_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunFactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves the id of the first view not found. For
    // example, if tv_fun_facts_subtitle is missing, the first eleven lookups succeed, id becomes
    // R.id.tv_fun_facts_subtitle, and the title and divider lookups are skipped.
    missingId: {
      id = R.id.btn_continue;
      GustoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Both buttons are required; a layout that drops btn_skip fails here even if btn_continue
      // was found.
      id = R.id.btn_skip;
      GustoButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_fun_facts_actor;
      TextInputEditText etFunFactsActor = ViewBindings.findChildViewById(rootView, id);
      if (etFunFactsActor == null) {
        break missingId;
      }

      id = R.id.et_fun_facts_animal;
      TextInputEditText etFunFactsAnimal = ViewBindings.findChildViewById(rootView, id);
      if (etFunFactsAnimal == null) {
        break missingId;
      }

      id = R.id.et_fun_facts_food;
      TextInputEditText etFunFactsFood = ViewBindings.findChildViewById(rootView, id);
      if (etFunFactsFood == null) {
        break missingId;
      }

      id = R.id.til_fun_facts_actor;
      TextInputLayout tilFunFactsActor = ViewBindings.findChildViewById(rootView, id);
      if (tilFunFactsActor == null) {
        break missingId;
      }

      id = R.id.til_fun_facts_animal;
      TextInputLayout tilFunFactsAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tilFunFactsAnimal == null) {
        break missingId;
      }

      id = R.id.til_fun_facts_food;
      TextInputLayout tilFunFactsFood = ViewBindings.findChildViewById(rootView, id);
      if (tilFunFactsFood == null) {
        break missingId;
      }

      id = R.id.tv_fun_facts_actor_question;
      TextView tvFunFactsActorQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactsActorQuestion == null) {
        break missingId;
      }

      id = R.id.tv_fun_facts_animal_question;
      TextView tvFunFactsAnimalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactsAnimalQuestion == null) {
        break missingId;
      }

      id = R.id.tv_fun_facts_food_question;
      TextView tvFunFactsFoodQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactsFoodQuestion == null) {
        break missingId;
      }

      id = R.id.tv_fun_facts_subtitle;
      TextView tvFunFactsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_fun_facts_title;
      TextView tvFunFactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunFactsTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentFunFactsBinding((ConstraintLayout) rootView, btnContinue, btnSkip,
          etFunFactsActor, etFunFactsAnimal, etFunFactsFood, tilFunFactsActor, tilFunFactsAnimal,
          tilFunFactsFood, tvFunFactsActorQuestion, tvFunFactsAnimalQuestion, tvFunFactsFoodQuestion,
          tvFunFactsSubtitle, tvFunFactsTitle, vBottomDivider);
    }
    // Only a break reaches here. getResourceName converts the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
