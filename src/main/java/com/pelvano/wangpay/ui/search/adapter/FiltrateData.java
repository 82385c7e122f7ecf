package com.pelvano.wangpay.ui.search.adapter;

/**
 * An entry of a query filter list (a store, a money code, a worker, a device): its name, its id,
 * and the label of the "all" entry of its list.
 */
public interface FiltrateData {

    String getFiltrateName();

    Long getFiltrateId();

    String allData();
}
