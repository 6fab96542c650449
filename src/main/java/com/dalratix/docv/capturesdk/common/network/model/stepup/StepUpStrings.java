/*
 * Copies value into a StringBuilder presized to capacity; a negative capacity throws
 * NegativeArraySizeException.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup;

public abstract class StepUpStrings {

    public static String buildString(int capacity, String value) {
        return new StringBuilder(capacity).append(value).toString();
    }

}
