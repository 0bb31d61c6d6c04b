/*
 * One balance change line. It holds an amount and a running balance as BigDecimal, a source type
 * and source id pair, a change type code, and display strings for the date, the user name and the
 * serial number.
 */
package com.welrefen.jarvis.dto;

import java.math.BigDecimal;

/** 余额记录 */
public class BalanceRecordDto {

    private Integer id;

    /**
     * Both money fields are BigDecimal, so sums stay exact: 10.10 plus 0.20 gives 10.30, whereas
     * double arithmetic could drift.
     */
    private BigDecimal amount;

    private BigDecimal amountBalance;

    private Integer sourceType;

    /**
     * Read together with sourceType. The class holds only the id and the type code, not the source
     * record itself.
     */
    private Integer sourceId;

    private Integer changeType;

    private String remark;

    /**
     * Held as a preformatted String, not a Date. Sorting by occurDate is therefore text order,
     * which matches time order only when every value uses the same fixed-width format.
     */
    private String occurDate;

    private String userName;

    private String seriNum;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(BigDecimal amountBalance) {
        this.amountBalance = amountBalance;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOccurDate() {
        return occurDate;
    }

    public void setOccurDate(String occurDate) {
        this.occurDate = occurDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSeriNum() {
        return seriNum;
    }

    public void setSeriNum(String seriNum) {
        this.seriNum = seriNum;
    }
}
