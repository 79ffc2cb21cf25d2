/*
 * Looks up an AppLogInstance in the registry by app id, and returns null for an empty id without
 * doing a lookup.
 */
package analytics.core;

import androidx.annotation.Nullable;

import engine.AppRegistry;
import engine.StringUtils;

public final class AppLogProvider {

  public AppLogProvider() {
  }

  @Nullable
  public static AppLogInstance getInstance(String appId) {
    return StringUtils.isEmpty(appId) ? null : AppRegistry.getInstance(appId);
  }
}
