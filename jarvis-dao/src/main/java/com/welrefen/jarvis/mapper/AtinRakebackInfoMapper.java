/*
 * MyBatis mapper for AtinRakebackInfo rows, fetching one row for a single user id or a list for
 * several user ids.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinRakebackInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AtinRakebackInfoMapper extends BaseMapper<AtinRakebackInfo> {

    AtinRakebackInfo findByUserId(@Param("userId") Integer userId);

    List<AtinRakebackInfo> findByUserIds(@Param("userIds") List<Integer> userIds);
}
