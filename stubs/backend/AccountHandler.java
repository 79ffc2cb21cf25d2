/*
 * Stand-in backend (see BackendServer): the account calls. The "can't receive the code" tips come from
 * backend/account.json.
 */
package backend;

import com.google.gson.JsonElement;

final class AccountHandler implements BackendServer.Handler {
    @Override
    public JsonElement handle(BackendServer.Request request) {
        return BackendServer.data("account").get("forgetTips");
    }
}
