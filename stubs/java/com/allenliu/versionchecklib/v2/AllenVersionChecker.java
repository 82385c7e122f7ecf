/* Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2), which Maven Central does not serve: the entry point. */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * {@code AllenVersionChecker.getInstance().downloadOnly(uiData)} gives the builder of an update
 * offer whose version check the caller has already done.
 */
public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
