/*
 * Receives optional JSON payloads, delay notices in milliseconds and a completion signal.
 */
package analytics.core;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ProgressCallback {
	void onData(@Nullable JSONObject payload);

	void onDelay(long millis);

	void onComplete();
}
