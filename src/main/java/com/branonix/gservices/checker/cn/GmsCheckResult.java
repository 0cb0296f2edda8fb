/*
 * Holds the outcome of a Google Play services check: whether the services are usable, the raw
 * result code from the availability API, and a readable message.
 */
package com.branonix.gservices.checker.cn;

public class GmsCheckResult {
    public boolean allPkgInstalled;   // 所有套件已安装
    public boolean gmsServiceUsable;  // GMS可正常使用
    public int errorCode;             // 错误码
    public String errorMsg;           // 错误信息

    public GmsCheckResult(boolean allPkgInstalled, boolean gmsServiceUsable, int errorCode, String errorMsg) {
        this.allPkgInstalled = allPkgInstalled;
        this.gmsServiceUsable = gmsServiceUsable;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
