// Stand-in for the hybrid container's plugin API (com.callaria.noah): plugin base class, with an
// empty default for each action the plugins written against it override (NoahPlugin dispatches).
package errorplugin;

import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginContext;
import com.callaria.noah.plugin.PluginRequest;

public abstract class BaseErrorPlugin extends NoahPlugin {

    public void handleError(PluginRequest call, PluginContext callback) {
    }
}
