/*
 * Wraps every public method of classes directly in the service package, runs it, then logs at info
 * level the declaring type and method name, the arguments, the return value as JSON, and the
 * elapsed milliseconds.
 */
package com.welrefen.jarvis.service.aspect;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Logs every public method of the classes directly in com.welrefen.jarvis.service, not its
 * subpackages.
 */
@Component
@Aspect
public class ServiceAspect {

    private static final Logger LOG = LoggerFactory.getLogger(ServiceAspect.class);

    @Around("execution(public * com.welrefen.jarvis.service.*.*(..))")
    public Object aroundServiceMethod(ProceedingJoinPoint pjp) throws Throwable {
        long start = System.currentTimeMillis();
        String serviceName = pjp.getSignature().getDeclaringTypeName() + "." + pjp.getSignature().getName();
        // If the target method throws, the exception propagates from here and no log line is
        // written.
        Object returnVal = pjp.proceed();
        LOG.info("Service: {}, Args: {}, Return: {}, Cost: {}.", serviceName, Arrays.toString(pjp.getArgs()),
                JSON.toJSONString(returnVal), (System.currentTimeMillis() - start) + "ms");
        return returnVal;
    }

}
