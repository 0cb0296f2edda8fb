package com.branonix.gservices.checker.cn;

/** The order server's answer: code 0 with the WeChat pay parameters, or an error message. */
public class PayCreateResp {
    public int code;
    public String msg;
    public PayData data;

    public static class PayData {
        public String mchid;
        public String appId;
        public String prepayId;
        public String nonceStr;
        public String timeStamp;
        public String packageName;
        public String signType;
        public String paySign;
    }
}
