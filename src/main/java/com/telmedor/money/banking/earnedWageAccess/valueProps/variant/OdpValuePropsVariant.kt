package com.telmedor.money.banking.earnedWageAccess.valueProps.variant

/**
 * Value Prop Experiment variants.
 * Variant number mapping: 1 → ENABLE_FEATURE, 2 → ULTRA_SHORT, 3 → CAROUSEL, anything else → CONTROL.
 */
enum class OdpValuePropsVariant {
    /**
     * The fallback for null, unknown or unmapped experiment variants.
     */
    CONTROL,

    ENABLE_FEATURE,

    ULTRA_SHORT,

    CAROUSEL,
}
