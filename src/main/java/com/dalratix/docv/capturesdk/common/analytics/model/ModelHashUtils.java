/*
 * A hash helper whose int arithmetic wraps on overflow; a null list throws NullPointerException.
 */
package com.dalratix.docv.capturesdk.common.analytics.model;

import java.util.List;

public abstract class ModelHashUtils {

    public static int combineHash(List<?> list, int seed, int multiplier) {
        return (list.hashCode() + seed) * multiplier;
    }

}
