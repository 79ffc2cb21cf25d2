/* Stand-in for the Tongdun risk SDK's callback type (cn.tongdun.mobrisk; the vendor SDK is not served). */
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
