package com.belvelix.wsmh;

/**
 * Used to trigger data binding annotation processing.
 */
public class DataBindingTriggerClass {
}
