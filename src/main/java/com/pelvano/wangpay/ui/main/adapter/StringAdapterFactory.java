/*
 * Copies a list of any IStringSelectInterface subtype into a new List<IStringSelectInterface>,
 * because Java generics will not pass the wildcard list where SelectStringAdapter needs the exact
 * element type.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.pelvano.wangpay.bean.IStringSelectInterface;

import java.util.ArrayList;
import java.util.List;

public class StringAdapterFactory {
    public static SelectStringAdapter createAdapter(List<? extends IStringSelectInterface> data) {
        List<IStringSelectInterface> stringDates = new ArrayList<>();
        stringDates.addAll(data);
        return new SelectStringAdapter(stringDates);
    }
}
