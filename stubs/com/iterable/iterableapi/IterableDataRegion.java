// Stand-in for the Iterable marketing SDK (com.iterable.iterableapi), which no registry here serves.
package com.iterable.iterableapi;

public enum IterableDataRegion { US, EU }
