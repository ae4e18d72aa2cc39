/*
 * Holds an upload reply: returned IDs, a result code and a message.
 */
package com.mimevex.wireless.a.common.net;

import java.util.List;

/**
 * 文件上传返回参数
 */

public class NetFileBack {
    public List<Long> data;
    public int fmcode;
    public String message;
}
