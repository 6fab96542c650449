/*
 * Gives the theme's colours, typography and shapes a second set of lower-case names, most of them
 * getters with no backing field that read a capitalised declaration on each access. The colour
 * getters cover brand, error, info, intelligence, neutral, reserved, success and warning steps,
 * plus a few single colours. Each returns the capitalised colour with the same name and number.
 * The text-style names instead pick styles out of WorkmateTypography, and the last block holds
 * values with no capitalised counterpart.
 */
package com.telmedor.compose.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * Lower-case names under which callers read the theme's capitalised declarations. Each one reads
 * the declaration it names, so both spellings stay the same value.
 */
val brand100: Color get() = Brand100
/**
 * Only the steps listed here have lower-case names. For example, brand has no 600 or 700 entry, so
 * a caller wanting another step must use the capitalised name.
 */
val brand150: Color get() = Brand150
val brand200: Color get() = Brand200
val brand300: Color get() = Brand300
val brand400: Color get() = Brand400
val brand500: Color get() = Brand500
val brand800: Color get() = Brand800
val brand900: Color get() = Brand900
val brand1000: Color get() = Brand1000
val brand1100: Color get() = Brand1100
val brand1200: Color get() = Brand1200
val error100: Color get() = Error100
val error150: Color get() = Error150
val error200: Color get() = Error200
val error300: Color get() = Error300
val error500: Color get() = Error500
val error600: Color get() = Error600
val error700: Color get() = Error700
val error800: Color get() = Error800
val error900: Color get() = Error900
val error1000: Color get() = Error1000
val info150: Color get() = Info150
val info300: Color get() = Info300
val info400: Color get() = Info400
val info800: Color get() = Info800
val info900: Color get() = Info900
val info1100: Color get() = Info1100
val intelligence150: Color get() = Intelligence150
val intelligence200: Color get() = Intelligence200
val intelligence400: Color get() = Intelligence400
val intelligence800: Color get() = Intelligence800
val intelligence900: Color get() = Intelligence900
val intelligence1100: Color get() = Intelligence1100
val neutral0: Color get() = Neutral0
val neutral100: Color get() = Neutral100
val neutral150: Color get() = Neutral150
val neutral200: Color get() = Neutral200
val neutral300: Color get() = Neutral300
val neutral400: Color get() = Neutral400
val neutral600: Color get() = Neutral600
val neutral700: Color get() = Neutral700
val neutral800: Color get() = Neutral800
val neutral900: Color get() = Neutral900
val neutral1000: Color get() = Neutral1000
val neutral1100: Color get() = Neutral1100
val neutral1200: Color get() = Neutral1200
val neutral1300: Color get() = Neutral1300
val neutral1400: Color get() = Neutral1400
val neutral1500: Color get() = Neutral1500
val neutral1600: Color get() = Neutral1600
val neutral1700: Color get() = Neutral1700
val neutral1800: Color get() = Neutral1800
val neutral1900: Color get() = Neutral1900
val parsnip200: Color get() = Parsnip200
val reserved200: Color get() = Reserved200
val reserved300: Color get() = Reserved300
val reserved600: Color get() = Reserved600
val salmon: Color get() = Salmon
val success150: Color get() = Success150
val success400: Color get() = Success400
val success700: Color get() = Success700
val success900: Color get() = Success900
val success1100: Color get() = Success1100
val warning100: Color get() = Warning100
val warning150: Color get() = Warning150
val warning200: Color get() = Warning200
val warning400: Color get() = Warning400
val warning500: Color get() = Warning500
val warning700: Color get() = Warning700
val warning900: Color get() = Warning900
val warning1100: Color get() = Warning1100

/**
 * These have no declared type, so each takes the type of the declaration it reads, and a change
 * there changes the type callers see.
 */
val centraFamily get() = CentraFamily
val workmateTypography get() = WorkmateTypography
val shapes get() = Shapes
/**
 * internal keeps this name visible only inside the module, unlike the public names around it.
 */
internal val defaultFixedAccentColors get() = DefaultFixedAccentColors
val title: TextStyle get() = WorkmateTypography.title
val body: TextStyle get() = WorkmateTypography.body
/**
 * There is no caption style in the typography, so caption reads the small style, and the two names
 * give the same style.
 */
val caption: TextStyle get() = WorkmateTypography.small

// Named by callers with no capitalised declaration: the step between Neutral0 and Neutral100, a
// light preview backdrop, and the one typography the package holds.
val neutral50: Color = Color(0xFFFDFDFD)
/**
 * Unlike the getters above, this is a stored value defined only here, so no capitalised
 * declaration feeds it.
 */
val splash100: Color = Color(0xFFFFF4F1)
/**
 * Returns the same object as workmateTypography, so the two names are interchangeable.
 */
val supraTypography get() = WorkmateTypography
