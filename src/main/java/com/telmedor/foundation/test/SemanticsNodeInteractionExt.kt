package com.telmedor.foundation.test

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo

/**
 * Finds a descendant node of this [SemanticsNodeInteraction] by text.
 * Expects there to be a unique node found within the first level of the descendants.
 */
fun SemanticsNodeInteraction.descendantWithText(
    text: String,
    substring: Boolean = false,
    ignoreCase: Boolean = false
): SemanticsNodeInteraction {
    val semanticsMatcher = hasText(text, substring, ignoreCase)
    // A child that merely contains the text also counts, so the returned node may be an ancestor
    // of the text node. Two children that each match make filterToOne fail.
    return onChildren()
        .filterToOne(semanticsMatcher.or(hasAnyDescendant(semanticsMatcher)))
}

/**
 * Finds a descendant node of this [SemanticsNodeInteraction] by test tag.
 * Searches through the node tree, starting from the immediate children, until a match is found or the max depth is reached.
 *
 * The [maxDepth] parameter is set to 10 levels by default, but may be configured as necessary depending on the depth observed when debugging.
 */
fun SemanticsNodeInteraction.descendantWithTag(
    testTag: String,
    maxDepth: Int = 10
): SemanticsNodeInteraction =
    descendantWithTagRecursive(hasTestTag(testTag), maxDepth)

private fun SemanticsNodeInteraction.descendantWithTagRecursive(
    matcher: SemanticsMatcher,
    remainingDepth: Int
): SemanticsNodeInteraction {
    // filterToOne is lazy; the lookup only runs on fetchSemanticsNode below.
    val exactMatch = onChildren().filterToOne(matcher)
    return try {
        // Throws an exception if no match found
        exactMatch.fetchSemanticsNode()
        exactMatch
    } catch (e: AssertionError) {
        // With maxDepth 10, children are checked at remaining depths 10 down to 0, so 11 levels
        // are searched. With maxDepth 0, only immediate children are checked.
        require(remainingDepth > 0) { "descendantWithTag: no matching node found within max depth" }

        // Descends into the single child holding a match. If matches sit under two different
        // children, filterToOne fails here with an AssertionError instead of the require message.
        onChildren()
            .filterToOne(hasAnyDescendant(matcher))
            .descendantWithTagRecursive(matcher, remainingDepth - 1)
    }
}

/**
 * Scrolls to the node and performs a click.
 */
fun SemanticsNodeInteraction.scrollToAndClick(): SemanticsNodeInteraction = performScrollTo().performClick()

/**
 * Scrolls to the node and asserts that it exists afterwards.
 */
fun SemanticsNodeInteraction.assertExistsAfterScrolling(errorMessageOnFail: String? = null): SemanticsNodeInteraction =
    performScrollTo().assertExists(errorMessageOnFail)

/**
 * Asserts that the layout node corresponding to this semantics node includes an alpha modifier matching the given matchers.
 *
 * @param alpha The expected alpha to match against the layout node's modifier.
 */
fun SemanticsNodeInteraction.assertAlpha(alpha: Float): SemanticsNodeInteraction =
    assert(hasAlpha(alpha))

private fun hasAlpha(alpha: Float) =
    SemanticsMatcher("Node has alpha modifier with value of $alpha") {
        // A freshly built modifier is compared with ==, so it matches only where modifier equality
        // compares values rather than identity.
        val alphaModifier = Modifier.alpha(alpha)
        // Exactly one match is required; two alpha modifiers with this value fail the assertion.
        it.layoutInfo.getModifierInfo().count { info -> info.modifier == alphaModifier } == 1
    }

/**
 * Asserts that the layout node corresponding to this semantics node includes a rotate modifier matching the given matchers.
 *
 * @param rotation The expected rotation to match against the layout node's modifier.
 */
fun SemanticsNodeInteraction.assertRotation(rotation: Float): SemanticsNodeInteraction =
    assert(hasRotation(rotation))

private fun hasRotation(rotation: Float) =
    SemanticsMatcher("Node has rotate modifier with value of $rotation") {
        // Compared with ==, as in hasAlpha.
        val rotationModifier = Modifier.rotate(rotation)
        // Exactly one match is required; a second equal rotate modifier fails the assertion.
        it.layoutInfo.getModifierInfo().count { info -> info.modifier == rotationModifier } == 1
    }

/**
 * Asserts that the layout node corresponding to this semantics node includes the specified
 * modifier instance exactly once in the modifier chain.
 */
fun SemanticsNodeInteraction.assertHasModifier(modifier: Modifier): SemanticsNodeInteraction =
    assert(hasModifier(modifier))

private fun hasModifier(modifier: Modifier) =
    SemanticsMatcher("Node has modifier $modifier") {
        // Matching uses ==; the same modifier appearing twice in the chain fails.
        it.layoutInfo.getModifierInfo().count { info -> info.modifier == modifier } == 1
    }

/**
 * Asserts that the layout node corresponding to this semantics node does not include the specified
 * modifier instance anywhere in the modifier chain.
 */
fun SemanticsNodeInteraction.assertDoesNotHaveModifier(modifier: Modifier): SemanticsNodeInteraction =
    assert(doesNotHaveModifier(modifier))

private fun doesNotHaveModifier(modifier: Modifier) =
    SemanticsMatcher("Node does not have modifier $modifier") {
        // Any equal modifier anywhere in the chain fails the assertion.
        it.layoutInfo.getModifierInfo().count { info -> info.modifier == modifier } == 0
    }
