package com.welritix.cn.data.req;

import java.util.List;

/**
 * Delete request body: the ids of the records to delete.
 */
public class DelReq {

    /**
     * Kept by reference, not copied. It is written only through setIds.
     */
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
