/*
 * Forwards Lottie's log calls to LogHelper under the tag "LOTTIE", passing the throwable along
 * when one is given. Debug and error output appear only while L.DBG is set, and the one-argument
 * overloads delegate with a null throwable.
 */
package com.tortavik.lens.customviews.lottie.utils;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieLogger;
import com.tortavik.lens.helpers.LogHelper;

import java.util.HashSet;
import java.util.Set;

public class LogcatLogger implements LottieLogger {

  /**
   * Shared by all instances, so a given warning text is logged at most once; entries are only ever
   * added.
   */
  private static final Set<String> loggedMessages = new HashSet<>();

  @Override
  public void debug(String message) {
    debug(message, null);
  }

  @Override
  public void debug(String message, Throwable exception) {
    if (L.DBG) {
      if (exception != null) {
        LogHelper.d("LOTTIE", message, exception);
      } else {
        LogHelper.d("LOTTIE", message);
      }
    }
  }

  @Override
  public void warning(String message) {
    warning(message, null);
  }

  @Override
  public void warning(String message, Throwable exception) {
    if (!loggedMessages.contains(message)) {
      if (exception != null) {
        LogHelper.w("LOTTIE", message, exception);
      } else {
        LogHelper.w("LOTTIE", message);
      }
      loggedMessages.add(message);
    }
  }

  @Override
  public void error(String message, Throwable exception) {
    if (L.DBG) {
      if (exception != null) {
        LogHelper.e("LOTTIE", message, exception);
      } else {
        LogHelper.e("LOTTIE", message);
      }
    }
  }

}
