/*
 * How much of the back stack is popped before a coordinator route is entered.
 */
package com.telmedor.foundation.login.view.coordinator

enum class StackOperation {
    None,
    ClearStack,
    ClearUpToRoot,
}
