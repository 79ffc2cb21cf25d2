/* Stand-in for the Baidu Titan hot-patch runtime: a patch's hook on static initialisers. */
package com.baidu.titan.sdk.runtime;

public interface ClassClinitInterceptable {
    InterceptResult invokeClinit(int classId, String descriptor);

    void invokePostClinit(int classId, String descriptor);
}
