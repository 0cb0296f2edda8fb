package com.branonix.gservices.checker.cn;

/** The order request sent to the order server, as JSON. */
public class PayCreateReq {
    public String androidId;
    public String outTradeNo;
    public String description;
    public int total;
}
