package com.telmedor.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Represents spacing values used throughout the design system.
 *
 * This sealed interface defines a consistent set of spacing tokens for margins, paddings,
 * and layout padding. Tokens are divided into [Base] and [Semantic] values for predefined
 * spacing, and [Custom] for allowing spacing values outside of the shared spacing tokens.
 *
 * @property value The spacing value in [Dp].
 */
sealed interface SpacingToken {
  val value: Dp

  /**
   * The number in each name is the dp value times 25, so S200 is 8.dp. Steps are 4.dp up to S1600,
   * then 8.dp.
   */
  enum class Base(override val value: Dp) : SpacingToken {
    S50(2.dp),
    S100(4.dp),
    S150(6.dp),
    S200(8.dp),
    S300(12.dp),
    S400(16.dp),
    S500(20.dp),
    S600(24.dp),
    S700(28.dp),
    S800(32.dp),
    S900(36.dp),
    S1000(40.dp),
    S1100(44.dp),
    S1200(48.dp),
    S1300(52.dp),
    S1400(56.dp),
    S1500(60.dp),
    S1600(64.dp),
    S1800(72.dp),
    S2000(80.dp),
    S2200(88.dp),
    S2400(96.dp),
    S2600(104.dp),
    S2800(112.dp),
    S3000(120.dp),
    S3200(128.dp),
  }

  enum class Semantic(override val value: Dp) : SpacingToken {
    NONE(0.dp),
    /**
     * This follows Base.S500 (20.dp), so changing that entry moves this one too.
     */
    HORIZONTAL_CONTENT_PADDING(Base.S500.value),
  }

  /**
   * Equality is by value, so two Custom tokens of 8.dp are equal, but neither equals Base.S200.
   */
  data class Custom(override val value: Dp) : SpacingToken
}
