package com.tortavik.lens.helpers.annotations

import kotlin.reflect.KClass

/**
 * Marks a TortavikLensSettings field that is read from and written to JSON: [snakeValue] is the
 * snake_case key accepted besides the field name, [isColor] marks a colour string, and
 * [componentType] names the element type of a list or map field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Setting(
    val snakeValue: String = "",
    val isColor: Boolean = false,
    val componentType: KClass<*> = Any::class
)
