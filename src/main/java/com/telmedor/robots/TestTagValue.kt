package com.telmedor.robots

/**
 * The value an enum test tag is looked up by: the constant's name, as [testTag] applies it.
 */
fun Enum<*>.getTestTagValue(): String = name
