/*
 * Stand-in backend (see BackendServer): the learning guide's first question, for the signed-in user's grade and
 * textbook version (form fields). The answer names which question set (v1 or v2) it comes from.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class GuideQuestionHandler implements BackendServer.Handler {
    private final String version;

    GuideQuestionHandler(String version) {
        this.version = version;
    }

    @Override
    public JsonElement handle(BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject form = new JsonObject();
        for (String pair : request.body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.addProperty(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        if (!form.has("textbookVersionId") || form.get("textbookVersionId").getAsString().isEmpty()) {
            throw new BackendServer.ApiError(400, "no textbook version");
        }
        form.addProperty("version", version);
        return form;
    }
}
