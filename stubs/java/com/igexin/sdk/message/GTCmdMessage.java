/* Stand-in for the Getui push SDK (com.igexin.sdk), which Maven Central does not serve: the result of an SDK command. */
package com.igexin.sdk.message;

/**
 * Result of an SDK command (the app only logs its arrival).
 */
public class GTCmdMessage {
}
