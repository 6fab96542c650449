// Stand-in for the session-recording SDK's FSDraw marker (com.fullstory.instrumentation), which no
// registry serves. The SDK uses it to find classes that draw on a Canvas; it declares nothing.
package com.fullstory.instrumentation;

public interface FSDraw {}
