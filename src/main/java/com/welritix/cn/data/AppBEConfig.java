/*
 * Mutable holder of backend-supplied settings: counts, point values and switches stored as ints,
 * plus a few strings, each behind a plain getter and setter. It has no logic or validation, so
 * unset ints read 0 and unset strings read null.
 */
package com.welritix.cn.data;

public class AppBEConfig {

    /**
     * Switch-like fields such as freeSwitch and isPaintIntegral are plain ints; any meaning of 0
     * or 1 is left to callers.
     */
    private int freeSwitch;
    private int freeNo;
    private int videoNo;
    private int videoPoint;
    private int shareNo;
    private int sharePoint;
    private int paintCombination;
    private int isPaintIntegral;
    /**
     * unitIntegral is a String while the other amounts are ints, so any numeric parsing of it
     * happens in the caller.
     */
    private String unitIntegral;
    private int pullNewPoint;
    private int marketScorePoint;
    /**
     * version is kept as an opaque string; no comparison or parsing happens here.
     */
    private String version;
    private String inviteCodeH5;
    /**
     * AccountSp keeps a boolean under a key of this name; nothing in this class converts this int
     * into it.
     */
    private int freePaintDynamic;

    public int getFreeSwitch() {
        return freeSwitch;
    }

    public void setFreeSwitch(int freeSwitch) {
        this.freeSwitch = freeSwitch;
    }

    public int getFreeNo() {
        return freeNo;
    }

    public void setFreeNo(int freeNo) {
        this.freeNo = freeNo;
    }

    public int getVideoNo() {
        return videoNo;
    }

    public void setVideoNo(int videoNo) {
        this.videoNo = videoNo;
    }

    public int getVideoPoint() {
        return videoPoint;
    }

    public void setVideoPoint(int videoPoint) {
        this.videoPoint = videoPoint;
    }

    public int getShareNo() {
        return shareNo;
    }

    public void setShareNo(int shareNo) {
        this.shareNo = shareNo;
    }

    public int getSharePoint() {
        return sharePoint;
    }

    public void setSharePoint(int sharePoint) {
        this.sharePoint = sharePoint;
    }

    public int getPaintCombination() {
        return paintCombination;
    }

    public void setPaintCombination(int paintCombination) {
        this.paintCombination = paintCombination;
    }

    /**
     * Bean-style accessor for isPaintIntegral; it returns the raw int with no boolean conversion.
     */
    public int getIsPaintIntegral() {
        return isPaintIntegral;
    }

    public void setIsPaintIntegral(int isPaintIntegral) {
        this.isPaintIntegral = isPaintIntegral;
    }

    public String getUnitIntegral() {
        return unitIntegral;
    }

    public void setUnitIntegral(String unitIntegral) {
        this.unitIntegral = unitIntegral;
    }

    public int getPullNewPoint() {
        return pullNewPoint;
    }

    public void setPullNewPoint(int pullNewPoint) {
        this.pullNewPoint = pullNewPoint;
    }

    public int getMarketScorePoint() {
        return marketScorePoint;
    }

    public void setMarketScorePoint(int marketScorePoint) {
        this.marketScorePoint = marketScorePoint;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInviteCodeH5() {
        return inviteCodeH5;
    }

    public void setInviteCodeH5(String inviteCodeH5) {
        this.inviteCodeH5 = inviteCodeH5;
    }

    public int getFreePaintDynamic() {
        return freePaintDynamic;
    }

    public void setFreePaintDynamic(int freePaintDynamic) {
        this.freePaintDynamic = freePaintDynamic;
    }
}
