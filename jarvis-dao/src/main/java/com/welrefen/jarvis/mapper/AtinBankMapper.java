/*
 * MyBatis mapper for AtinBank rows, adding a getAll that takes no arguments.
 */
package com.welrefen.jarvis.mapper;

import com.welrefen.jarvis.domain.model.AtinBank;

import java.util.List;

public interface AtinBankMapper extends BaseMapper<AtinBank> {

    List<AtinBank> getAll();
}
