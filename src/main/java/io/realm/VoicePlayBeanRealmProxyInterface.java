/*
 * Declares getter and setter pairs for four fields: tradeNo, money, voiceType and orderStatus.
 */
package io.realm;

public interface VoicePlayBeanRealmProxyInterface {
    public String realmGet$tradeNo();
    public void realmSet$tradeNo(String value);
    /**
     * The money amount is a double, so it holds binary floating-point values rather than exact
     * decimals.
     */
    public double realmGet$money();
    public void realmSet$money(double value);
    public int realmGet$voiceType();
    public void realmSet$voiceType(int value);
    public int realmGet$orderStatus();
    public void realmSet$orderStatus(int value);
}
