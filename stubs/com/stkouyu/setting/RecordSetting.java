// Stand-in for the ShengTong evaluation engine's settings of one recording (com.stkouyu, not served by any
// registry): the reference text that the speaker reads.
package com.stkouyu.setting;

public class RecordSetting {
    private final String refText;

    public RecordSetting(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
    }
}
