package com.telmedor.foundation.observability.logging

/**
 * Tagging interface for SLO breach [Throwable]s.
 */
interface SloBreachInfo
