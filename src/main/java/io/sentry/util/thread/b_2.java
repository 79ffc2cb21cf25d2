package io.sentry.util.thread;

import io.sentry.protocol.v_2;

import org.jetbrains.annotations.ApiStatus;

/**
 * Singleton: the constructor is private, so b is the only instance.
 */
@ApiStatus.Internal
public final class b_2 implements a_2 {

  /**
   * Built before a is assigned; this order is harmless only because the constructor reads no
   * fields.
   */
  public static final b_2 b = new b_2();
  // id of the thread that loaded this class
  public static final long a = Thread.currentThread().getId();

  private b_2() {}

  public static b_2 e() {
    return b;
  }

  @Override
  public boolean a() {
    return d(Thread.currentThread());
  }

  @Override
  public boolean b(long threadId) {
    // Only the id of the class-loading thread matches.
    return a == threadId;
  }

  @Override
  public boolean c(@annotations.NonNull2 v_2 sentryThread) {
    final Long threadId = sentryThread.l();
    // A null id yields false; testing it first avoids unboxing a null Long.
    return threadId != null && b(threadId);
  }

  @Override
  public boolean d(@annotations.NonNull2 Thread thread) {
    return b(thread.getId());
  }
}
