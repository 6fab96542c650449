/*
 * Wraps a PersonalDetailsConfirmationScreenEvents as a zero-argument function object whose invoke
 * calls onPhoneChanged on it, while FunctionReferenceImpl keeps the receiver, name and JVM
 * signature for reflection and equality.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnPhoneChangedReference(receiver: PersonalDetailsConfirmationScreenEvents) :
    FunctionReferenceImpl(0, receiver, PersonalDetailsConfirmationScreenEvents::class.java, "onPhoneChanged", "onPhoneChanged()V", 0),
    Function0<Any?> {
    override fun invoke(): Any? =
        (receiver as PersonalDetailsConfirmationScreenEvents).onPhoneChanged()
}
