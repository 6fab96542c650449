/*
 * Two card selection kinds, paralleling the RADIO and CHECKBOX test tags.
 */
package com.telmedor.compose.select.card

enum class SelectCardType { RADIO, CHECKBOX }
