package com.melviria.plateset.http.response;

/**
 * 服务器返回的外层结构：{"code":int,"msg":…,"data":T}
 * ResponseBodyConverter has already dropped data when code is not 1000.
 */
public class HttpResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
