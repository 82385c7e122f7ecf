package com.veldeza.commonlib.db.model;

/**
 * A business circle inside a district. The region data carries none, so the city picker reports
 * it as null.
 */
public class BusinessCircle {
}
