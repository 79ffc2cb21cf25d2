/* Stand-in for the Baidu Titan hot-patch runtime: holder of fields that a patch adds to an instance. */
package com.baidu.titan.sdk.runtime;

public class FieldHolder {
}
