/*
 * Compile-time build settings: debug disabled, release build type, config version 1, a version
 * name, a package name and an empty value.
 */
package app.config2;

public final class SdkConstants {
	public static final boolean DEBUG_ENABLED = false;
	public static final String MIUI_DEVICE_ID_PACKAGE = "com.miui.deviceid";
	public static final String BUILD_TYPE = "release";
	public static final String EMPTY_VALUE = "";
	public static final int CONFIG_VERSION = 1;
	public static final String VERSION_NAME = "1.0";

	public SdkConstants() {
	}
}
