/* Stand-in for the Baidu Titan hot-patch runtime: where an installed patch would leave its clinit hook (never). */
package com.baidu.titan.sdk.runtime;

public final class ClassClinitInterceptorStorage {
    public static volatile ClassClinitInterceptable $ic;

    private ClassClinitInterceptorStorage() {
    }
}
