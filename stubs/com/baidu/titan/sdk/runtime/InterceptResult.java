/* Stand-in for the Baidu Titan hot-patch runtime: what a patched method returns. Never produced here. */
package com.baidu.titan.sdk.runtime;

public class InterceptResult {
    public Object objValue;
    public boolean booleanValue;
    public int intValue;
    public long longValue;
    public int flags;
    public Interceptable interceptor;
}
