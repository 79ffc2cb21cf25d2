package io.sentry.util.thread;

import io.sentry.protocol.v_2;

import org.jetbrains.annotations.ApiStatus;

/**
 * Implemented by b_2 and c_2; c_2 answers false to every call.
 */
@ApiStatus.Internal
public interface a_2 {
  boolean a();

  boolean b(long threadId);

  boolean c(@annotations.NonNull2 v_2 sentryThread);

  boolean d(@annotations.NonNull2 Thread thread);
}
