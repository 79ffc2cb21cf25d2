package io.sentry.util.thread;

import io.sentry.protocol.SentryThread;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * Singleton: the constructor is private, so instance is the only one.
 */
@ApiStatus.Internal
public final class MainThreadChecker implements IMainThreadChecker {

  /**
   * Built before mainThreadId is assigned; this order is harmless only because the constructor
   * reads no fields.
   */
  public static final MainThreadChecker instance = new MainThreadChecker();
  // id of the thread that loaded this class
  public static final long mainThreadId = Thread.currentThread().getId();

  private MainThreadChecker() {}

  public static MainThreadChecker getInstance() {
    return instance;
  }

  @Override
  public boolean isMainThread() {
    return isMainThread(Thread.currentThread());
  }

  @Override
  public boolean isMainThread(long threadId) {
    // Only the id of the class-loading thread matches.
    return mainThreadId == threadId;
  }

  @Override
  public boolean isMainThread(@NotNull SentryThread sentryThread) {
    final Long threadId = sentryThread.getId();
    // A null id yields false; testing it first avoids unboxing a null Long.
    return threadId != null && isMainThread(threadId);
  }

  @Override
  public boolean isMainThread(@NotNull Thread thread) {
    return isMainThread(thread.getId());
  }
}
