/*
 * Notified of success, failure or retry, each time with optional JSON.
 */
package analytics.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SendCallback {
  void onSuccess(@Nullable JSONObject json);
  void onFailure(@Nullable JSONObject json);
  void onRetry(@Nullable JSONObject json);
}
