/*
 * Result codes for the code field of decoded replies; ResponseBodyConverter compares that field
 * against CODE_SUCCESS.
 */
package com.melviria.plateset.network;

/**
 * 请求返回结果码
 */
public interface ResultCode {

    /**
     * 请求成功
     */
    int CODE_SUCCESS = 1000;

    int CODE_FAILURE = 1001;

    int CODE_MAINTENANCE = 1099;

    int CODE_REJECTED = 1098;

    int CODE_EXPIRED = 1005;


}
