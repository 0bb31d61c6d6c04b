/*
 * MyBatis mapper for AtinPolicy rows. It adds lookups by id list, innerPlcyNo, quotation id, a
 * start-date range, licence number, and insurer together with licence number. Single-row lookups
 * return one AtinPolicy; the others return lists or maps.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinPolicy;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 保单Mapper
 *
 */
public interface AtinPolicyMapper extends BaseMapper<AtinPolicy>{

    /**
     * 通过policyIdList获取policyList
     * @param policyIdList
     * @return
     */
    List<AtinPolicy> getPolicyListByIdList(@Param("policyIdList") List<Integer> policyIdList);

    /**
     * 通过innerplcyno获得保单
     * @param innerplcyno
     * @return
     */
    AtinPolicy getPolicyByInnerPlcyNo(@Param("innerPlcyNo") String innerplcyno);

    /**
     * Despite the Count prefix, it returns the matching AtinPolicy rows and not a number;
     * licenseNo, orderType and agencyId are all bound by name.
     */
    List<AtinPolicy> CountSelectByLicenseNo(@Param("licenseNo") String licenseNo ,@Param("orderType") Integer orderType, @Param("agencyId")Integer agencyId);
    /**
     * Takes no argument and returns each row as a map keyed by String.
     */
    List<Map<String,Object>> countPolicy();

    /**
     * 通过报价id查询保单信息
     * @param quotationId
     * @return
     */
    AtinPolicy getPolicyByQuotationId(@Param("quotationId") String quotationId);

    /**
     * 根据开始时间和结束时间获取保单
     * @param startDate
     * @param endDate
     * @return
     */
    List<AtinPolicy> getPolicyListByStartDate(@Param("startDate") Date startDate,@Param("endDate") Date endDate);

    /**
     * 根据保险公司和车牌号获取最新一条保单
     * @param insuCom
     * @param licenseNo
     * @return
     */
    AtinPolicy findNewByLicenseNo(@Param("insuCom")String insuCom,@Param("licenseNo")String licenseNo);



}
