/*
 * Stand-in backend (see BackendServer): the web container's calls. A counselor's WeChat tip, a
 * lesson's share info, a flash material and a lesson's offline package come from backend/hybrid.json,
 * by the ids in the query.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HybridHandlers {
    private HybridHandlers() {}

    /** GET api/counselor/wechat?counselor_id= : the teacher's follow tip. */
    static final BackendServer.Handler COUNSELOR_WECHAT = request -> byId("counselors", request.query.get("counselor_id"), "no such counselor");

    /** GET api/lesson/share_info?clazzLessonId= : the lesson's share link, title, text and image. */
    static final BackendServer.Handler LESSON_SHARE_INFO = request -> byId("lessonShares", request.query.get("clazzLessonId"), "no share info for this lesson");

    /** GET api/flash/material?folderNumber=&materialId= : a flash material's title and audio. */
    static final BackendServer.Handler FLASH_MATERIAL = request -> byId("flashMaterials",
            request.query.get("folderNumber") + "/" + request.query.get("materialId"), "no such flash material");

    /** GET api/interactive/offline_package?lessonNumber=&type= : where the lesson's offline package of that type is. */
    static final BackendServer.Handler OFFLINE_PACKAGE = request -> byId("offlinePackages",
            request.query.get("lessonNumber") + "/" + request.query.get("type"), "no offline package");

    private static JsonElement byId(String table, String id, String missing) throws BackendServer.ApiError {
        JsonObject rows = BackendServer.data("hybrid").getAsJsonObject(table);
        if (id == null || !rows.has(id)) throw new BackendServer.ApiError(404, missing);
        return rows.get(id);
    }
}
