package retention;

import java.util.Map;

/** How to reopen a mini program from the retention popup: the same path, id, params and confirm flag. */
public class MiniProgramRetentionAction {
    public final String path;
    public final String userName;
    public final Map<String, String> params;
    public final boolean confirm;
    public final String extMsg;

    public MiniProgramRetentionAction(String path, String userName, Map<String, String> params, boolean confirm, String extMsg) {
        this.path = path;
        this.userName = userName;
        this.params = params;
        this.confirm = confirm;
        this.extMsg = extMsg;
    }
}
