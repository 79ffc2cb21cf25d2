/*
 * Contract for receiving an error message together with an optional causing exception.
 */
package analytics.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorLogger {
  void log(@NonNull String message, @Nullable Throwable exception);
}
