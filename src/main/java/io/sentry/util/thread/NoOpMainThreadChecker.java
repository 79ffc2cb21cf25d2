/*
 * A shared instance, reached through getInstance(), implements IMainThreadChecker without keeping
 * a thread id or any other state, so no overload's answer depends on the argument it is given.
 */
package io.sentry.util.thread;

import io.sentry.protocol.SentryThread;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

@ApiStatus.Internal
public final class NoOpMainThreadChecker implements IMainThreadChecker {

  public static final NoOpMainThreadChecker instance = new NoOpMainThreadChecker();

  /**
   * Public, so other instances can exist, but getInstance() always returns the shared one.
   */
  public NoOpMainThreadChecker() {}

  public static NoOpMainThreadChecker getInstance() {
    return instance;
  }

  @Override
  public boolean isMainThread() {
    return false;
  }

  @Override
  public boolean isMainThread(long threadId) {
    // No id is compared here, so even the id of the thread that loaded the class yields false.
    return false;
  }

  @Override
  public boolean isMainThread(@NotNull SentryThread sentryThread) {
    return false;
  }

  @Override
  public boolean isMainThread(@NotNull Thread thread) {
    return false;
  }
}
