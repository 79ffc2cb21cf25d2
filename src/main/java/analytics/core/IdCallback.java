/*
 * Delivers a loaded id wrapped in IdResult, whose public mutable idValue may be null; onIdsLoaded
 * may be invoked on any thread.
 */
package analytics.core;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IdCallback {

  @AnyThread
  public void onIdsLoaded(@NonNull IdResult idResult);

  public static final class IdResult {

    @Nullable
    public String idValue;

    public IdResult(@Nullable String idValue) {
      this.idValue = idValue;
    }

  }

}
