/*
 * Holds one quotation as an id, a quote number and an isElcInvoice value, through plain accessors.
 */
package com.welrefen.jarvis.domain.model;

/**
 * 报价
 */
public class AtinQuotation extends BaseModel {

    private Integer id;

    private String quoteNo;

    /**
     * A String rather than a boolean, so any text or null can be stored.
     */
    private String isElcInvoice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQuoteNo() {
        return quoteNo;
    }

    public void setQuoteNo(String quoteNo) {
        this.quoteNo = quoteNo;
    }

    public String getIsElcInvoice() {
        return isElcInvoice;
    }

    public void setIsElcInvoice(String isElcInvoice) {
        this.isElcInvoice = isElcInvoice;
    }
}
