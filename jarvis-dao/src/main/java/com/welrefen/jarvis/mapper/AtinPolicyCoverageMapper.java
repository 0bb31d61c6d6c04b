/*
 * MyBatis mapper for AtinPolicyCoverage rows, adding a list per policy, counts across policies and
 * a batch insert.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinPolicyCoverage;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 保险规则Mapper
 *
 *
 */
public interface AtinPolicyCoverageMapper extends BaseMapper<AtinPolicyCoverage> {

    List<AtinPolicyCoverage> getCoverageList(@Param("policyId")Integer policyId);

    /**
     * Returns one map per row instead of an entity, built over the policy ids in policyIdList.
     */
    List<Map<Integer,Object>> getCountList(@Param("policyIdList") List<Integer> policyIdList);

    /**
     * 批量写入保单附加险
     * @param policyCoverageList
     */
    void batchInsert(@Param("policyCoverageList") List<AtinPolicyCoverage> policyCoverageList);
}
