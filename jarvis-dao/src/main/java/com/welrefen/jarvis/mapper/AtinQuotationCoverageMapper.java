/*
 * MyBatis mapper for AtinQuotationCoverage rows, adding a list by quotation id and a batch insert.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinQuotationCoverage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 报价保险规则Mapper
 *
 */
public interface AtinQuotationCoverageMapper extends BaseMapper<AtinQuotationCoverage> {

    /**
     * quotationId is an Integer here, while AtinPolicyMapper.getPolicyByQuotationId takes it as a
     * String.
     */
    List<AtinQuotationCoverage> getQuoteCoverageListByQuoteId(@Param("quotationId")Integer quotationId);

    public void batchInsert(@Param("quotationCoverageList") List<AtinQuotationCoverage> quotationCoverageList);

}
