/*
 * Wraps the list of RevenueDetail rows that make up one revenue result; the list is stored and
 * returned as given, and may be null.
 */
package com.welrefen.jarvis.domain.model;

import java.util.List;

public class Revenue {
    private List<RevenueDetail> revenueDetailList;

    public List<RevenueDetail> getRevenueDetailList() {
        return revenueDetailList;
    }

    public void setRevenueDetailList(List<RevenueDetail> revenueDetailList) {
        this.revenueDetailList = revenueDetailList;
    }
}
