/*
 * Builds the Spring context for the service layer. It scans components in two package trees, turns
 * on AspectJ proxies and annotation transactions, and registers the mapper interfaces. One
 * DataSource feeds both the MyBatis SqlSessionFactory and the transaction manager, so mapper calls
 * inside a transactional method use that method's connection. The remaining beans copy single
 * property values into small holder objects.
 */
package com.welrefen.jarvis;

import com.welrefen.Tiny.page.interceptor.PageInterceptor;
import com.welrefen.jarvis.service.constant.ChannelConstants;
import com.welrefen.jarvis.service.constant.SmsConfig;
import com.welrefen.jarvis.service.wechat.MessageHelper;

import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Spring 配置: 服务、切面、事务、Mapper 与数据源。设置取自 jarvis.properties, 同名的系统属性优先。
 */
@Configuration
@ComponentScan({"com.welrefen.jarvis", "com.welrefen.zeus"})
@EnableAspectJAutoProxy
@EnableTransactionManagement
@MapperScan("com.welrefen.jarvis.mapper")
@PropertySource("classpath:jarvis.properties")
public class JarvisConfig {

    @Bean
    public DataSource dataSource(@Value("${jdbc.url}") String url, @Value("${jdbc.username}") String username,
                                 @Value("${jdbc.password}") String password) {
        // DriverManagerDataSource opens a new JDBC connection on each request instead of drawing
        // one from a pool.
        return new DriverManagerDataSource(url, username, password);
    }

    @Bean
    public SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Lets result columns such as user_id fill properties such as userId without a result map.
        configuration.setMapUnderscoreToCamelCase(true);
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(dataSource);
        factory.setConfiguration(configuration);
        // classpath*: searches every classpath root, including jars. The pattern only matches XML
        // files directly inside a mapper folder, not files in its subfolders.
        factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/*.xml"));
        // Sets the plugin list to the single PageInterceptor.
        factory.setPlugins(new Interceptor[] {new PageInterceptor()});
        // getObject builds the factory here and parses the mapper XML at this point, so a broken
        // mapper file makes context startup fail.
        return factory.getObject();
    }

    @Bean
    public PlatformTransactionManager transactionManager(DataSource dataSource) {
        // Must wrap the same DataSource bean as the session factory, or transactions would not
        // cover mapper calls.
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean
    public ChannelConstants channelConstants(@Value("${channel}") String channel, @Value("${pay.channel}") String payChannel) {
        ChannelConstants constants = new ChannelConstants();
        constants.setCHANNEL(channel);
        constants.setPAYCHANNEL(payChannel);
        return constants;
    }

    @Bean
    public SmsConfig smsConfig(@Value("${redis.ip}") String redisIp) {
        SmsConfig config = new SmsConfig();
        config.setRedisIp(redisIp);
        return config;
    }

    @Bean
    public MessageHelper messageHelper(@Value("${wechat.message.url}") String url) {
        MessageHelper helper = new MessageHelper();
        helper.setUrl(url);
        return helper;
    }
}
