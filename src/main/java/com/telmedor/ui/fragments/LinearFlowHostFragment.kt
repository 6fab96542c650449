/*
 * Tracks progress through a navigation flow and shows it on the activity's toolbar. Each
 * destination change either pushes the destination onto one of two stacks, counted or ignored, or,
 * when the destination is already on a stack, is treated as going back and pops the previous
 * destination. Progress is the size of the counted stack as a percentage of totalFlowLength,
 * recalculated whenever either property or the destination changes.
 */
package com.telmedor.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.telmedor.ui.toolbar.GustoToolbarProvider
import kotlin.math.roundToInt

/**
 * This class is for ease of linear flows
 */
class LinearFlowHostFragment : NavHostFragment() {

    var totalFlowLength: Int = 0
        /**
         * Set the length of the flow.
         */
        set(value) {
            field = value
            calculateProgress()
        }

    var ignoredDestinations: List<Int> = emptyList()
        /**
         * Set the destinations to not be included in the flow
         */
        set(value) {
            field = value

            // The ignored stack is cleared and refilled only with ids taken from the counted
            // stack, and every occurrence of each newly ignored id is removed from the counted
            // stack.
            ignoredDestinationsInStack.clear()
            value.forEach {
                if (countedDestinationsInStack.remove(it)) {
                    ignoredDestinationsInStack.add(it)
                }
                countedDestinationsInStack.removeAll { counted -> counted == it }
            }

            calculateProgress()
        }
    private val ignoredDestinationsInStack: MutableList<Int> = mutableListOf()
    private val countedDestinationsInStack: MutableList<Int> = mutableListOf()

    private var currentDestinationId: Int? = null

    private var isDestinationListenerAdded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again when the view is recreated, and this flag keeps a single
        // listener on the NavController.
        if (isDestinationListenerAdded) return
        isDestinationListenerAdded = true
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isIgnoredInStack = ignoredDestinationsInStack.contains(destination.id)
            val isCountedInStack = countedDestinationsInStack.contains(destination.id)
            // Returning to a destination already on a stack counts as backward navigation, so the
            // destination being left is removed from whichever stack holds it.
            if (isIgnoredInStack || isCountedInStack) {
                currentDestinationId?.let {
                    ignoredDestinationsInStack.remove(it)
                    countedDestinationsInStack.remove(it)
                }
            } else {
                if (!ignoredDestinations.contains(destination.id)) {
                    countedDestinationsInStack.add(destination.id)
                } else {
                    ignoredDestinationsInStack.add(destination.id)
                }
            }
            // Remembered so the next backward step knows which id to pop.
            currentDestinationId = destination.id

            calculateProgress()
        }
    }

    private fun calculateProgress() {
        // A length below 1 leaves the toolbar untouched and also avoids dividing by zero.
        if (totalFlowLength >= 1) {
            val currentStep = countedDestinationsInStack.size
            // For example, 2 counted destinations with a length of 3 gives 66.67, which rounds to
            // 67.
            val progress = (currentStep * PROGRES_100 / totalFlowLength.toFloat()).roundToInt()
            (activity as? GustoToolbarProvider)?.gustoToolbar?.setProgress(progress)
        }
    }

    companion object {
        const val PROGRES_100 = 100
    }
}
