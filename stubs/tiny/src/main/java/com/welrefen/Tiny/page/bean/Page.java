// Stand-in for the Tiny framework, written from the project's callers: 分页对象
package com.welrefen.Tiny.page.bean;

import java.util.List;

/**
 * Stand-in for the Tiny framework's page bean: the page asked for and, once a paged statement ran
 * through PageInterceptor, the total count and the rows of that page.
 */
public class Page<T> {

    private int pageNo = 1;

    private int pageSize = 10;

    private int totalRecord;

    private int totalPage;

    private List<T> results;

    public Page() {
    }

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<T> getResults() {
        return results;
    }

    public void setResults(List<T> results) {
        this.results = results;
    }
}
