/*
 * Reports an outcome as optional JSON on success or an optional message on failure.
 */
package analytics.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResultCallback {
  void onSuccess(@Nullable JSONObject json);
  void failed(@Nullable String message);
}
