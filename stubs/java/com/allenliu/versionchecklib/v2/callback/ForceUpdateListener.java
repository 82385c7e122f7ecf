/* Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2), which Maven Central does not serve: told when a forced update is refused. */
package com.allenliu.versionchecklib.v2.callback;

/**
 * Called when the user cancels an update that is mandatory.
 */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
