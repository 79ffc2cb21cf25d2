/* Stand-in for the Baidu Titan hot-patch runtime: the state handed to a patched constructor. */
package com.baidu.titan.sdk.runtime;

public class InitContext {
    public int flag;
    public Object thisArg;
    public Object[] initArgs;
    public Object[] callArgs;
}
