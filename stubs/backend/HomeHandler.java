/*
 * Stand-in backend (see BackendServer): the new home page and its moment lists. A page is the module list of its page
 * type in backend/home.json; moments come two at a time from the data file's list: the care list after the moment
 * numbered lastNumber, the circle list from the position that record holds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeHandler implements BackendServer.Handler {
    static final int PAGE = 0;
    static final int CARE_MORE = 1;
    static final int CIRCLE_MORE = 2;
    private static final int PAGE_SIZE = 2;
    private final int call;

    HomeHandler(int call) {
        this.call = call;
    }

    @Override
    public JsonElement handle(BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject home = BackendServer.data("home");
        JsonObject body = request.json();
        if (call == PAGE) {
            String pageType = body.has("pageType") ? body.get("pageType").getAsString() : "";
            if (!home.getAsJsonObject("pages").has(pageType)) throw new BackendServer.ApiError(404, "no page " + pageType);
            return home.getAsJsonObject("pages").get(pageType);
        }
        JsonArray moments = home.getAsJsonArray("moments");
        int from = 0;
        if (call == CARE_MORE) {
            int last = Integer.parseInt(body.get("lastNumber").getAsString());
            while (from < moments.size() && number(moments.get(from)) <= last) from++;
        } else {
            String record = body.get("record").getAsString();
            from = record.isEmpty() ? 0 : Integer.parseInt(record);
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, moments.size()); i++) page.add(moments.get(i));
        JsonObject data = new JsonObject();
        data.add("moments", page);
        data.addProperty("record", String.valueOf(from + page.size()));
        return data;
    }

    private static int number(JsonElement moment) {
        return moment.getAsJsonObject().getAsJsonObject("momentDetail").get("momentNumber").getAsInt();
    }
}
