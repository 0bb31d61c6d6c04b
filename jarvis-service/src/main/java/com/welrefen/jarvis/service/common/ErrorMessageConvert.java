/*
 * Rewrites the error message of a failed response in place by finding the first error-code range
 * that contains its code and applying that range's rule. Ranges are half-open, so 20000 falls in
 * the second entry, not the first, while codes below 10000 or from 99999 up match no entry and
 * keep their message.
 */
package com.welrefen.jarvis.service.common;

import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.jarvis.service.constant.ChannelConstants;
import com.welrefen.jarvis.util.ErrorMessageUtil;
import com.welrefen.zeus.dto.BaseResDto;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 错误信息返回
 */
public class ErrorMessageConvert {

    private static final Logger LOG = LoggerFactory.getLogger("http");

    /**
     * The argument must be a BaseResDto, otherwise the cast throws; a code of 0 means success and
     * the response is left untouched.
     */
    public static void errorConvert(Object baseRes){
        BaseResDto baseResDto = (BaseResDto)baseRes;
        if(baseResDto.getErrCode() == 0){
            return;
        }
        for(Convert convert : convertList){
            if(convert.convert(baseResDto)){
                break;
            }
        }
    }

    static class Convert{
        static final String TYPE_USER = "USER";
        static final String TYPE_SYS = "SYS";

        int minCode;
        int maxCode;
        String type;
        String message;

        Convert(int minCode, int maxCode, String type, String message){
            this.minCode = minCode;
            this.maxCode = maxCode;
            this.type = type;
            this.message = message;
        }

        /**
         * Returns true when this range claims the code, which stops the search. USER entries keep
         * the message the response already had and SYS entries replace it with this entry's
         * message, so code 55000 gets the fifth entry's message.
         */
        boolean convert(BaseResDto baseResDto){
            Integer errCode = baseResDto.getErrCode();
            String errMsg = baseResDto.getErrMsg();
            if(minCode <= errCode && maxCode > errCode){
                switch (type){
                    case TYPE_USER:
                        baseResDto.setErrMsg(errMsg);
                        break;
                    case TYPE_SYS:
                        baseResDto.setErrMsg(message);
                        break;
                    default:
                        break;
                }
                // Outside the Saas channel the message is passed through ErrorMessageUtil, and
                // only a non-empty result replaces it.
                if(!"Saas".equals(ChannelConstants.CHANNEL)) {
                    String errInfoMsg = ErrorMessageUtil.errorConvert(baseResDto.getErrMsg());
                    if (CommonUtil.isNotEmpty(errInfoMsg)) {
                        baseResDto.setErrMsg(errInfoMsg);
                    }
                }
                return true;
            }

            return false;
        }
    }

    private static List<Convert> convertList = new ArrayList<>();
    static {
        convertList.add(new Convert(10000, 20000, Convert.TYPE_USER, ""));
        convertList.add(new Convert(20000, 30000, Convert.TYPE_USER, "太难了,程序猿已哭晕"));
        convertList.add(new Convert(30000, 40000, Convert.TYPE_USER, ""));
        convertList.add(new Convert(40000, 50000, Convert.TYPE_USER, "太难了,程序猿已哭晕"));
        convertList.add(new Convert(50000, 60000, Convert.TYPE_SYS, "保险公司不给力"));
        convertList.add(new Convert(60000, 99999, Convert.TYPE_SYS, "太难了,程序猿已哭晕"));
    }

}
