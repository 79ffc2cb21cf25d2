/*
 * Stand-in backend (see BackendServer): the study-material cloud drive. The batch download call lists the files of
 * the folder "parentNumber" from backend/materials.json; a folder it does not hold is refused.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MaterialHandler implements BackendServer.Handler {
    @Override
    public JsonElement handle(BackendServer.Request request) throws BackendServer.ApiError {
        JsonElement parent = request.json().get("parentNumber");
        JsonObject folders = BackendServer.data("materials").getAsJsonObject("folders");
        if (parent == null || !folders.has(parent.getAsString())) throw new BackendServer.ApiError(404, "no such folder");
        JsonObject answer = new JsonObject();
        answer.add("files", folders.get(parent.getAsString()));
        return answer;
    }
}
