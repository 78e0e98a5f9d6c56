/*
 * Checked exception carrying a server error payload object and an int code, both readable and
 * replaceable through getters and setters.
 */
package com.melviria.plateset.http.exception;

/**
 * 统一服务器错误异常
 */

public class ApiException extends Exception {

    private Object msg;
    private int code;

    /**
     * The text of msg becomes the exception's message, and code stays 0; a null msg throws
     * NullPointerException on the toString call.
     */
    public ApiException(Object msg){
        super(msg.toString ());
    }


    public ApiException(Object msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

}
