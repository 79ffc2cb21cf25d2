/*
 * Picks a Lazy implementation by the requested thread-safety mode, falls back to the synchronized
 * one when no mode is given, or wraps a value already known; the file annotations compile these
 * functions into the JVM facade class LazyKt.
 */
@file:JvmName("LazyKt")
@file:JvmMultifileClass

package kotlin

/**
 * 创建一个使用指定的[initializer]函数和指定[mode]的新的 Lazy 实例。
 */
public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
    when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
        LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
        LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
    }

/**
 * 创建一个使用指定的[initializer] 函数的新的 Lazy 实例，并使用同步策略[LazyThreadSafetyMode.SYNCHRONIZED]。
 */
public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

/**
 * 使用提供的值作为已初始化值创建 Lazy 实例
 */
public fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
