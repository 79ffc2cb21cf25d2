package io.sentry.util.thread;

import io.sentry.protocol.SentryThread;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * Implemented by MainThreadChecker and NoOpMainThreadChecker; the latter answers false to every call.
 */
@ApiStatus.Internal
public interface IMainThreadChecker {
  boolean isMainThread();

  boolean isMainThread(long threadId);

  boolean isMainThread(@NotNull SentryThread sentryThread);

  boolean isMainThread(@NotNull Thread thread);
}
