package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinQuotation;

/**
 * 报价Mapper
 *
 *
 */
public interface AtinQuotationMapper extends BaseMapper<AtinQuotation> {

    /**
     * 根据报价编号，获取报价
     * @param quoteNo 报价编号
     * @return 报价
     */
    public AtinQuotation getQuotationByQuoteNo(String quoteNo);
}
