/*
 * Stand-in backend (see BackendServer): the learning-guide calls. Whether the assistant guide is due comes from the
 * signed-in user (header "userId") and the users listed in backend/guide.json.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class GuideHandler implements BackendServer.Handler {
    @Override
    public JsonElement handle(BackendServer.Request request) throws BackendServer.ApiError {
        String userId = request.header("userId");
        if (userId == null || userId.isEmpty()) throw new BackendServer.ApiError(401, "not signed in");
        JsonObject users = BackendServer.data("guide").getAsJsonObject("guideDoneUsers");
        // the assistant guide is due until the user has finished it
        return new JsonPrimitive(!users.has(userId));
    }
}
