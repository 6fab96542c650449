package com.telmedor.compose.components.button

/** Visual variant of a primary button. Primary buttons default to [Branded]. */
enum class PrimaryButtonVariant {
  /**
   * Branded, not the first entry, is the default PrimaryButton uses.
   */
  Neutral,

  Destructive,

  /** Default. */
  Branded,
}
