package io.sentry.util.thread;

import io.sentry.protocol.v_2;

import org.jetbrains.annotations.ApiStatus;

/**
 * Returns false for every thread, id or record it is given.
 */
@ApiStatus.Internal
public final class c_2 implements a_2 {

  public static final c_2 a = new c_2();

  /**
   * Public, so other instances can exist, but e() always returns the shared one.
   */
  public c_2() {}

  public static c_2 e() {
    return a;
  }

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public boolean b(long threadId) {
    return false;
  }

  @Override
  public boolean c(@annotations.NonNull2 v_2 sentryThread) {
    return false;
  }

  @Override
  public boolean d(@annotations.NonNull2 Thread thread) {
    return false;
  }
}
