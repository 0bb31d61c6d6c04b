/*
 * Starts a Spring annotation context from JarvisConfig, looks up three service beans by type and
 * prints each call's result to standard output as a JSON string made by fastjson.
 */
package com.welrefen.jarvis.example;

import com.alibaba.fastjson.JSON;
import com.welrefen.jarvis.JarvisConfig;
import com.welrefen.jarvis.service.AgencyService;
import com.welrefen.jarvis.service.InsurerService;
import com.welrefen.jarvis.service.PolicyService;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Opens the real context on jarvis.properties and prints what a few services return.
 */
public class Example {

    public static void main(String[] args) {
        // Try-with-resources closes the context once the three prints finish or any call throws,
        // so the container shuts its singleton beans down either way.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(JarvisConfig.class)) {
            // getBean by type throws if no single bean of that type is registered, which ends main
            // before any later line prints.
            System.out.println("insurers: " + JSON.toJSONString(context.getBean(InsurerService.class).getAll()));
            System.out.println("agencies: " + JSON.toJSONString(context.getBean(AgencyService.class).getAllAgency()));
            System.out.println("policies per insurer: " + JSON.toJSONString(context.getBean(PolicyService.class).countPolicyList()));
        }
    }
}
