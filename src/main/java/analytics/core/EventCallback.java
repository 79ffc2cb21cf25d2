/*
 * Receives tracked events, either as a name with optional JSON parameters or as label, method,
 * key, timing and path fields.
 */
package analytics.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventCallback {
  public void onEvent(@NonNull String eventName, @Nullable JSONObject opt);
  public void onEventDetail(@NonNull String label, @NonNull String method, String key, long click_time, long duration, String path);
}
