/*
 * Gives the view model's fully qualified class name as a string for the KeyModule map key, and
 * keepFieldType refers to the class type.
 */
package com.telmedor.money.debit.view.activation.card;

public final class DebitCardActivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.telmedor.money.debit.view.activation.card.DebitCardActivationViewModel";

  static DebitCardActivationViewModel keepFieldType;
}
