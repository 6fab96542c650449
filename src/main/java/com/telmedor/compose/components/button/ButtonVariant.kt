package com.telmedor.compose.components.button

/**
 * Represents the visual variant of a button.
 */
public enum class ButtonVariant {
  /**
   * Neutral variant.
   */
  Neutral,

  /**
   * Destructive variant.
   */
  Destructive
}
