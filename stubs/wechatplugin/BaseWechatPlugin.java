// Stand-in for the hybrid container's plugin API (com.callaria.noah): plugin base class, with an
// empty default for each action the plugins written against it override (NoahPlugin dispatches).
package wechatplugin;

import com.callaria.noah.plugin.NoahPlugin;
import com.callaria.noah.plugin.PluginContext;
import com.callaria.noah.plugin.PluginRequest;

public abstract class BaseWechatPlugin extends NoahPlugin {

    public void bindWeChat(PluginRequest call, PluginContext callback) {
    }

    public void copyWeChatNumber(PluginRequest call, PluginContext callback) {
    }

    public void requestFollowWeChat(PluginRequest call, PluginContext callback) {
    }
}
