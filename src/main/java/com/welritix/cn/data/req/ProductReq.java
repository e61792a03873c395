/*
 * Holds two public int values that default to 3 and 1 until reassigned.
 */
package com.welritix.cn.data.req;

public class ProductReq {
    /**
     * showPlaceType : 3
     * productType : 1
     */

    public int showPlaceType=3;
    public int productType=1;
}
