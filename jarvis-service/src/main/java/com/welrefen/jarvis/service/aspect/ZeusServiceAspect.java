/*
 * Wraps each public method of the types in the zeus api package: it sets fixed channel, partner
 * and origin values on the first argument, runs the call, and logs the service name, insurer
 * company, request, result and elapsed time to the "http" logger. A failure while preparing the
 * request is swallowed. The call still runs and is logged with whatever insuCom and request text
 * were captured before the failure. Each result goes through ErrorMessageConvert after logging,
 * and an exception thrown by the call itself propagates without being logged.
 */
package com.welrefen.jarvis.service.aspect;

import com.alibaba.fastjson.JSON;
import com.welrefen.Tiny.util.JsonUtil;
import com.welrefen.jarvis.service.common.ErrorMessageConvert;
import com.welrefen.jarvis.service.constant.ChannelConstants;
import com.welrefen.zeus.dto.BaseReqDto;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class ZeusServiceAspect {

    private static final Logger LOG = LoggerFactory.getLogger("http");

    @Around("execution(public * com.welrefen.zeus.api.*.*(..))")
    public Object aroundServiceMethod(ProceedingJoinPoint pjp) throws Throwable {
        long start = System.currentTimeMillis();
        String serviceName = pjp.getSignature().getDeclaringTypeName() + "." + pjp.getSignature().getName();
        String insuCom = "";
        String requestStr = "";
        try {
            Object[] args = pjp.getArgs();
            // The catch below takes over when there are no arguments, the first argument is null,
            // or it is not a BaseReqDto, leaving insuCom and requestStr empty.
            BaseReqDto reqDto = (BaseReqDto)(args[0]);
            reqDto.setChannel(ChannelConstants.CHANNEL);
            reqDto.setPartner(ChannelConstants.PARTNER);
            reqDto.setOrigin(ChannelConstants.CHANNEL);

            insuCom = reqDto.getInsuCom();
            // Serialized after the setters so the logged request shows the channel, partner and
            // origin values.
            requestStr = JsonUtil.beanToJSON(args[0]);
        } catch (Exception ignored) {
            Object returnVal = pjp.proceed();
            // Arguments are evaluated left to right, so the cost is computed after the return
            // value is serialized and includes that serialization time.
            LOG.info("Service: {}, InsuCom: {}, Request: {}, Return: {}, Cost: {}.",
                    serviceName, insuCom, requestStr,
                    JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
            // Intercepted methods must return a BaseResDto, or this cast fails after the call has
            // already run.
            ErrorMessageConvert.errorConvert(returnVal);
            return returnVal;
        } catch (Throwable e) {
            // Only Errors raised during preparation reach this clause, since Exceptions are taken
            // by the one above.
            Object returnVal = pjp.proceed();
            LOG.info("Service: {}, InsuCom: {}, Request: {}, Return: {}, Cost: {}.",
                    serviceName, insuCom, requestStr,
                    JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
            ErrorMessageConvert.errorConvert(returnVal);
            return returnVal;
        }

        // Each path calls proceed once; the try block only prepares the request and never proceeds
        // itself.
        Object returnVal = pjp.proceed();
        LOG.info("Service: {}, InsuCom: {}, Request: {}, Return: {}, Cost: {}.",
                serviceName, insuCom, requestStr,
                JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
        ErrorMessageConvert.errorConvert(returnVal);
        return returnVal;
    }

}
