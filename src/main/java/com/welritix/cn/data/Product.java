/*
 * Describes a purchasable product with prices stored as raw integers that the getters scale down
 * by 100. Setters store values unchanged, so a round trip through getter and setter divides the
 * price again.
 */
package com.welritix.cn.data;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    /**
     * purchaseType is public with no accessor, read and written directly.
     */
    public int purchaseType;

    private int credit;

    /**
     * Stored as the raw integer handed to the setter; only getMarketingPrice scales it.
     */
    private int marketingPrice;

    private String productDescription;

    private int productId;

    private String productName;

    private int payPrice;

    private int productType;

    private String productTypeStr;

    private boolean select;

    private List<Integer> showPlaceSet;

    private int sort;

    private boolean isSubscription;

    private int vipCycle;

    private int vipCycleCount;

    private String vipCycleStr;

    private int vipFreeDay;

    /**
     * Stored raw like the other prices, but read back as a float.
     */
    private int pricePerDay;

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public int getMarketingPrice() {
        // Integer division drops the remainder: a stored 1999 returns 19, and 99 returns 0.
        return marketingPrice/100;
    }

    public void setMarketingPrice(int marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPayPrice() {
        // Same integer scaling as marketingPrice, so 2550 reads back as 25.
        return payPrice/100;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public void setProductTypeStr(String productTypeStr) {
        this.productTypeStr = productTypeStr;
    }

    /**
     * Getter uses the get prefix instead of is, which bean-style tools map to the property name
     * select.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<Integer> getShowPlaceSet() {
        return showPlaceSet;
    }

    public void setShowPlaceSet(List<Integer> showPlaceSet) {
        this.showPlaceSet = showPlaceSet;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Reads the field isSubscription but is named getSubscription; setSubscription writes the same
     * field.
     */
    public boolean getSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    public int getVipCycle() {
        return vipCycle;
    }

    public void setVipCycle(int vipCycle) {
        this.vipCycle = vipCycle;
    }

    public int getVipCycleCount() {
        return vipCycleCount;
    }

    public void setVipCycleCount(int vipCycleCount) {
        this.vipCycleCount = vipCycleCount;
    }

    public String getVipCycleStr() {
        return vipCycleStr;
    }

    public void setVipCycleStr(String vipCycleStr) {
        this.vipCycleStr = vipCycleStr;
    }

    public int getVipFreeDay() {
        return vipFreeDay;
    }

    public void setVipFreeDay(int vipFreeDay) {
        this.vipFreeDay = vipFreeDay;
    }

    public float getPricePerDay() {
        // Float division keeps the fraction: a stored 1999 returns 19.99f, subject to float
        // rounding.
        return pricePerDay/100f;
    }

    public void setPricePerDay(int pricePerDay) {
        this.pricePerDay = pricePerDay;
    }
}
