/*
 * Stand-in backend (see BackendServer): the comment calls. A single comment needs its text; a course evaluation needs
 * its modules, and, unless it is a draft, a score and a tag on each. What is accepted is kept, newest last.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CommentHandler implements BackendServer.Handler {
    private static final List<JsonObject> RECEIVED = new CopyOnWriteArrayList<>();
    private final boolean evaluation;

    CommentHandler(boolean evaluation) {
        this.evaluation = evaluation;
    }

    /** The comments and evaluations accepted so far, oldest first. */
    public static List<JsonObject> received() {
        return RECEIVED;
    }

    @Override
    public JsonElement handle(BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject body = request.json();
        if (evaluation) {
            if (!body.has("modules") || body.getAsJsonArray("modules").isEmpty()) {
                throw new BackendServer.ApiError(400, "no modules");
            }
            boolean draft = body.has("isDraft") && body.get("isDraft").getAsBoolean();
            for (JsonElement module : body.getAsJsonArray("modules")) {
                JsonObject m = module.getAsJsonObject();
                if (!draft && (m.get("score").getAsInt() < 0 || m.getAsJsonArray("tags").isEmpty())) {
                    throw new BackendServer.ApiError(400, "module " + m.get("moduleName").getAsString() + " not rated");
                }
            }
        } else if (!body.has("content") || body.get("content").getAsString().isBlank()) {
            throw new BackendServer.ApiError(400, "empty comment");
        }
        RECEIVED.add(body);
        return new JsonPrimitive(true);
    }
}
