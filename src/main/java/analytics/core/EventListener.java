/*
 * Reports the start, success and failure of an item identified by a numeric id and a key, with the
 * outcomes carrying optional JSON.
 */
package analytics.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
  void onEventStart(long id, @NonNull String key);
  void onEventSuccess(long id, @NonNull String key, @Nullable JSONObject json);
  void onEventFailure(long id, @NonNull String key, @Nullable JSONObject json);
}
