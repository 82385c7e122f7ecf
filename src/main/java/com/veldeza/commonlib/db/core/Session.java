package com.veldeza.commonlib.db.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read access to one table of the region data: the rows of one model class, queried by example.
 */
public class Session<T> {
    private final Class<T> mClass;
    private final List<T> mRows;

    Session(Class<T> clazz, List<T> rows) {
        this.mClass = clazz;
        this.mRows = rows == null ? Collections.<T>emptyList() : rows;
    }

    /**
     * Rows whose fields equal every non-null field of {@code request}, in file order, one page of
     * {@code pageSize} rows; {@code pageNo} starts at 1.
     */
    public List<T> queryList(T request, int pageSize, int pageNo) {
        List<T> matches = new ArrayList<>();
        for (T row : mRows) {
            if (matches(request, row)) {
                matches.add(row);
            }
        }
        long from = (long) Math.max(pageNo - 1, 0) * Math.max(pageSize, 0);
        if (from >= matches.size()) {
            return new ArrayList<>();
        }
        long to = Math.min(matches.size(), from + pageSize);
        return new ArrayList<>(matches.subList((int) from, (int) to));
    }

    /** The first row matching {@code request}, or null. */
    public T query(T request) {
        List<T> list = queryList(request, 1, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    private boolean matches(T request, T row) {
        if (request == null) {
            return true;
        }
        try {
            for (Field field : mClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object wanted = field.get(request);
                if (wanted != null && !wanted.equals(field.get(row))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
