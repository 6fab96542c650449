package com.telmedor.experimentlab

import kotlin.text.Regex

/**
 * Represents the variant assigned to a user for a specific experiment.
 *
 * Feature experiments use this type-safe representation to determine which
 * variant of a feature to display/execute.
 *
 * All variants map to [rawValue] for their string form.
 *
 * Special variant value: "off" - disables the experiment (returns [Off])
 *
 * ## Construction Guidelines
 *
 * **Always use [fromRawValue]** to construct from external strings.
 * This ensures:
 * - Whitespace is trimmed
 * - Empty strings become [Off]
 * - "off" (case-insensitive) becomes [Off]
 * - "variation_N" patterns become [Variant]
 * - Everything else becomes [Custom]
 *
 * **Direct construction of [Custom] is allowed** when you have guaranteed
 * trimmed values, but prefer [fromRawValue] for safety.
 *
 * @property rawValue The string representation of the variant
 */
sealed class ExperimentVariant {
    abstract val rawValue: String

    /**
     * Returns true if the experiment is turned off (feature should not be shown).
     */
    val isOff: Boolean get() = this is Off

    /**
     * Returns true if the experiment is turned on (any variant is active).
     */
    val isOn: Boolean get() = !isOff

    /**
     * The experiment is turned off. Feature should not be displayed.
     *
     * Equivalent to: empty string or "off"
     */
    data object Off : ExperimentVariant() {
        /**
         * fromRawValue("off") gives back Off. Empty input also gives Off, so "" does not survive a
         * round trip.
         */
        override val rawValue = "off"
    }

    /**
     * The experiment is turned on with a specific numbered variant.
     *
     * Use this instead of [Custom] when the variant follows the "variation_N" pattern.
     *
     * @property number The variant number (1, 2, 3, etc.). Must be >= 1.
     * @throws IllegalArgumentException if number is less than 1
     */
    data class Variant(val number: Int) : ExperimentVariant() {
        init {
            require(number >= 1) {
                "ExperimentVariant.Variant.number must be >= 1, was $number. " +
                    "Use ExperimentVariant.Custom for non-positive variant numbers."
            }
        }
        /**
         * Round trips for canonical input: "variation_3" parses to Variant(3). "variation_007"
         * parses to Variant(7), whose rawValue is "variation_7".
         */
        override val rawValue = "variation_$number"
    }

    /**
     * A custom/special variant value that doesn't follow the standard patterns.
     *
     * Examples: "beta", "treatment", "A", "B", etc.
     *
     * @property value The exact string value.
     * @throws IllegalArgumentException if value has leading or trailing whitespace
     */
    data class Custom(val value: String) : ExperimentVariant() {
        init {
            // Only whitespace is checked. Custom("off") or Custom("variation_2") can still be
            // built directly, though fromRawValue would never give them.
            require(value == value.trim()) {
                "ExperimentVariant.Custom.value must not have leading/trailing whitespace. " +
                    "Use ExperimentVariant.fromRawValue() to parse raw input."
            }
        }
        override val rawValue = value
    }

    companion object {
        /**
         * Anchored to the whole string with digits only, so no sign or suffix is accepted.
         * "variation_0" and numbers past Int range match but fall through to Custom.
         */
        private val VARIATION_REGEX = Regex("""^variation_(\d+)$""")

        /**
         * Parses a raw string value into an ExperimentVariant.
         *
         * Parsing rules:
         * - empty or whitespace-only → [Off]
         * - "off" (case-insensitive) → [Off]
         * - "variation_N" (where N >= 1) → [Variant]
         * - Everything else → [Custom]
         *
         * @param raw The raw string to parse
         * @return The parsed ExperimentVariant
         */
        fun fromRawValue(raw: String): ExperimentVariant {
            // Trim first so " Off " parses as Off and any Custom built below passes its
            // no-whitespace check.
            val trimmed = raw.trim()

            return when {
                // After trim, isBlank is the same as isEmpty, so "" and "   " both give Off.
                trimmed.isBlank() || trimmed.equals("off", ignoreCase = true) -> Off

                // Try to match "variation_N" pattern - invalid numbers fall through to Custom
                else -> VARIATION_REGEX.matchEntire(trimmed)
                    ?.groupValues?.get(1)?.toIntOrNull()
                    ?.takeIf { it >= 1 }
                    ?.let { Variant(it) }
                    ?: Custom(trimmed)
            }
        }
    }
}
