/* Stand-in for the Baidu Titan hot-patch runtime: no patch is installed, it only makes init contexts. */
package com.baidu.titan.sdk.runtime;

public final class TitanRuntime {
    private TitanRuntime() {
    }

    public static InitContext newInitContext() {
        return new InitContext();
    }
}
