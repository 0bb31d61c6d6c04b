/*
 * Coverage entry with a natural order: sorting a list of these groups the entries by assortment
 * and orders each group by coverage code.
 */
package com.welrefen.jarvis.dto;

import java.util.Comparator;

/** 保单险种, 按险种分类再按代码排序 */
public class PolicyCoverageDto implements Comparable<PolicyCoverageDto> {

    /**
     * Nulls sort last at both levels. Assortments 2, null, 1 sort as 1, 2, null, and within one
     * assortment the codes "B", null, "A" sort as "A", "B", null.
     */
    private static final Comparator<PolicyCoverageDto> ORDER = Comparator
            .comparing(PolicyCoverageDto::getAssortment, Comparator.nullsLast(Comparator.<Integer>naturalOrder()))
            .thenComparing(PolicyCoverageDto::getCoverageCode, Comparator.nullsLast(Comparator.<String>naturalOrder()));

    private String coverageCode;

    private String name;

    private Integer assortment;

    public String getCoverageCode() {
        return coverageCode;
    }

    public void setCoverageCode(String coverageCode) {
        this.coverageCode = coverageCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAssortment() {
        return assortment;
    }

    public void setAssortment(Integer assortment) {
        this.assortment = assortment;
    }

    @Override
    public int compareTo(PolicyCoverageDto o) {
        // Returns 0 when assortment and code both match, even if the names differ, so a TreeSet
        // keeps only one of the two.
        return ORDER.compare(this, o);
    }
}
