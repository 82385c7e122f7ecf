package com.veldeza.commonlib.base;

/**
 * Marker for the data side of a contract.
 */
public interface IModel {
}
