package com.welritix.cn.net.livedata;

/**
 * The backend's answer: a code (0 or 102 is success, see BaseObserver), a message, the data and
 * optional extra data.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;
    private Object dataExtend;

    /**
     * data and dataExtend stay null. They are only filled when a response is parsed from JSON.
     */
    public ApiResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Object getDataExtend() {
        return dataExtend;
    }
}
