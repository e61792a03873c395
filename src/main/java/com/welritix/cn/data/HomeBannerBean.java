/*
 * Holds one banner record as a plain Serializable bean with a private field, getter and setter for
 * each value. No accessor checks or converts anything, and nothing links one field to another.
 * Java serialization can carry it because it implements Serializable.
 */
package com.welritix.cn.data;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it and makes older serialized copies fail to read back.
 */
public class HomeBannerBean implements Serializable {

    /**
     * Each numeric field is a boxed Integer, so it stays null until set; unboxing a null one into
     * an int throws NullPointerException.
     */
    private Integer aloca;
    private String apic;
    private String atitle;
    private String awebUrl;
    private Integer clickThroughput;
    private String ctime;
    private Integer external;
    private Integer id;
    /**
     * pageNum and pageSize sit in the same record as the item fields, and no code here ties them
     * to the other values.
     */
    private Integer pageNum;
    private Integer pageSize;

    /**
     * scId, sid and spId are independent nullable values with plain accessors and no validation.
     */
    private Integer scId;
    private Integer sid;
    private Integer spId;
    private Integer status;

    public Integer getAloca() {
        return aloca;
    }

    public String getApic() {
        return apic;
    }

    public String getAtitle() {
        return atitle;
    }

    public String getAwebUrl() {
        return awebUrl;
    }

    public Integer getClickThroughput() {
        return clickThroughput;
    }

    public String getCtime() {
        return ctime;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getScId() {
        return scId;
    }

    public Integer getSid() {
        return sid;
    }

    public Integer getSpId() {
        return spId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAloca(Integer aloca) {
        this.aloca = aloca;
    }

    public void setApic(String apic) {
        this.apic = apic;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public void setAwebUrl(String awebUrl) {
        this.awebUrl = awebUrl;
    }

    public void setClickThroughput(Integer clickThroughput) {
        this.clickThroughput = clickThroughput;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setExternal(Integer external) {
        this.external = external;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setScId(Integer scId) {
        this.scId = scId;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public void setSpId(Integer spId) {
        this.spId = spId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
