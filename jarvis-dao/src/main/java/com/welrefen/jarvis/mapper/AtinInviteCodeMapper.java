/*
 * MyBatis mapper for AtinInviteCode rows. It covers checking whether a code exists, fetching one
 * code, and marking a code as used by its id.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinInviteCode;

import org.apache.ibatis.annotations.Param;

public interface AtinInviteCodeMapper extends BaseMapper<AtinInviteCode>  {
    //判断数据库中是否有生成的邀请码，防止重复
    public int selectByCode(@Param("genercode")String genercode);
    /**
     * Takes no argument and returns a single row, or null when nothing matches.
     */
    AtinInviteCode findOneInvitCode();
    //将生成的邀请码状态改变，防止重复使用
    public void updateInvitCodeStatusById(@Param("id")Integer id);
}
