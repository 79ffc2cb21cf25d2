/*
 * Stand-in for the Baidu Titan hot-patch runtime: the interface that an installed patch implements.
 * No patch is ever installed here, so every hooked class keeps a null $ic and runs its own body.
 */
package com.baidu.titan.sdk.runtime;

public interface Interceptable {
    InterceptResult invokeV(int methodId, Object thisArg);

    InterceptResult invokeL(int methodId, Object thisArg, Object a);

    InterceptResult invokeI(int methodId, Object thisArg, int a);

    InterceptResult invokeZ(int methodId, Object thisArg, boolean a);

    InterceptResult invokeLL(int methodId, Object thisArg, Object a, Object b);

    InterceptResult invokeLI(int methodId, Object thisArg, Object a, int b);

    InterceptResult invokeLZ(int methodId, Object thisArg, Object a, boolean b);

    InterceptResult invokeIIL(int methodId, Object thisArg, int a, int b, Object c);

    InterceptResult invokeLLZ(int methodId, Object thisArg, Object a, Object b, boolean c);

    InterceptResult invokeLLII(int methodId, Object thisArg, Object a, Object b, int c, int d);

    InterceptResult invokeLLLL(int methodId, Object thisArg, Object a, Object b, Object c, Object d);

    InterceptResult invokeCommon(int methodId, Object thisArg, Object[] args);

    void invokeUnInit(int methodId, InitContext context);

    void invokeInitBody(int methodId, InitContext context);
}
