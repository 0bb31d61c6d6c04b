// Stand-in for the Tiny framework, written from the project's callers: 参数中带 Page 的查询先计总数, 再取本页, 回填 Page
package com.welrefen.Tiny.page.interceptor;

import com.welrefen.Tiny.page.bean.Page;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ParameterMapping;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PageInterceptor implements Interceptor {

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object param = args[1];
        Page page = findPage(param);
        if (page == null) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        Configuration cfg = ms.getConfiguration();
        BoundSql boundSql = ms.getBoundSql(param);

        String countId = ms.getId() + "_COUNT";
        MappedStatement countMs = new MappedStatement.Builder(cfg, countId, ms.getSqlSource(), SqlCommandType.SELECT)
                .resultMaps(Collections.singletonList(new ResultMap.Builder(cfg, countId, Integer.class, new ArrayList<>()).build()))
                .build();
        BoundSql countSql = copy(cfg, boundSql, "select count(1) from (" + boundSql.getSql() + ") t", boundSql.getParameterMappings());
        List<Integer> count = executor.query(countMs, param, RowBounds.DEFAULT, null,
                executor.createCacheKey(countMs, param, RowBounds.DEFAULT, countSql), countSql);
        int total = count.get(0);

        List<ParameterMapping> mappings = new ArrayList<>(boundSql.getParameterMappings());
        mappings.add(new ParameterMapping.Builder(cfg, "_pageOffset", Integer.class).build());
        mappings.add(new ParameterMapping.Builder(cfg, "_pageSize", Integer.class).build());
        BoundSql pageSql = copy(cfg, boundSql, boundSql.getSql() + " LIMIT ?,?", mappings);
        pageSql.setAdditionalParameter("_pageOffset", (page.getPageNo() - 1) * page.getPageSize());
        pageSql.setAdditionalParameter("_pageSize", page.getPageSize());
        List rows = executor.query(ms, param, RowBounds.DEFAULT, (ResultHandler) args[3],
                executor.createCacheKey(ms, param, RowBounds.DEFAULT, pageSql), pageSql);

        page.setTotalRecord(total);
        page.setTotalPage((total + page.getPageSize() - 1) / page.getPageSize());
        page.setResults(rows);
        // A mapper method declared to return the Page gets the filled Page itself
        return returnsPage(ms.getId()) ? Collections.singletonList(page) : rows;
    }

    private static boolean returnsPage(String statementId) throws ClassNotFoundException {
        int dot = statementId.lastIndexOf('.');
        for (Method method : Resources.classForName(statementId.substring(0, dot)).getMethods()) {
            if (method.getName().equals(statementId.substring(dot + 1)) && Page.class.isAssignableFrom(method.getReturnType())) {
                return true;
            }
        }
        return false;
    }

    private static Page<?> findPage(Object param) {
        if (param instanceof Page) {
            return (Page<?>) param;
        }
        if (param instanceof Map) {
            for (Object value : ((Map<?, ?>) param).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    private static BoundSql copy(Configuration cfg, BoundSql from, String sql, List<ParameterMapping> mappings) {
        BoundSql boundSql = new BoundSql(cfg, sql, mappings, from.getParameterObject());
        from.getAdditionalParameters().forEach(boundSql::setAdditionalParameter);
        return boundSql;
    }
}
