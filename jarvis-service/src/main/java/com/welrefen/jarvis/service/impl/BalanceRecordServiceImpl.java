/*
 * Builds one page of a user's balance records as DTOs. The mapper fills a paging object, each row
 * is copied to a DTO with a formatted date and the user's name, and the source ids of all rows are
 * then resolved in one batch query against withdraw records so that withdraw rows can carry a
 * serial number. Page number, size and totals are copied from the mapper's page onto a fresh
 * result page.
 */
package com.welrefen.jarvis.service.impl;

import com.welrefen.Tiny.page.bean.Page;
import com.welrefen.jarvis.domain.model.AtinBalanceRecord;
import com.welrefen.jarvis.domain.model.AtinWithdrawCashRecord;
import com.welrefen.jarvis.dto.BalanceRecordDto;
import com.welrefen.jarvis.mapper.AtinBalanceRecordMapper;
import com.welrefen.jarvis.mapper.AtinUserMapper;
import com.welrefen.jarvis.mapper.AtinWithdrawCashRecordMapper;
import com.welrefen.jarvis.mapper.BaseMapper;
import com.welrefen.jarvis.service.BalanceRecordService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BalanceRecordServiceImpl extends BaseServiceImpl<AtinBalanceRecord> implements BalanceRecordService {
    @Autowired
    public AtinBalanceRecordMapper atinBalanceRecordMapper;
    @Autowired
    public AtinWithdrawCashRecordMapper withdrawCashRecordMapper;
    @Autowired
    public AtinUserMapper  userMapper;

    @Override
    public BaseMapper<AtinBalanceRecord> getBaseMapper() {
        return atinBalanceRecordMapper;
    }

    @Override
    public Page<BalanceRecordDto> getAllBalanceRecords(Integer userId, String seriNum, Integer pageNo, Integer pageSize) {
        // The user is read twice, once for the null check and once for the name; an unknown user
        // id leaves every DTO with an empty user name.
        String  userName=userMapper.selectByPrimaryKey(userId)==null? "":userMapper.selectByPrimaryKey(userId).getUsername();
        Page<BalanceRecordDto> result = new Page<>();
        List<BalanceRecordDto>   dtos = new ArrayList<>();
        Page<AtinBalanceRecord> page = new Page<>(pageNo, pageSize);
        // The return value is ignored: the rows and totals are read back from page afterwards, so
        // the mapper has to fill that object.
        atinBalanceRecordMapper.getAllBalanceRecords(userId, page);
        result.setPageNo(pageNo);
        result.setPageSize(pageSize);
        result.setTotalRecord(page.getTotalRecord());
        result.setTotalPage(page.getTotalPage());
        List<Integer> recordIdList = new ArrayList<>();
        for(AtinBalanceRecord balanceRecord : page.getResults()){
            BalanceRecordDto dto = new BalanceRecordDto();
            BeanUtils.copyProperties(balanceRecord, dto);
            // Keeps only the calendar day of occurTime, in yyyy-MM-dd form, dropping the time of
            // day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateCreate = format.format(balanceRecord.getOccurTime());
            dto.setOccurDate(dateCreate);
            dto.setUserName(userName); 
            // Every row's sourceId is collected here, not just withdraw rows; the source type
            // filter is applied later.
            recordIdList.add(balanceRecord.getSourceId());
            dtos.add(dto);
        }
        List<AtinWithdrawCashRecord> recordList = withdrawCashRecordMapper.selectRecordByIds(recordIdList);
        // Indexing by id turns each DTO's lookup into a single map read; if an id repeats, the
        // last record wins.
        Map<Integer,AtinWithdrawCashRecord> map = new HashMap<>();
        for(AtinWithdrawCashRecord record : recordList){
            map.put(record.getId(), record);
        }

        for (BalanceRecordDto  dto : dtos) {
            Integer id = dto.getSourceId();
            // Only withdraw rows (source type 2) point at a withdraw record; a rakeback row's sourceId
            // is its order. Other rows leave seriNum unset. A sourceId with no matching record gets
            // an empty string.
            if(id != null && Integer.valueOf(2).equals(dto.getSourceType())){
                String  serilizeNum = map.get(id)==null?"":map.get(id).getSerialNumberId();
                dto.setSeriNum(serilizeNum);
            }
        }
 
        result.setResults(dtos);
        return result;
    }
}
