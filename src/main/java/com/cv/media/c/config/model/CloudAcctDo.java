/*
 * Describes one cloud storage account and its refresh state as a mutable data holder. Every field
 * has a getter and setter. site and refreshStatus are stored as strings, and each also has an
 * overloaded setter that takes an enum value and stores the constant's name. Strings start empty
 * and numbers start at zero, so a new object reads as blank rather than null; pkgId has no
 * initializer and gets Java's default of zero.
 */
package com.cv.media.c.config.model;

public class CloudAcctDo {
    private long cid = 0;

    /**
     * Free text: the enum overload stores an ECloudSite name, but the string setter accepts any
     * value.
     */
    private String site = "";

    private String acct = "";

    private String acctAlias = "";

    /**
     * Holds an ECloudAcctStatus name when set through the enum overload; the string setter accepts
     * any text.
     */
    private String refreshStatus = "";

    private String statusMsg = "";

    /**
     * Boxed Long starting at 0, so unlike the other numeric fields it can be set to null through
     * its setter.
     */
    private Long refreshTime = 0L;

    private int fileCount = 0;

    private String checksum = "";

    private long length = 0;

    private long updateTS = 0;

    private String loginType = "";

    private String loginKey = "";

    private int newAccount = 0;

    private long lastRefreshSuccessTS = 0;

    private int accountType = 0;

    private long createTime = 0;

    private long expiredTime=0;

    public long getPkgId() {
        return pkgId;
    }

    public void setPkgId(long pkgId) {
        this.pkgId = pkgId;
    }

    /**
     * Declared after its accessors with no initializer, so it starts at zero.
     */
    private long pkgId;

    private String refreshStatusInfo = "";

    public String getRefreshStatusInfo() {
        return refreshStatusInfo;
    }

    public void setRefreshStatusInfo(String refreshStatusInfo) {
        this.refreshStatusInfo = refreshStatusInfo;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Stores the constant's name, so ECloudSite.MEGA becomes "MEGA"; a null argument throws
     * NullPointerException.
     */
    public void setSite(ECloudSite ecsite){
        this.site = ecsite.name();
    }

    public String getAcct() {
        return acct;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * May return null if null was set, and unboxing that into a long at the call site would throw.
     */
    public Long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getRefreshStatus() {
        return refreshStatus;
    }

    public void setRefreshStatus(String refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    /**
     * Stores acctStatus.name(), so REFRESH_SUCCESS is saved as "REFRESH_SUCCESS" and can be
     * compared with values from the string setter; a null argument throws NullPointerException.
     */
    public void setRefreshStatus(ECloudAcctStatus acctStatus){
        this.refreshStatus = acctStatus.name();
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getUpdateTS() {
        return updateTS;
    }

    public void setUpdateTS(long updateTS) {
        this.updateTS = updateTS;
    }

    public String getAcctAlias() {
        return acctAlias;
    }

    public void setAcctAlias(String acctAlias) {
        this.acctAlias = acctAlias;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getNewAccount() {
        return newAccount;
    }

    public void setNewAccount(int newAccount) {
        this.newAccount = newAccount;
    }

    public long getLastRefreshSuccessTS() {
        return lastRefreshSuccessTS;
    }

    public void setLastRefreshSuccessTS(long lastRefreshSuccessTS) {
        this.lastRefreshSuccessTS = lastRefreshSuccessTS;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}
