/*
 * Static setup runs once per JVM and makes the database URL and a local HTTP receiver. @BeforeAll
 * then reloads the database for each subclass, and @DynamicPropertySource points jdbc.url and
 * wechat.message.url at them. Subclasses use jdbc for setup SQL and RECEIVED for notices posted
 * during the class.
 */
package com.welrefen.jarvis;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ScriptUtils;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.util.StreamUtils;

/**
 * Opens the real context on database jarvis_test (or the system property test.db). Each test class starts from schema.sql and the shared
 * fixture.sql, loaded before the context (and so ServiceCache) first opens. WeChat notices go to a local
 * receiver on 127.0.0.1 whose bodies the tests read.
 */
@SpringJUnitConfig(JarvisConfig.class)
public abstract class JarvisTestBase {

    static final String URL = "jdbc:mariadb://127.0.0.1:3306/" + System.getProperty("test.db", "jarvis_test")
            + "?createDatabaseIfNotExist=true";

    /**
     * A thread-safe list, because the handler appends from the server thread while tests read it.
     */
    protected static final List<String> RECEIVED = new CopyOnWriteArrayList<>();

    /**
     * Declared after RECEIVED so that static initialisation creates the list before the server can
     * take requests.
     */
    protected static final HttpServer RECEIVER = startReceiver();

    protected JdbcTemplate jdbc;

    /**
     * Wraps the context's own DataSource, so setup SQL and the services see the same database.
     */
    @Autowired
    void setDataSource(DataSource dataSource) {
        jdbc = new JdbcTemplate(dataSource);
    }

    @BeforeAll
    static void loadSchemaAndFixture() throws Exception {
        // Connects through DriverManager because this static method runs without injected beans;
        // createDatabaseIfNotExist creates the database on the first run.
        try (Connection connection = DriverManager.getConnection(URL, "root", "")) {
            ScriptUtils.executeSqlScript(connection, new ClassPathResource("schema.sql"));
            ScriptUtils.executeSqlScript(connection, new ClassPathResource("fixture.sql"));
        }
        // Clears notices from earlier classes so each class reads only its own.
        RECEIVED.clear();
    }

    @DynamicPropertySource
    static void testSettings(DynamicPropertyRegistry registry) {
        registry.add("jdbc.url", () -> URL);
        registry.add("wechat.message.url", () -> receiverUrl("/wechat"));
    }

    protected static String receiverUrl(String path) {
        return "http://127.0.0.1:" + RECEIVER.getAddress().getPort() + path;
    }

    private static HttpServer startReceiver() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                RECEIVED.add(exchange.getRequestURI().getPath() + " " + StreamUtils.copyToString(exchange.getRequestBody(), StandardCharsets.UTF_8));
                // Every request gets 200 with errcode 0, so senders always see success.
                byte[] answer = "{\"errcode\":0}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
